/*
 * Keyboard focus order across a fixed list of components. Construction keeps the non-null
 * components from an array or a Vector, switches off their built-in focus traversal keys and
 * registers this object as their key listener. It also records each component's position in two
 * maps. On Tab it focuses the next component by index and on Shift+Tab the previous one; past
 * either end it moves focus up the focus cycle instead.
 */
package zalmetix.gui.do_the_math.keyboard;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Vector;

public class TabOrder extends AWTKeyStroke implements KeyListener {
	private static final long serialVersionUID = 2L;
	
	protected Component[] comps_;
	protected HashMap<Component, Integer> comp_to_index_hm_;
	protected HashMap<Integer, Component> index_to_comp_hm_;

	public TabOrder(Vector new_components_vec) {
		this(null, new_components_vec);
	}
	public TabOrder(Component[] new_components) {
		this(new_components, null);
	}
	
	/**
	 * Only one source is used: the array wins if both are given, and if both are null the
	 * constructor throws.
	 */
	private TabOrder(Component[] new_components, Vector new_components_vec) {
		if (new_components != null) {
			comps_ = new Component[new_components.length];
			for (int i = 0; i < new_components.length; i++) {
				if (new_components[i] != null) {
					comps_[i] = new_components[i];
				}
			}
		}
		else if (new_components_vec != null) {
			comps_ = new Component[new_components_vec.size()];
			int temp = 0;
			Iterator comp_iter = new_components_vec.iterator();
			Component new_comp;
			while (comp_iter.hasNext()) {
				new_comp = (Component) comp_iter.next();
				if (new_comp != null) {
					comps_[temp] = new_comp;
					temp++;
				}
			}
		}
		else {
			throw new IllegalArgumentException("TabOrder(Component[],Vector): One parameter or the other must be initalized.");
		}
		// The copies above skip null entries; drop the empty slots they leave.
		comps_ = Arrays.stream(comps_).filter(Objects::nonNull).toArray(Component[]::new);

		comp_to_index_hm_ = new HashMap<Component, Integer>();
		index_to_comp_hm_ = new HashMap<Integer, Component>();

		for (int i = 0; i < comps_.length; i++)
		{
			// This lets Tab reach keyPressed as a key event instead of AWT consuming it for focus
			// traversal.
			comps_[i].setFocusTraversalKeysEnabled(false);
			comps_[i].addKeyListener(this);

			// After the null filter the indices run densely from 0 to n-1, so the lookups at index
			// ±1 find neighbours. A component listed twice maps to its last index.
			comp_to_index_hm_.put(comps_[i], new Integer(i));
			index_to_comp_hm_.put(new Integer(i), comps_[i]);
		}
	}

	public Component getComponentAtIndex(Integer index) {
		return index_to_comp_hm_.get(index);
	}
	public Integer getIndexOfComponent(Component component) {
		return comp_to_index_hm_.get(component);
	}

	public void keyPressed(KeyEvent e) {
		// Shift+Tab is tested first because the plain Tab branch checks only the key code and
		// would also match it. For example, from index 0 there is no entry at -1, so focus moves
		// up the cycle.
		if (getAWTKeyStrokeForEvent(e).equals(getAWTKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK))) {
			// Events from components outside this order return null and are ignored.
			Integer key_index_tmp = getIndexOfComponent((Component) e.getSource());
			if (key_index_tmp != null) {
				Component current_key_comp_tmp = getComponentAtIndex(new Integer(
						key_index_tmp.intValue() - 1));
				if (current_key_comp_tmp != null) {
					current_key_comp_tmp.requestFocus();
				} else {
					Component comp = getComponentAtIndex(key_index_tmp);
					comp.transferFocusUpCycle();
				}
			}
		}
		else if (e.getKeyCode() == KeyEvent.VK_TAB) {
				Integer key_index_tmp = getIndexOfComponent((Component) e.getSource());
				if (key_index_tmp != null) {
					Component current_key_comp_tmp = getComponentAtIndex(new Integer(
							key_index_tmp.intValue() + 1));
					if (current_key_comp_tmp != null) {
						current_key_comp_tmp.requestFocus();
					} else {
						Component comp = getComponentAtIndex(key_index_tmp);
						comp.transferFocusUpCycle();
					}
				}
			}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}
}
