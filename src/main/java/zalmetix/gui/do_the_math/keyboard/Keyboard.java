/*
 * Adds Enter and Escape handling on top of the parent's Tab focus cycling. Enter clicks a focused
 * button, radio button or check box, and Escape clears a check box.
 */
package zalmetix.gui.do_the_math.keyboard;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class Keyboard extends TabOrder {
	private static final long serialVersionUID = 1L;
	
	public Keyboard(Vector new_components_vec) {
		super(new_components_vec);
	}
	public Keyboard(Component[] new_components) {
		super(new_components);
	}
	
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			if (e.getSource() instanceof JButton)
				((JButton)e.getSource()).doClick();
			else if (e.getSource() instanceof JRadioButton)
				((JRadioButton)e.getSource()).doClick();
			else if (e.getSource() instanceof JCheckBox)
				((JCheckBox)e.getSource()).doClick();
		}
		else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			if (e.getSource() instanceof JCheckBox)
				((JCheckBox)e.getSource()).setSelected(false);
		}
		else if (getAWTKeyStrokeForEvent(e).equals(getAWTKeyStroke(KeyEvent.VK_INSERT, KeyEvent.SHIFT_DOWN_MASK)))
		{
			// Shift+Insert: no action of its own
		}
		// This runs after the local handling for every key, so Tab and Shift+Tab still move focus
		// from these components.
		super.keyPressed(e);
	}
}
