/*
 * Builds an outer tabbed pane with a Units tab and a Specify Dimensions tab, each holding four
 * direction tabs (US to SI, SI to US, US to US, SI to SI) of UserInputPanel for VOLUME. Units tabs
 * get only the VolumeModel. Dimension tabs get a LengthModel followed by the same VolumeModel,
 * through the five-argument UserInputPanel constructor. One VolumeModel instance and the
 * PropertiesPanel passed in are shared by all eight input panels.
 */
package zalmetix.gui.do_the_math;

import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import zalmetix.length.LengthModel;
import zalmetix.volume.VolumeModel;

/**
 * Used to make volume unit conversions.
 * 
 * Includes a units and a dimensions tab.
 */
public class VolumeConversionPanel  extends ParentConversionPanel {

	private static final long serialVersionUID = 16L;

	JTabbedPane outer_tab_pane = null;
	JTabbedPane units_tabbedPane = null;
	JTabbedPane dimensions_tabbedPane = null;

	/**
	 * width and height go to the superclass; tp reaches every input panel unchanged, so all eight
	 * follow the same format settings.
	 */
	public VolumeConversionPanel(int width, int height, PropertiesPanel tp) {
		super(width, height);

		// A single instance shared by all eight input panels, units and dimensions alike.
		VolumeModel volume_model = new VolumeModel();

		//*****************************************************************
		// --- Units tab. ---
		//*****************************************************************
		outer_tab_pane = new JTabbedPane();

		// Units tab.
		units_tabbedPane = new JTabbedPane();
		// A one-cell grid makes the inner tabbed pane fill the whole Units tab.
		JPanel units_panel = new JPanel(new GridLayout(1,1));

		units_tabbedPane.addTab("US to SI", null,
				new UserInputPanel( volume_model, VOLUME,  ConversionDirection.US_TO_SI, tp), "Converts from US to SI." );

		units_tabbedPane.addTab("SI to US", null,
				new UserInputPanel( volume_model, VOLUME,  ConversionDirection.SI_TO_US, tp), "Converts from SI to US." );

		units_tabbedPane.addTab("US to US", null,
				new UserInputPanel( volume_model, VOLUME,  ConversionDirection.US_TO_US, tp), "Converts from US to US." );

		units_tabbedPane.addTab("SI to SI", null,
				new UserInputPanel( volume_model, VOLUME,  ConversionDirection.SI_TO_SI, tp), "Converts from SI to SI." );

		units_panel.add(units_tabbedPane);

		// #####################################################
		// --- Add Tabs To Outer Tabbed Pane. ---
		// #####################################################
		outer_tab_pane.addTab("Units", null, units_panel, "Enter units");


		//*****************************************************************
		// --- Dimensions tab. ---
		//*****************************************************************
		LengthModel dimensions_model = new LengthModel();


		// Dimensions tab.
		dimensions_tabbedPane = new JTabbedPane();

		// A plain one-cell grid panel like units_panel; no scrolling component is involved.
		JPanel dimensions_scroll_panel = new JPanel(new GridLayout(1,1));
		// The LengthModel comes first and the shared VolumeModel second; the same LengthModel
		// serves all four dimension tabs.
		dimensions_tabbedPane.addTab("US to SI", null,
				new UserInputPanel( dimensions_model, volume_model, VOLUME,  ConversionDirection.US_TO_SI, tp), "Converts from US to SI." );

		dimensions_tabbedPane.addTab("SI to US", null,
				new UserInputPanel( dimensions_model, volume_model, VOLUME,  ConversionDirection.SI_TO_US, tp), "Converts from SI to US." );

		dimensions_tabbedPane.addTab("US to US", null,
				new UserInputPanel( dimensions_model, volume_model, VOLUME,  ConversionDirection.US_TO_US, tp), "Converts from US to US." );

		dimensions_tabbedPane.addTab("SI to SI", null,
				new UserInputPanel( dimensions_model, volume_model, VOLUME,  ConversionDirection.SI_TO_SI, tp), "Converts from SI to SI." );

		dimensions_scroll_panel.add(dimensions_tabbedPane);

		// #####################################################
		// --- Add Tabs To Outer Tabbed Pane. ---
		// #####################################################
		outer_tab_pane.addTab("Specify Dimensions", null, dimensions_scroll_panel, "Enter length, width, and height");

		// #####################################################
		// --- Add To super. ---
		// #####################################################
		add(outer_tab_pane);
	}

}
