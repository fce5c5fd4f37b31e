package zalmetix.gui.do_the_math;

import java.awt.GridLayout;

import javax.swing.JPanel;

import zalmetix.model.Standard;
import zalmetix.model.Type;

/**
 * This class sets the size and layout shared by conversion panels.
 * 
 *
 */
public class ParentConversionPanel extends JPanel implements Type, Standard, ConversionDirection {

	private static final long serialVersionUID = 11L;

	/**
     * Sets properties for the different panels that will be added to child
	 * panels.
     * @param width width of pane.
     * @param height height of pane.
     */
    public ParentConversionPanel(int width, int height) {

        setSize(width, height);
        // A one-by-one grid makes a subclass's single child fill the panel. A second child would
        // add a column and share the width.
        setLayout(new GridLayout(1,1));
        
    }
    
}
