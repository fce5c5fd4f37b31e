/*
 * Provides the fraction-arithmetic screen: two operand fields, an operator list, a Calculate
 * button and an answer field, placed above an HTML pane. On Calculate, both fields are parsed into
 * Fraction objects, the chosen FractionArithmetic operation runs, the result may be rescaled to a
 * user-given denominator, and it is then formatted with the current form and DecimalFormat
 * pattern. Those settings arrive as property-change events handled in propertyChange, which also
 * listens to the arithmetic object. A MATH_OPERATION_COMPLETE value replaces the HTML body. The
 * list listener only relabels the field borders to match the chosen operator.
 */
package zalmetix.gui.do_the_math;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import zalmetix.fractions.Fraction;
import zalmetix.fractions.FractionArithmetic;
import zalmetix.fractions.PropertyChangeSupportConstants;

public class FractionArithmeticViewer extends HtmlDocParentPanel 
	implements ActionListener, PropertyChangeListener, PropertyChangeSupportConstants {

	private static final long serialVersionUID = 20101202L;

	/**
	 * Defaults to TRAILING_DECIMAL with at most six fraction digits until property events change
	 * them.
	 */
	private String decimal_form = TRAILING_DECIMAL;
	private String decimalFormatPattern = "##.######";
	private JTextField operand1_tf;
	private JTextField operand2_tf;
	private JTextField answer_tf;
	private JList operatorList;
	private JButton calculateBut;
	/**
	 * NaN means no denominator has been given, and convertToProperDenominator then leaves results
	 * unchanged.
	 */
	private double user_specified_denominator = Double.NaN;
	private String html_body_tag_content = "<h1>Fraction Arithmetic Viewer</h1>" +
		"<ul><li>Enter a decimal or fraction in any desired form in the text fields above.</li>" +
		"<li> Select a math operation to perform from the list.</li><li> Select the desired format " +
		"of the answer text field from the <b>Properties</b> tab.</li><li>Click the <b>Calculate" +
		"</b> button to see how the operation was performed.</ul>";
	private FractionArithmetic fractionArithmetic = new FractionArithmetic(true);
		
	
	public FractionArithmeticViewer(String contentPanePath) {
		
		super(contentPanePath, "images/do_the_math.jpg");
		
		// Use a Border Layout
		this.setLayout(new BorderLayout());

		// Create the operand1_tf
		operand1_tf = new JTextField("0", 10);
		operand1_tf.setBorder(BorderFactory.createTitledBorder("Addend"));
		
		// Create the operand2_tf
		operand2_tf = new JTextField("0", 10);
		operand2_tf.setBorder(BorderFactory.createTitledBorder("Addend"));
		
		// Create the answer_tf
		answer_tf = new JTextField("0", 10);
		answer_tf.setBorder(BorderFactory.createTitledBorder("Sum"));
		answer_tf.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 20));
		answer_tf.setForeground(new Color(51, 153, 255));

		// Create the operator list
		Vector<String> choices = new Vector<String>();
		choices.add("Add");
		choices.add("Subtract");
		choices.add("Multiply");
		choices.add("Divide");
		
		operatorList = new JList<Object>(choices);
		operatorList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Preselecting Add matches the Addend and Sum titles set above, and keeps getSelectedValue
		// non-null unless the user clears the selection.
		operatorList.setSelectedIndex(0);
		operatorList.addListSelectionListener(new ListSelectionListener() {
			
			@Override
			public void valueChanged(ListSelectionEvent e) {
				
				// Acts only once the selection settles, skipping the intermediate events fired
				// while the selection is still changing.
				if (e.getValueIsAdjusting() == false) {
					ListSelectionModel lsm = ((JList) e.getSource()).getSelectionModel();
					// Indexes follow the order in which the choices were added: 0 Add, 1 Subtract,
					// 2 Multiply, 3 Divide.
					if (lsm.isSelectedIndex(0)) {
						operand1_tf.setBorder(BorderFactory.createTitledBorder("Addend"));
						operand2_tf.setBorder(BorderFactory.createTitledBorder("Addend"));
						answer_tf.setBorder(BorderFactory.createTitledBorder("Sum"));
					} else if (lsm.isSelectedIndex(1)) {
						operand1_tf.setBorder(BorderFactory.createTitledBorder("Minuend"));
						operand2_tf.setBorder(BorderFactory.createTitledBorder("Subtrahend"));
						answer_tf.setBorder(BorderFactory.createTitledBorder("Difference"));
					} else if (lsm.isSelectedIndex(2)) {
						operand1_tf.setBorder(BorderFactory.createTitledBorder("Multiplicand"));
						operand2_tf.setBorder(BorderFactory.createTitledBorder("Multiplier"));
						answer_tf.setBorder(BorderFactory.createTitledBorder("Product"));
					} else if (lsm.isSelectedIndex(3)) {
						operand1_tf.setBorder(BorderFactory.createTitledBorder("Dividend"));
						operand2_tf.setBorder(BorderFactory.createTitledBorder("Divisor"));
						answer_tf.setBorder(BorderFactory.createTitledBorder("Quotient"));
					}
				}
			}
		});
		
		// Create the calculateBut
		calculateBut = new JButton("Calculate");
	
		// Add the Swing components to the container
		JPanel mathTabPanel = new JPanel(new FlowLayout());
		mathTabPanel.add(operand1_tf);
		mathTabPanel.add(operatorList);
		mathTabPanel.add(operand2_tf);
		mathTabPanel.add(calculateBut);
		mathTabPanel.add(answer_tf);
		this.add(mathTabPanel, BorderLayout.NORTH);
		
		// Prepare the JEditorPane		
		String docPath = getStartOfHtmlDoc() + getBodyOfHtmlDoc() + getEndOfHtmlDoc();
		// The second argument is the HTML text itself, built from the start, body and end parts,
		// not a file path.
		editorPane_ = new JEditorPane("text/html", docPath);
		editorPane_.setEditable(false);
		editorPane_.addHyperlinkListener(this);
		JScrollPane jsp = new JScrollPane(editorPane_);
		jsp.setPreferredSize(new Dimension((int)(getWidth() * 0.75), getHeight()));
		jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		this.add(jsp, BorderLayout.CENTER);
		
		// Register an action listeners with the UI components
		calculateBut.addActionListener(this);
		// Any event the arithmetic object fires goes through the same propertyChange as the
		// properties panel's events.
		fractionArithmetic.propertyChangeSupport.addPropertyChangeListener(this);	
	}

	/**
	 * @param html_body_tag_content the html_body_tag_content to set
	 */
	@Override
	public void setBodyOfHtmlDoc(String html_body_tag_content) {
		
		this.html_body_tag_content = html_body_tag_content;
	}

	/**
	 * @return the html_body_tag_content
	 */
	@Override
	public String getBodyOfHtmlDoc() {
		
		return html_body_tag_content;
	}

	/**
	 * Dispatches on the property name and ignores names it does not know. USE_FRIENDLY_NUMBERS and
	 * DECIMAL_FORMAT_PATTERN both replace the pattern, so whichever arrives last wins.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent pce) {		
		
		if (pce.getPropertyName().equals(DECIMAL_FORM)) {
			setDecimalForm(pce.getNewValue().toString());
			
		} else if (pce.getPropertyName().equals(USE_FRIENDLY_NUMBERS)) {
			setDecimalFormatPattern(pce.getNewValue().toString());

		} else if (pce.getPropertyName().equals(DECIMAL_FORMAT_PATTERN)) {
			setDecimalFormatPattern(pce.getNewValue().toString());
			
		} else if (pce.getPropertyName().equals(USER_SPECIFIED_DENOMINATOR)) {
			// The value is parsed from its string form, so non-numeric text throws
			// NumberFormatException here, while the text NaN restores the unset state.
			setUserSpecifiedDenominator(new Double(pce.getNewValue().toString()));
			
		}  else if (pce.getPropertyName().equals(MATH_OPERATION_COMPLETE)) {
			setBodyOfHtmlDoc(pce.getNewValue().toString());
			// The whole document is rebuilt around the new body in the same way as in the
			// constructor.
			editorPane_.setText(getStartOfHtmlDoc() + getBodyOfHtmlDoc() + getEndOfHtmlDoc());
		}
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		
		if (ae.getSource() == calculateBut) {
			// Parsing does not depend on the operator. "1 1/2" gives intPart 1 over numerator 1
			// and denominator 2, "1.5" gives intPart 1 with 0.5/1, and an empty field falls
			// through both parses to 0/1.
			Fraction operand1 = new Fraction(operand1_tf.getText());
			Fraction operand2 = new Fraction(operand2_tf.getText());
			Fraction answer = null;
			Object selectedValue = operatorList.getSelectedValue();
			// When no operator is selected, the method returns and the answer field is left as it
			// was.
			if (selectedValue == null) { return; }

			// Matches the list's display strings, so renaming an entry in choices means changing
			// these comparisons too.
			if (selectedValue.toString().equals("Add")) {
				answer = convertToProperDenominator(fractionArithmetic.add(operand1, operand2));
				answer_tf.setText(answer.toDecimalFormatStr(getDecimalForm(), getDecimalFormatPattern()));

			} else if (selectedValue.toString().equals("Subtract")) {
				answer = convertToProperDenominator(fractionArithmetic.subtract(operand1, operand2));
				answer_tf.setText(answer.toDecimalFormatStr(getDecimalForm(), getDecimalFormatPattern()));

			} else if (selectedValue.toString().equals("Multiply")) {
				answer = convertToProperDenominator(fractionArithmetic.multiply(operand1, operand2));
				answer_tf.setText(answer.toDecimalFormatStr(getDecimalForm(), getDecimalFormatPattern()));

			} else if (selectedValue.toString().equals("Divide")) {
				answer = convertToProperDenominator(fractionArithmetic.divide(operand1, operand2));
				answer_tf.setText(answer.toDecimalFormatStr(getDecimalForm(), getDecimalFormatPattern()));
			}
		}
	}

	private void setDecimalForm(String decimal_form) {

		this.decimal_form = decimal_form;
	}
	
	public String getDecimalForm() {
		
		return decimal_form;
	}

	public void setDecimalFormatPattern(String decimalFormatPattern) {

		this.decimalFormatPattern = decimalFormatPattern;
	}

	public String getDecimalFormatPattern() {

		return decimalFormatPattern;
	}

	/**
	 * Rebuilds the result only when a denominator is set and the form is REGULAR_FORM or
	 * IRREGULAR_FORM; every other form gets f back unchanged. Example: a value of 2.75 with
	 * denominator 8 becomes Fraction(2.75, 8), getNumeratorFromDecimal gives 2.75 * 8 = 22, and
	 * the result is 22/8. The intermediate intPart is always 0 because the two-argument
	 * constructor passes 0.
	 */
	public Fraction convertToProperDenominator (Fraction f) {

		if (!new Double(getUserSpecifiedDenominator()).isNaN()) {
			if (getDecimalForm().equals(REGULAR_FORM) || getDecimalForm().equals(IRREGULAR_FORM)) {
				double decimal_form = f.toDecimalForm();
				Fraction userSpecifiedDenominatorDecimalForm = 
						new Fraction(decimal_form, getUserSpecifiedDenominator());
				f = new Fraction(userSpecifiedDenominatorDecimalForm.getIntPart(), 
						userSpecifiedDenominatorDecimalForm.getNumeratorFromDecimal(),
						getUserSpecifiedDenominator());
			}
		}
		return f;
	}
	
	public void setUserSpecifiedDenominator(double user_specified_denominator) {
		
		this.user_specified_denominator = user_specified_denominator;
	}

	public double getUserSpecifiedDenominator() {
		
		return user_specified_denominator;
	}
}
