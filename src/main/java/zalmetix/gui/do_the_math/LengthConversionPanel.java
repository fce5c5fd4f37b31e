package zalmetix.gui.do_the_math;

import javax.swing.JTabbedPane;

import zalmetix.length.LengthModel;
import zalmetix.model.Standard;
import zalmetix.model.Type;

/**
 * The <code>LengthConversionPanel</code> class displays different 
 * length conversion panels.
 * 
 *
 */
public class LengthConversionPanel extends ParentConversionPanel implements Type, Standard {

	private static final long serialVersionUID = 7L;
	
	JTabbedPane tabbedPane = null;
	
    /**
     * Constructor which adds the following conversion panels:
     * <li> US to SI. </li>
     * <li> SI to US. </li>
     * <li> US to US. </li>
     * <li> SI to SI. </li>
     * @param width width of pane.
     * @param height height of pane.
     * @param propertiesPanel panel that allows users to specify different
     * properties used by this application.
     */
    public LengthConversionPanel(int width, int height, PropertiesPanel propertiesPanel) {
        
		// The parent sets the size and a one-cell grid, so the tabbed pane added last fills the
		// whole panel.
		super(width, height);
        
        tabbedPane = new JTabbedPane();
        
        // One model instance is shared by all four tabs, so any state it keeps is seen by every
        // tab.
        LengthModel measurement_model = new LengthModel();
        
        // Every tab passes LENGTH. The next argument runs 1 to 4 in tab order, paired with each
        // title, so moving a tab means moving its number with it.
        tabbedPane.addTab("US to SI", null, new UserInputPanel(
                measurement_model, LENGTH, ConversionDirection.US_TO_SI, propertiesPanel), 
                "Converts from US to SI.");
        
        tabbedPane.addTab("SI to US", null, new UserInputPanel(
                measurement_model, LENGTH, ConversionDirection.SI_TO_US, propertiesPanel),
                "Converts from SI to US.");
       
        tabbedPane.addTab("US to US", null, new UserInputPanel(
                measurement_model, LENGTH, ConversionDirection.US_TO_US, propertiesPanel),
                "Converts from US to US.");
        
        tabbedPane.addTab("SI to SI", null, new UserInputPanel(
                measurement_model, LENGTH, ConversionDirection.SI_TO_SI, propertiesPanel),
                "Converts from SI to SI.");
        
        add(tabbedPane);
    }
}
