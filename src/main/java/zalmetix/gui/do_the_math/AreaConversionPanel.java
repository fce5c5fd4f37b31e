/*
 * Builds the area-conversion screen as an outer tab pane with two tabs, each holding a nested pane
 * of four direction tabs. Every direction tab is a UserInputPanel tied to the AREA type, one
 * ConversionDirection code and the shared PropertiesPanel. The Units panels receive only the area
 * model, while the Specify Dimensions panels also receive a length model ahead of it.
 */
package zalmetix.gui.do_the_math;

import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import zalmetix.area.AreaModel;
import zalmetix.length.LengthModel;
import zalmetix.model.Standard;
import zalmetix.model.Type;

/**
 * Implements Type and Standard so constants such as AREA can be used unqualified.
 */
public class AreaConversionPanel extends ParentConversionPanel implements Type, Standard {
	
	private static final long serialVersionUID = 1L;
	
	JTabbedPane outer_tab_pane = null;
	JTabbedPane units_tabbedPane = null;
	JTabbedPane dimensions_tabbedPane = null;

	public AreaConversionPanel(int width, int height, PropertiesPanel propertiesPanel) {
		super(width, height);
		
		// One AreaModel instance is handed to all eight UserInputPanels, so they all work on the
		// same model object.
		AreaModel area_model = new AreaModel();

		// Top panel
		outer_tab_pane = new JTabbedPane();	

			units_tabbedPane = new JTabbedPane();
			// A 1x1 GridLayout makes the nested tab pane fill the whole panel; the same wrapping
			// is used for the dimensions tab.
			JPanel units_panel = new JPanel(new GridLayout(1, 1));
				
				units_tabbedPane.addTab("US to SI", null, 
					new UserInputPanel(area_model, AREA, ConversionDirection.US_TO_SI, propertiesPanel), "Converts from US to SI.");
				units_tabbedPane.addTab("SI to US", null, 
					new UserInputPanel(area_model, AREA, ConversionDirection.SI_TO_US, propertiesPanel), "Converts from SI to US.");
				units_tabbedPane.addTab("US to US", null, 
					new UserInputPanel(area_model, AREA, ConversionDirection.US_TO_US, propertiesPanel), "Converts from US to US.");
				units_tabbedPane.addTab("SI to SI", null, 
					new UserInputPanel(area_model, AREA, ConversionDirection.SI_TO_SI, propertiesPanel), "Converts from SI to SI.");					

			units_panel.add(units_tabbedPane);
			
			outer_tab_pane.addTab("Units", null, units_panel, "Enter units");
			
			
			dimensions_tabbedPane = new JTabbedPane();
			// A single LengthModel is shared by the four dimension panels and is passed as the
			// first argument, before the area model.
			LengthModel length_model = new LengthModel();
			JPanel dimensions_panel = new JPanel(new GridLayout(1, 1));
	
				dimensions_tabbedPane.addTab("US to SI", null, 
					new UserInputPanel(length_model, area_model, AREA, ConversionDirection.US_TO_SI, propertiesPanel), "Converts from US to SI.");
				dimensions_tabbedPane.addTab("SI to US", null, 
					new UserInputPanel(length_model, area_model, AREA, ConversionDirection.SI_TO_US, propertiesPanel), "Converts from SI to US.");
				dimensions_tabbedPane.addTab("US to US", null, 
					new UserInputPanel(length_model, area_model, AREA, ConversionDirection.US_TO_US, propertiesPanel), "Converts from US to US.");
				dimensions_tabbedPane.addTab("SI to SI", null, 
					new UserInputPanel(length_model, area_model, AREA, ConversionDirection.SI_TO_SI, propertiesPanel), "Converts from SI to SI.");		
			
			dimensions_panel.add(dimensions_tabbedPane);			
			
			outer_tab_pane.addTab("Specify Dimensions", null, dimensions_panel, "Enter length, width, and height");
				
			
		this.add(outer_tab_pane);
	}

}
