package zalmetix.gui.do_the_math;

import javax.swing.JTabbedPane;

import zalmetix.mass.MassModel;
import zalmetix.model.Standard;
import zalmetix.model.Type;

/**
 * The <code>MassConversionPanel</code> class displays different 
 * mass conversion panels.
 * 
 *
 */
public class MassConversionPanel  extends ParentConversionPanel implements Type, Standard {

	private static final long serialVersionUID = 10L;
	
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
    public MassConversionPanel(int width, int height, PropertiesPanel propertiesPanel) {
        
		// The parent sets the size and a one-cell grid, so the tabbed pane added last fills the
		// whole panel.
		super(width, height);
        
        tabbedPane = new JTabbedPane();
        
        // One model instance is shared by all four tabs, so any state it keeps is seen by every
        // tab.
        MassModel measurementModel = new MassModel();
        
        // Every tab passes MASS. The next argument runs 1 to 4 in tab order, paired with each
        // title, so moving a tab means moving its number with it.
        tabbedPane.addTab("US to SI", null, new UserInputPanel(
        		measurementModel, MASS, ConversionDirection.US_TO_SI, propertiesPanel),
                "Converts from US to SI.");
        
        tabbedPane.addTab("SI to US", null, new UserInputPanel(
        		measurementModel, MASS, ConversionDirection.SI_TO_US, propertiesPanel),
                "Converts from SI to US.");
       
        tabbedPane.addTab("US to US", null, new UserInputPanel(
        		measurementModel, MASS, ConversionDirection.US_TO_US, propertiesPanel),
                "Converts from US to US.");
        
        tabbedPane.addTab("SI to SI", null, new UserInputPanel(
        		measurementModel, MASS, ConversionDirection.SI_TO_SI, propertiesPanel),
                "Converts from SI to SI.");
        
        add(tabbedPane);
    }
	
}
