/*
 * Drives the Arithmetic tab through its own widgets, as a user would. A Properties panel is built
 * first and handed to ArithmeticPanel, so format choices clicked on its decimal formatting panel
 * change the answers the fraction viewers write. Helpers find each sub-tab by its title, type
 * operands into the text fields and press the button on the event thread, then read the answer
 * field and the steps pane. Gui.disposeAll runs after each test to close any window a panel
 * opened.
 */
package zalmetix.gui.do_the_math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/** The Arithmetic tab, built as the program builds it, with one Properties panel. */
public class ArithmeticPanelTest {

	/**
	 * JUnit builds a new instance for each test method, so every test starts from a fresh
	 * Properties panel with its default answer format.
	 */
	private final PropertiesPanel properties = new PropertiesPanel(750, 400);
	/**
	 * The first tab of the properties panel's own tabbed pane must be the decimal formatting
	 * panel, or this cast fails when the test class is built.
	 */
	private final PropertiesPanel.DecimalFormattingPanel format =
		(PropertiesPanel.DecimalFormattingPanel) ((JTabbedPane) properties.getComponent(0)).getComponentAt(0);
	/**
	 * The first child of ArithmeticPanel is the tabbed pane that holds the Fraction Arithmetic,
	 * Fraction Transformer and Prime Numbers tabs.
	 */
	private final JTabbedPane arithmetic = (JTabbedPane) new ArithmeticPanel(properties).getComponent(0);

	@After
	public void closeWindows() { Gui.disposeAll(); }

	private FractionArithmeticViewer viewer() {
		// The Fraction Arithmetic tab is a plain JPanel whose first child is the viewer.
		return (FractionArithmeticViewer) ((JPanel) arithmetic.getComponentAt(arithmetic.indexOfTab("Fraction Arithmetic"))).getComponent(0);
	}

	/** Operand 1, operand 2 and the answer, in the order the viewer lays them out. */
	private static String calculate(FractionArithmeticViewer viewer, String a, String operation, String b) {
		// Gui.all walks the tree depth first in the order components were added, so index 0, 1 and
		// 2 follow the viewer's own layout order.
		List<JTextField> fields = Gui.all(viewer, JTextField.class);
		Gui.onEdt(() -> {
			fields.get(0).setText(a);
			fields.get(1).setText(b);
			// A name that is not in the list leaves the earlier selection in place, so a misspelt
			// operation silently repeats the last one.
			Gui.first(viewer, JList.class, l -> true).setSelectedValue(operation, false);
			// The first JButton in the viewer is taken to be its calculate button.
			Gui.first(viewer, JButton.class, l -> true).doClick();
		});
		// Gui.onEdt waits for the click to finish, so the answer field already holds the result
		// when it is read here.
		return fields.get(2).getText();
	}

	/**
	 * Holds the steps pane text of the last transform call, so the asserts that follow a call read
	 * the transformer that was just used.
	 */
	private String steps;

	private String transform(String form, String... entries) {
		// The transformer tab wraps a second tabbed pane that holds one tab per target form.
		JTabbedPane forms = (JTabbedPane) ((JPanel) arithmetic.getComponentAt(arithmetic.indexOfTab("Fraction Transformer"))).getComponent(0);
		FractionFormTransformer transformer = (FractionFormTransformer) forms.getComponentAt(forms.indexOfTab(form));
		// the transformer lays out its own entry panel in place of the one its parent built
		JPanel entry = (JPanel) ((BorderLayout) transformer.getLayout()).getLayoutComponent(BorderLayout.NORTH);
		List<JTextField> fields = Gui.all(entry, JTextField.class);
		Gui.onEdt(() -> {
			for (int i = 0; i < entries.length; i++) { fields.get(i).setText(entries[i]); }
			Gui.button(entry, "Calculate").doClick();
		});
		// Read after the click so it shows the steps of this conversion.
		steps = transformer.editorPane_.getText();
		// The answer field comes right after the entry fields; with two entries, as for Common
		// Denominator, it is the field at index 2.
		return fields.get(entries.length).getText();
	}

	@Test
	public void fractionArithmeticShowsTheAnswerAndItsSteps() {
		FractionArithmeticViewer viewer = viewer();
		// 1/2 + 1/3 = 5/6, which the default format writes as the decimal 0.833333.
		assertEquals("0.833333", calculate(viewer, "1/2", "Add", "1/3"));
		assertTrue(viewer.editorPane_.getText().contains("Addition"));
		assertEquals("0.583333", calculate(viewer, "3/4", "Subtract", "1/6"));
		assertTrue(viewer.editorPane_.getText().contains("Subtraction"));
		assertEquals("0.5", calculate(viewer, "2/3", "Multiply", "3/4"));
		assertTrue(viewer.editorPane_.getText().contains("Multiplication"));
		// 1/2 divided by 1/4 is 2, written with no decimal part.
		assertEquals("2", calculate(viewer, "1/2", "Divide", "1/4"));
		assertTrue(viewer.editorPane_.getText().contains("Division"));
		// Operands may also be typed as decimals.
		assertEquals("0.75", calculate(viewer, "0.5", "Add", "0.25"));
	}

	@Test
	public void propertiesAnswerFormatReachesFractionArithmetic() {
		FractionArithmeticViewer viewer = viewer();
		Gui.onEdt(() -> format.lowest_common_denominator_rb_.doClick());
		// 3/4 - 1/6 = 9/12 - 2/12 = 7/12, which is already in lowest terms.
		assertEquals("7/12", calculate(viewer, "3/4", "Subtract", "1/6"));
		Gui.onEdt(() -> format.regular_fraction_rb_.doClick());
		assertEquals("5/6", calculate(viewer, "1/2", "Add", "1/3"));
		// Picks the denominator panel tied to the regular fraction button by identity, as the
		// format panel holds more than one such panel.
		PropertiesPanel.SpecifyDenominatorPanel regular = Gui.first(format, PropertiesPanel.SpecifyDenominatorPanel.class, p -> p.radio_but == format.regular_fraction_rb_);
		Gui.onEdt(() -> { regular.specify_denominator_cb.doClick(); regular.denominator_tf.setText("12"); });
		// With the denominator fixed at 12, the answer 5/6 is written as 10/12.
		assertEquals("10/12", calculate(viewer, "1/2", "Add", "1/3"));
	}

	@Test
	public void fractionTransformerConvertsToEachForm() {
		assertEquals("7/4", transform("Regular Form", "1 3/4"));
		assertTrue(steps.contains("Convert Fraction To Regular Form"));
		// The irregular form puts two spaces between the whole part and the fraction: 7/4 becomes
		// 1 and 3/4.
		assertEquals("1  3/4", transform("Irregular Form", "7/4"));
		assertTrue(steps.contains("Fast Conversion Of Fraction To Irregular Form"));
		assertEquals("1  3/4", transform("Visual Irregular Form", "7/4"));
		assertTrue(steps.contains("Visual Conversion To Irregular Form"));
		assertEquals("1/2", transform("Lowest Common Denominator", "4/8"));
		assertTrue(steps.contains("Convert Fraction To Lowest Common Denominator"));
		// The common denominator of 2/4 and 1/3 is 12, so both are rewritten over 12 and joined by
		// " , ".
		assertEquals("6/12 , 4/12", transform("Common Denominator", "2/4", "1/3"));
		assertEquals("1.75", transform("Trailing Decimal", "7/4"));
		assertTrue(steps.contains("Convert Fraction To Decimal Form"));
		// 1.75 written in scientific notation has the exponent 0.
		assertEquals("1.75E0", transform("Scientific Notation", "7/4"));
		assertTrue(steps.contains("Convert Fraction To Scientific Notation Form"));
	}

	@Test
	public void primeNumbersAreListedAndCheckedEveryTime() {
		// Unlike the other sub-tabs, the Prime Numbers tab is its own panel and is not wrapped in
		// a JPanel.
		PrimeNumbersPanel primes = (PrimeNumbersPanel) arithmetic.getComponentAt(arithmetic.indexOfTab("Prime Numbers"));
		PrimeNumbersPanel.PrimeNumbersListPanel range = Gui.first(primes, PrimeNumbersPanel.PrimeNumbersListPanel.class, p -> true);
		List<JTextField> ends = Gui.all(range, JTextField.class);
		JList<?> list = Gui.first(range, JList.class, l -> true);
		PrimeNumbersPanel.PrimeNumberValidatorPanel check = Gui.first(primes, PrimeNumbersPanel.PrimeNumberValidatorPanel.class, p -> true);
		JTextField number = Gui.all(check, JTextField.class).get(0);
		// The result mark is the one label that carries an icon; its icon description ends with
		// the image path, which tells the check mark from the x mark.
		JLabel mark = Gui.first(check, JLabel.class, l -> l.getIcon() != null);

		// a composite taken for a prime now and then is a fault, so each answer is asked for often
		for (int i = 0; i < 25; i++) {
			// From 1 to 30 there are ten primes, listed in ascending order.
			Gui.onEdt(() -> { ends.get(0).setText("1"); ends.get(1).setText("30"); Gui.button(range, "Go").doClick(); });
			assertEquals(java.util.Arrays.asList("2", "3", "5", "7", "11", "13", "17", "19", "23", "29"), primes(list));
			Gui.onEdt(() -> { number.setText("97"); Gui.button(check, "Go").doClick(); });
			assertTrue(((javax.swing.ImageIcon) mark.getIcon()).getDescription().endsWith("images/check_mark.png"));
			// 91 = 7 × 13, so it must get the x mark.
			Gui.onEdt(() -> { number.setText("91"); Gui.button(check, "Go").doClick(); });
			assertTrue(((javax.swing.ImageIcon) mark.getIcon()).getDescription().endsWith("images/x_mark.png"));
		}

		// a range end that is not a whole number is reported and the list stays
		Gui.onEdt(() -> ends.get(1).setText("x"));
		// The click is queued rather than waited for, as the error dialog is modal and would block
		// Gui.onEdt until someone answers it.
		Gui.clickLater(Gui.button(range, "Go"));
		assertTrue(Gui.answerOptionPane("OK").startsWith("java.lang.NumberFormatException"));
		// The list still holds the ten primes found in the loop.
		assertEquals(10, list.getModel().getSize());
	}

	private static List<Object> primes(JList<?> list) {
		// Copies the model into a list so that it can be compared with Arrays.asList.
		List<Object> values = new java.util.ArrayList<Object>();
		for (int i = 0; i < list.getModel().getSize(); i++) { values.add(list.getModel().getElementAt(i)); }
		return values;
	}
}
