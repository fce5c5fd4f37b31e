/*
 * Exercises each unit conversion panel, all built with one shared Properties panel, through the
 * widget fields the panels expose. A convert helper selects the source unit, types the amounts,
 * selects the target unit and clicks calculate on the event thread, then returns the answer field.
 * Direction tabs are picked by index, sub-type combo boxes refill the unit lists, and clicks on
 * the decimal formatting panel change how later answers are written. Modal messages are answered
 * with Gui.clickLater and Gui.answerOptionPane, and key presses go straight to the components' key
 * listeners.
 */
package zalmetix.gui.do_the_math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import zalmetix.gui.do_the_math.keyboard.Keyboard;

/** The conversion tabs, built as the program builds them, with one Properties panel. */
public class ConversionPanelsTest {

	/**
	 * A fresh instance per test, so format changes made in one test do not carry into the next.
	 */
	private final PropertiesPanel properties = new PropertiesPanel(750, 400);
	private final PropertiesPanel.DecimalFormattingPanel format =
		(PropertiesPanel.DecimalFormattingPanel) ((JTabbedPane) properties.getComponent(0)).getComponentAt(0);

	@After
	public void closeWindows() { Gui.disposeAll(); }

	/** The one-value panel of a direction tab (0 US to SI, 1 SI to US, 2 US to US, 3 SI to SI). */
	private static UserInputPanel.OneNumericArgPanel units(JTabbedPane directions, int direction) {
		// Each direction tab is a UserInputPanel whose first child is the entry panel; the
		// dimension tabs hold other panel types and go through dimensions instead.
		return (UserInputPanel.OneNumericArgPanel) ((UserInputPanel) directions.getComponentAt(direction)).getComponent(0);
	}

	private static <T extends Component> T dimensions(JTabbedPane directions, int direction, Class<T> type) {
		// Class.cast lets the same lookup return a TwoNumericArgPanel for area and a
		// ThreeNumericArgPanel for volume.
		return type.cast(((UserInputPanel) directions.getComponentAt(direction)).getComponent(0));
	}

	private static void pick(JList<?> list, String name) {
		list.setSelectedValue(name, false);
		// setSelectedValue keeps the old selection when the name is missing, so this check makes a
		// misspelt unit fail here instead of converting from the wrong unit.
		assertEquals(name, list.getSelectedValue());
	}

	private static String convert(UserInputPanel.OneNumericArgPanel panel, String from, String amount, String to) {
		Gui.onEdt(() -> {
			pick(panel.convert_from_list_, from);
			panel.arg1_tf_.setText(amount);
			pick(panel.convert_to_list_, to);
			panel.calculate_but_.doClick();
		});
		// The answer is read after invokeAndWait returns, when the click's listeners have already
		// run.
		return panel.answer_tf_.getText();
	}

	private static String convert(UserInputPanel.TwoNumericArgPanel panel, String from, String length, String width, String to) {
		Gui.onEdt(() -> {
			pick(panel.convert_from_list_, from);
			panel.arg1_tf_.setText(length);
			panel.arg2_tf_.setText(width);
			pick(panel.convert_to_list_, to);
			panel.calculate_but_.doClick();
		});
		return panel.answer_tf_.getText();
	}

	private static String convert(UserInputPanel.ThreeNumericArgPanel panel, String from, String length, String width, String height, String to) {
		Gui.onEdt(() -> {
			pick(panel.convert_from_list_, from);
			panel.arg1_tf_.setText(length);
			panel.arg2_tf_.setText(width);
			panel.arg3_tf_.setText(height);
			pick(panel.convert_to_list_, to);
			panel.calculate_but_.doClick();
		});
		return panel.answer_tf_.getText();
	}

	/**
	 * The combo box's listeners fire on the event thread, so by the time this returns the unit
	 * lists have been refilled.
	 */
	private static void choose(JComboBox<?> combo, String item) { Gui.onEdt(() -> combo.setSelectedItem(item)); }

	@Test
	public void lengthConvertsInAllFourDirections() {
		LengthConversionPanel length = new LengthConversionPanel(750, 400, properties);
		// 1 foot is exactly 0.3048 m; the expected values elsewhere are rounded to six significant
		// digits, e.g. 3.2808399 feet per meter appears as 3.28084.
		assertEquals("0.3048", convert(units(length.tabbedPane, 0), "foot", "1", "meter"));
		assertEquals("3.28084", convert(units(length.tabbedPane, 1), "meter", "1", "foot"));
		assertEquals("3", convert(units(length.tabbedPane, 2), "yard", "1", "foot"));
		assertEquals("1000", convert(units(length.tabbedPane, 3), "kilometer", "1", "meter"));
	}

	@Test
	public void areaConvertsUnitsAndDimensions() {
		AreaConversionPanel area = new AreaConversionPanel(750, 400, properties);
		assertEquals("4046.86", convert(units(area.units_tabbedPane, 0), "acre", "1", "square meter"));
		// 4046.86 square meters converts back to 1 acre within the rounding of the answer.
		assertEquals("1", convert(units(area.units_tabbedPane, 1), "square meter", "4046.86", "acre"));
		assertEquals("36", convert(units(area.units_tabbedPane, 2), "township", "1", "square mile"));
		assertEquals("10000", convert(units(area.units_tabbedPane, 3), "hectare", "1", "square meter"));
		// On the US to US tab, 10 ft × 12 ft = 120 square feet.
		assertEquals("120", convert(dimensions(area.dimensions_tabbedPane, 2, UserInputPanel.TwoNumericArgPanel.class), "foot", "10", "12", "square feet"));
		// 120 square feet × 0.09290304 = 11.1484 square meters once rounded.
		assertEquals("11.1484", convert(dimensions(area.dimensions_tabbedPane, 0, UserInputPanel.TwoNumericArgPanel.class), "foot", "10", "12", "square meter"));
	}

	@Test
	public void volumeConvertsUnitsAndDimensions() {
		VolumeConversionPanel volume = new VolumeConversionPanel(750, 400, properties);
		UserInputPanel.OneNumericArgPanel usToSi = units(volume.units_tabbedPane, 0);
		// Both sub-types are switched to Liquid Volume, since the default lists start with cubic
		// units and lack gallon and liter.
		choose(Gui.all(usToSi, JComboBox.class).get(0), "Liquid Volume");
		choose(Gui.all(usToSi, JComboBox.class).get(1), "Liquid Volume");
		assertEquals("3.78541", convert(usToSi, "gallon", "1", "liter"));
		assertEquals("4.92892", convert(usToSi, "teaspoon", "1", "milliliter"));
		assertEquals("1000000000", convert(units(volume.units_tabbedPane, 2), "cubic inch", "1", "cubic mil"));
		assertEquals("1000", convert(units(volume.units_tabbedPane, 3), "cubic meter", "1", "cubic liter"));
		// 1 × 2 × 3 feet gives 6 cubic feet.
		assertEquals("6", convert(dimensions(volume.dimensions_tabbedPane, 2, UserInputPanel.ThreeNumericArgPanel.class), "foot", "1", "2", "3", "cubic foot"));
		// A 1 ft cube is 0.0283168 cubic meters, rounded.
		assertEquals("0.0283168", convert(dimensions(volume.dimensions_tabbedPane, 0, UserInputPanel.ThreeNumericArgPanel.class), "foot", "1", "1", "1", "cubic meter"));
	}

	@Test
	public void massConvertsBothWays() {
		MassConversionPanel mass = new MassConversionPanel(750, 400, properties);
		assertEquals("453.592", convert(units(mass.tabbedPane, 0), "pound avoirdupois", "1", "gram"));
		assertEquals("2.20462", convert(units(mass.tabbedPane, 1), "kilogram", "1", "pound avoirdupois"));
		UserInputPanel.OneNumericArgPanel usToUs = units(mass.tabbedPane, 2);
		// Only the target list is switched to troy units; the source list keeps the default
		// avoirdupois units.
		choose(Gui.all(usToUs, JComboBox.class).get(1), "Troy Mass");
		// An avoirdupois ounce is 437.5 grains and a troy ounce is 480, so 437.5 / 480 = 0.911458.
		assertEquals("0.911458", convert(usToUs, "ounce avoirdupois", "1", "ounce troy"));
	}

	@Test
	public void temperatureConvertsBetweenTheScales() {
		TemperatureConversionPanel temperature = new TemperatureConversionPanel(750, 400, properties);
		assertEquals("0", convert(units(temperature.tabbedPane, 0), "Fahrenheit", "32", "Celsius"));
		// 212 °F is 100 °C, which is 373.15 K.
		assertEquals("373.15", convert(units(temperature.tabbedPane, 0), "Fahrenheit", "212", "Kelvin"));
		// 0 K is absolute zero, -459.67 °F.
		assertEquals("-459.67", convert(units(temperature.tabbedPane, 1), "Kelvin", "0", "Fahrenheit"));
		assertEquals("273.15", convert(units(temperature.tabbedPane, 3), "Celsius", "0", "Kelvin"));
	}

	@Test
	public void subTypeCombosRefillTheUnitLists() {
		UserInputPanel.OneNumericArgPanel volume = units(new VolumeConversionPanel(750, 400, properties).units_tabbedPane, 0);
		JComboBox<?> usVolume = Gui.all(volume, JComboBox.class).get(0);
		JComboBox<?> siVolume = Gui.all(volume, JComboBox.class).get(1);
		assertEquals("cubic mil", volume.convert_from_list_.getModel().getElementAt(0));
		choose(usVolume, "Apothecaries Liquid Volume");
		// The Apothecaries Liquid Volume sub-type leaves three units in the source list.
		assertEquals(3, volume.convert_from_list_.getModel().getSize());
		choose(usVolume, "Liquid Volume");
		assertTrue(contains(volume.convert_from_list_, "gallon"));
		assertEquals("cubic yoctometer", volume.convert_to_list_.getModel().getElementAt(0));
		choose(siVolume, "Liquid Volume");
		assertTrue(contains(volume.convert_to_list_, "liter"));

		UserInputPanel.OneNumericArgPanel mass = units(new MassConversionPanel(750, 400, properties).tabbedPane, 2);
		choose(Gui.all(mass, JComboBox.class).get(0), "Troy Mass");
		assertEquals("grain troy", mass.convert_from_list_.getModel().getElementAt(0));
		choose(Gui.all(mass, JComboBox.class).get(1), "Apothecaries Mass");
		assertEquals("grain apothecaries", mass.convert_to_list_.getModel().getElementAt(0));
		// A troy grain equals an apothecaries grain, and an apothecaries ounce is 480 grains: 1 /
		// 480 = 0.00208333.
		assertEquals("0.00208333", convert(mass, "grain troy", "1", "ounce apothecaries"));
	}

	private static boolean contains(JList<?> list, String name) {
		for (int i = 0; i < list.getModel().getSize(); i++) { if (name.equals(list.getModel().getElementAt(i))) { return true; } }
		return false;
	}

	@Test
	public void answerFormatFollowsTheProperties() {
		// Two separate length panels share the one Properties panel, so every format change below
		// reaches both of them.
		UserInputPanel.OneNumericArgPanel usToSi = units(new LengthConversionPanel(750, 400, properties).tabbedPane, 0);
		UserInputPanel.OneNumericArgPanel usToUs = units(new LengthConversionPanel(750, 400, properties).tabbedPane, 2);
		Gui.onEdt(() -> format.trailing_decimal_tf_.setText("2"));
		// With two trailing decimals, 0.3048 rounds to 0.30, written without the trailing zero.
		assertEquals("0.3", convert(usToSi, "foot", "1", "meter"));
		Gui.onEdt(() -> format.scientific_notation_rb_.doClick());
		// 1000 feet is 304.8 m, which is 3.048 × 10².
		assertEquals("3.048E2", convert(usToSi, "foot", "1000", "meter"));
		// moving the caret in the trailing decimals field keeps the scientific pattern
		Gui.onEdt(() -> format.trailing_decimal_tf_.setCaretPosition(0));
		assertEquals("3.048E2", convert(usToSi, "foot", "1000", "meter"));
		Gui.onEdt(() -> format.lowest_common_denominator_rb_.doClick());
		// 6 inches is 0.5 ft, reduced to 1/2.
		assertEquals("1/2", convert(usToUs, "inch", "6", "foot"));
		Gui.onEdt(() -> format.irregular_fraction_rb_.doClick());
		// 18 inches is 1.5 ft; the irregular form keeps the fraction over 12 and puts two spaces
		// after the whole part.
		assertEquals("1  6/12", convert(usToUs, "inch", "18", "foot"));
		Gui.onEdt(() -> format.regular_fraction_rb_.doClick());
		// The regular form writes 1.5 ft as 18/12 without reducing it.
		assertEquals("18/12", convert(usToUs, "inch", "18", "foot"));

		// a specified denominator for the regular form
		PropertiesPanel.SpecifyDenominatorPanel regular = Gui.first(format, PropertiesPanel.SpecifyDenominatorPanel.class, p -> p.radio_but == format.regular_fraction_rb_);
		Gui.onEdt(() -> { regular.specify_denominator_cb.doClick(); regular.denominator_tf.setText("8"); });
		// With the denominator fixed at 8, 1.5 ft becomes 12/8.
		assertEquals("12/8", convert(usToUs, "inch", "18", "foot"));
		// a typed letter is reported and the field goes back to 1
		SwingUtilities.invokeLater(() -> regular.denominator_tf.replaceSelection("x"));
		assertEquals("Please enter a valid number.", Gui.answerOptionPane("OK"));
		// The reset is polled for, because it happens only after the message has been answered.
		Gui.waitFor("denominator reset", () -> "1".equals(regular.denominator_tf.getText()) ? true : null);

		Gui.onEdt(() -> { format.trailing_decimals_rb_.doClick(); format.use_friendly_numbers_cb_.doClick(); });
		assertEquals("0", format.trailing_decimal_tf_.getText());
		// 6 ft is 1.8288 m; with no trailing decimals and friendly numbers it is written as 2.
		assertEquals("2", convert(usToSi, "foot", "6", "meter"));
	}

	@Test
	public void fractionInputConvertsAndBadInputIsReported() {
		UserInputPanel.OneNumericArgPanel panel = units(new LengthConversionPanel(750, 400, properties).tabbedPane, 0);
		// A mixed number is read as its value: 1.5 × 0.3048 = 0.4572.
		assertEquals("0.4572", convert(panel, "foot", "1 1/2", "meter"));
		// text the parser cannot read at all counts as 0
		assertEquals("0", convert(panel, "foot", "abc", "meter"));

		// A fraction with an unreadable part is refused with a message, unlike the plain text
		// "abc" above.
		Gui.onEdt(() -> panel.arg1_tf_.setText("1/x"));
		Gui.clickLater(panel.calculate_but_);
		assertEquals("Please enter a valid number.", Gui.answerOptionPane("OK"));
		Gui.onEdt(() -> { panel.arg1_tf_.setText("1"); panel.convert_to_list_.clearSelection(); });
		Gui.clickLater(panel.calculate_but_);
		assertEquals("Please select a measurement from the convert to list.", Gui.answerOptionPane("OK"));
		// After both refusals the answer field still holds the 0 of the "abc" conversion.
		assertEquals("0", panel.answer_tf_.getText());
	}

	@Test
	public void keyboardEnterPressesAndTabMoves() {
		UserInputPanel.OneNumericArgPanel panel = units(new LengthConversionPanel(750, 400, properties).tabbedPane, 0);
		// The panel is put in a showing frame, because focus can only move between components of a
		// visible window.
		JFrame frame = new JFrame();
		Gui.onEdt(() -> {
			frame.add(panel);
			frame.pack();
			frame.setVisible(true);
			pick(panel.convert_from_list_, "inch");
			pick(panel.convert_to_list_, "meter");
			panel.arg1_tf_.setText("1");
		});
		press(panel.calculate_but_, KeyEvent.VK_ENTER, 0);
		// 1 inch is 0.0254 m.
		assertEquals("0.0254", panel.answer_tf_.getText());

		Gui.onEdt(() -> panel.convert_from_list_.requestFocus());
		// Focus changes arrive later through the event queue, so each one is polled for.
		Gui.waitFor("focus", () -> panel.convert_from_list_.isFocusOwner() ? true : null);
		press(panel.convert_from_list_, KeyEvent.VK_TAB, 0);
		Gui.waitFor("tab", () -> panel.arg1_tf_.isFocusOwner() ? true : null);
		press(panel.arg1_tf_, KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK);
		Gui.waitFor("shift tab", () -> panel.convert_from_list_.isFocusOwner() ? true : null);

		// a null entry of the tab order is skipped
		JButton first = new JButton("first"), second = new JButton("second");
		Gui.onEdt(() -> { frame.add(first, BorderLayout.NORTH); frame.add(second, BorderLayout.SOUTH); frame.pack(); first.requestFocus(); });
		// The Keyboard object is not kept; the test reaches it only through the key listeners it
		// adds to these buttons.
		new Keyboard(new Component[] { first, null, second });
		Gui.waitFor("focus on first", () -> first.isFocusOwner() ? true : null);
		press(first, KeyEvent.VK_TAB, 0);
		Gui.waitFor("tab past null", () -> second.isFocusOwner() ? true : null);

		// Enter on a Properties radio button chooses it
		press(format.lowest_common_denominator_rb_, KeyEvent.VK_ENTER, 0);
		// getDecimalForm returns the label of the chosen answer form.
		assertEquals("Lowest Common Denominator", properties.getDecimalForm());
	}

	/** Hands a key press to the component's key listeners, which is where Keyboard listens. */
	private static void press(Component c, int key, int modifiers) {
		Gui.onEdt(() -> {
			// A KEY_PRESSED event carries a key code and no character, and calling the listeners
			// directly skips the event queue, so the press does not depend on which component
			// holds the focus.
			KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modifiers, key, KeyEvent.CHAR_UNDEFINED);
			for (java.awt.event.KeyListener l : c.getKeyListeners()) { l.keyPressed(e); }
		});
	}
}
