package zalmetix.gui.do_the_math;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;

import zalmetix.area.AreaModel;
import zalmetix.fractions.Fraction;
import zalmetix.fractions.PropertyChangeSupportConstants;
import zalmetix.gui.do_the_math.keyboard.Keyboard;
import zalmetix.length.LengthModel;
import zalmetix.mass.MassModel;
import zalmetix.model.AbstractConversionModel;
import zalmetix.model.Standard;
import zalmetix.model.SubType1;
import zalmetix.model.SubType2;
import zalmetix.model.Type;
import zalmetix.temperature.TemperatureModel;
import zalmetix.volume.VolumeModel;

/**
 * 
 * The purpose of this class is to represent a panel where a user can input
 * numbers to do a conversion.
 * 
 */
public class UserInputPanel extends JPanel implements Standard, Type, SubType1,
		SubType2, ConversionDirection, PropertyChangeListener,
		PropertyChangeSupportConstants {

	private static final long serialVersionUID = 15L;

	// Variables related to this class's decimal form
	private String decimal_form = "Trailing Decimal"; // default decimal form
	private String decimalFormatPattern = "##.########################################";

	// Direction to convert from. Initially convert from standard US
	int from_direction_ = US;
	// Direction to convert to.
	int to_direction_ = SI;

	/**
	 * This is shared by the inner panels. OneNumericArgPanel converts through this field, not
	 * through its own typed model field.
	 */
	AbstractConversionModel conversion_model_;

	// Source of the decimal form property changes
	PropertiesPanel properties_panel_;

	/**
	 * 
	 * The constructor for this class.
	 * 
	 * @param conversion_measurement_model_ The model for the measurement.
	 * @param type The measurement type of the panel.
	 * @param to_from_direction The directions to convert from and to.
	 * @param properties_panel The panel holding the display properties.
	 */
	public UserInputPanel(
			AbstractConversionModel conversion_measurement_model_,
			int type, int to_from_direction, PropertiesPanel properties_panel) {
		/*
		 * Map the direction code to the from and to standards (US or SI)
		 */
		this.conversion_model_ = conversion_measurement_model_;
		// Codes 1 to 4 choose the from and to standards; any other code keeps the field defaults,
		// US to SI. This must run before the panels below are built, because they read
		// from_direction_ and to_direction_ to fill their lists.
		switch (to_from_direction) {
		case US_TO_SI:
			from_direction_ = US;
			to_direction_ = SI;
			break;
		case SI_TO_US:
			from_direction_ = SI;
			to_direction_ = US;
			break;
		case US_TO_US:
			from_direction_ = US;
			to_direction_ = US;
			break;
		case SI_TO_SI:
			from_direction_ = SI;
			to_direction_ = SI;
			break;
		default:
			/*
			 * do nothing, as the initializer for this class set the values for
			 * from_direction_ and to_direction_ to be used
			 */
			break;
		}

		setLayout(new FlowLayout(FlowLayout.CENTER));

		// Each listed type gets a one-value panel. Any other value adds no panel, but the
		// listeners below are still registered.
		switch (type) {
		case AREA:
			add(new OneNumericArgPanel(conversion_model_, type));
			break;
		case LENGTH:
			add(new OneNumericArgPanel(conversion_model_, type));
			break;
		case MASS:
			add(new OneNumericArgPanel(conversion_model_, type));
			break;
		case TEMPERATURE:
			add(new OneNumericArgPanel(conversion_model_, type));
			break;
		case VOLUME:
			add(new OneNumericArgPanel(conversion_model_, type));
			break;
		}

		// This is assigned before the registrations that use it. Each panel registers the model
		// and itself with the properties panel, and the properties panel with the model.
		// PropertyChangeSupport keeps duplicate registrations, so handing the same pair to two
		// panels delivers each event to the model twice.
		properties_panel_ = properties_panel;
		// Make the properties panel and the conversion model listen to each other
		properties_panel_.propertyChangeSupport.addPropertyChangeListener(conversion_model_);
		properties_panel_.propertyChangeSupport.addPropertyChangeListener(this);
		conversion_model_.propertyChangeSupport.addPropertyChangeListener(properties_panel_);
	}

	/**
	 * 
	 * The constructor for this class.
	 * 
	 * @param measurement_model_ The length model the input is given in.
	 * @param conversion_measurement_model_ The model for the measurement.
	 * @param type The measurement type of the panel.
	 * @param to_from_direction The directions to convert from and to.
	 * @param properties_panel The panel holding the display properties.
	 */
	public UserInputPanel(LengthModel measurement_model_,
			AbstractConversionModel conversion_measurement_model_,
			int type, int to_from_direction, PropertiesPanel properties_panel) {

		/*
		 * Map the direction code to the from and to standards (US or SI)
		 */
		this.conversion_model_ = conversion_measurement_model_;
		// The same mapping as the other constructor, and it must likewise come before the panels
		// that read the directions.
		switch (to_from_direction) {
		case US_TO_SI:
			from_direction_ = US;
			to_direction_ = SI;
			break;
		case SI_TO_US:
			from_direction_ = SI;
			to_direction_ = US;
			break;
		case US_TO_US:
			from_direction_ = US;
			to_direction_ = US;
			break;
		case SI_TO_SI:
			from_direction_ = SI;
			to_direction_ = SI;
			break;
		default:
			/*
			 * do nothing, as the initializer for this class set the values for
			 * from_direction_ and to_direction_ to be used
			 */
			break;
		}

		setLayout(new FlowLayout(FlowLayout.CENTER));

		// Only area (two values) and volume (three values) are built from a length model; any
		// other type adds no panel.
		switch (type) {
		case AREA: // from length and width
			add(new TwoNumericArgPanel(measurement_model_, conversion_model_, type));
			break;
		case VOLUME: // from length, width and height
			add(new ThreeNumericArgPanel(measurement_model_, conversion_model_, type));
			break;
		}

		properties_panel_ = properties_panel;
		// Make the properties panel and the conversion model listen to each other
		properties_panel_.propertyChangeSupport.addPropertyChangeListener(conversion_model_);
		properties_panel_.propertyChangeSupport.addPropertyChangeListener(this);
		conversion_model_.propertyChangeSupport.addPropertyChangeListener(properties_panel_);
	}

	/**
	 * 
	 * Method for this class.
	 * 
	 * @param arg0 A property change event.
	 */
	public void propertyChange(PropertyChangeEvent arg0) {

		// Only interested in events that deal with decimal form.
		if (arg0.getPropertyName().equals("Decimal Form"))
			setDecimalForm(arg0.getNewValue().toString());
		else if (arg0.getPropertyName().equals("Use Friendly Fractions"))
			setDecimalFormatPattern(arg0.getNewValue().toString());
		else if (arg0.getPropertyName().equals("Decimal Format Pattern"))
			setDecimalFormatPattern(arg0.getNewValue().toString());
	}

	/**
	 * 
	 * Method for this class.
	 * 
	 * @param decimal_form_ Set the string form for this decimal form.
	 */
	private void setDecimalForm(String decimal_form_) {
		// The value is stored as given. formatAnswerTextField compares it for exact equality with
		// five form names, and any other value is formatted over denominator 1.0.
		decimal_form = decimal_form_;
	}

	/**
	 * 
	 * Method for this class.
	 * 
	 * @return String The form to view converted measurement in.
	 */
	public String getDecimalForm() {
		return decimal_form;
	}

	/**
	 * 
	 * Method for this class.
	 * 
	 * @param decimalFormatPattern_ The string pattern to use when formatting numbers.
	 */
	public void setDecimalFormatPattern(String decimalFormatPattern_) {
		// propertyChange calls this for both "Use Friendly Fractions" and "Decimal Format
		// Pattern", so either property replaces the pattern.
		decimalFormatPattern = decimalFormatPattern_;
	}

	/**
	 * 
	 * Method for this class.
	 * 
	 * @return String The pattern to use when formatting numbers.
	 */
	public String getDecimalFormatPattern() {
		return decimalFormatPattern;
	}

	/**
	 * 
	 * Method for this class.
	 * 
	 * @param show_errors This is a flag to indicate whether or not to show errors on user input.
	 * @param convert_list The list the user selected the measurement to convert from.
	 * @param convert_tf The text field that contains a user input value.
	 * @param viewing_list The list the user selected the measurement to convert to.
	 * @return boolean True if the user input is valid; i.e. no errors.
	 */
	public boolean isUserInputValid(boolean show_errors, JList convert_list,
			JTextField convert_tf, JList viewing_list) {
		// Are converting from a valid measurement?
		if (convert_list.getSelectedValue() == null) {
			// When show_errors is false the checks run silently and only the return value reports
			// the failure. The first failing check ends validation.
			if (show_errors)
				JOptionPane.showMessageDialog(new JFrame(),
						"Please select a measurement from the convert from list.", "Input Error",
						JOptionPane.ERROR_MESSAGE);

			return false;
		}

		// Is the number to convert a valid decimal value?
		try {
			/*
			 * This creates a Fraction object from the TextField's text and then
			 * gets the decimal value of that fraction. If it fails throw an
			 * exception and show an error.
			 */
			Fraction fraction = new Fraction(convert_tf.getText());
			// The decimal value is discarded. The call makes a failure in the conversion, not only
			// in parsing, count as invalid input. Any Exception is caught, so every failure from
			// Fraction shows the same message.
			fraction.toDecimalForm();
		} catch (Exception e) {
			if (show_errors)
				JOptionPane.showMessageDialog(new JFrame(),
						"Please enter a valid number.", "Input Error",
						JOptionPane.ERROR_MESSAGE);

			return false;
		}

		// Are converting to a valid measurement?
		if (viewing_list.getSelectedValue() == null) {
			if (show_errors)
				JOptionPane.showMessageDialog(new JFrame(),
						"Please select a measurement from the convert to list.", "Input Error",
						JOptionPane.ERROR_MESSAGE);

			return false;
		}

		// The name is recorded only when every check has passed, so a failed validation keeps the
		// previous name. formatAnswerTextField reads it to pick the best common denominator for
		// the target measurement.
		setConvertToMeasurementName(viewing_list);
		return true;
	}

	// The name of the measurement the result of the conversion is converted to.
	private String convertToMeasurementName = null;

	/**
	 * 
	 * Method for this class.
	 * 
	 * @param the_list Set the value of the last result list selection.
	 */
	private void setConvertToMeasurementName(JList the_list) {
		// A null list or a list with no selection leaves the previous name unchanged.
		if (the_list == null)
			return;
		else if (the_list.getSelectedValue() == null)
			return;
		else
			convertToMeasurementName = the_list.getSelectedValue().toString();
	}

	/**
	 * 
	 * Method for this class.
	 * 
	 * @return String Get the value of the last convert to list selection.
	 */
	private String getConvertToMeasurementName() {
		return convertToMeasurementName;
	}

	/**
	 * 
	 * Method for this class.
	 * 
	 * @param answer_tf The text field that will contain the answer.
	 * @param the_value The value to add to the text field. This value will be formatted as a fraction with an
	 * integer part, numerator, and denominator
	 */
	public void formatAnswerTextField(JTextField answer_tf, double the_value) {
		// Do some formatting stuff to the answer text field
		answer_tf.setFont(new Font("Arial", Font.BOLD, 20));
		answer_tf.setForeground(new Color(51, 153, 255));

		/*
		 * Set best common denominator based on what we are converting to
		 */
		properties_panel_.setBestCommonDenominator(conversion_model_.getMeasurement(getConvertToMeasurementName()));

		// The fraction to represent the result
		Fraction fraction_ = null;

		// The value first goes through Double.toString, which writes E notation below 10^-3 and
		// from 10^7 up (1.0E-5, 1.2345678E7), and Fraction gets that text. Each part is then
		// rounded to 6 significant digits, half to even. An integer part of 1234565 becomes
		// 1234560, 1234567 becomes 1234570, and a numerator of 0.12345678 becomes 0.123457.
		if (getDecimalForm().equals("Trailing Decimal")) {
			fraction_ = new Fraction(new Double(the_value).toString());
			long int_part_ = new BigDecimal(fraction_.getIntPart(), new MathContext(
					SHARED_MATH_CONTEXT_PRECISION, RoundingMode.HALF_EVEN)).longValue();
			double numerator_ = new BigDecimal(fraction_
					.getNumeratorFromDecimal(), new MathContext(SHARED_MATH_CONTEXT_PRECISION,
					RoundingMode.HALF_EVEN)).doubleValue();
			double denominator_ = new BigDecimal(fraction_.getDenominator(),
					new MathContext(SHARED_MATH_CONTEXT_PRECISION, RoundingMode.HALF_EVEN)).doubleValue();
			fraction_ = new Fraction(int_part_, numerator_, denominator_);
			answer_tf.setText(fraction_.toDecimalFormatStr(getDecimalForm(),
					getDecimalFormatPattern()));
		} else if (getDecimalForm().equals("Scientific Notation")) {
			fraction_ = new Fraction(new Double(the_value).toString());
			long int_part_ = new BigDecimal(fraction_.getIntPart(), new MathContext(
					SHARED_MATH_CONTEXT_PRECISION, RoundingMode.HALF_EVEN)).longValue();
			double numerator_ = new BigDecimal(fraction_
					.getNumeratorFromDecimal(), new MathContext(SHARED_MATH_CONTEXT_PRECISION,
					RoundingMode.HALF_EVEN)).doubleValue();
			double denominator_ = new BigDecimal(fraction_.getDenominator(),
					new MathContext(SHARED_MATH_CONTEXT_PRECISION, RoundingMode.HALF_EVEN)).doubleValue();
			fraction_ = new Fraction(int_part_, numerator_, denominator_);
			answer_tf.setText(fraction_.toDecimalFormatStr(getDecimalForm(),
					getDecimalFormatPattern()));
		} else if (getDecimalForm().equals("Lowest Common Denominator")) {
			// The value is first expressed over the best common denominator stored above, then
			// rebuilt from its integer part and numerator over that same denominator.
			fraction_ = new Fraction(the_value,
					properties_panel_.getBestCommonDenominator());
			fraction_ = new Fraction(fraction_.getIntPart(), fraction_
					.getNumeratorFromDecimal(), properties_panel_
					.getBestCommonDenominator());
			answer_tf.setText(fraction_.toDecimalFormatStr(getDecimalForm(),
					getDecimalFormatPattern()));
		} else if (getDecimalForm().equals("Irregular Form")) {
			// A NaN denominator means none has been chosen, so the best common denominator set
			// above is used instead.
			if (new Double(properties_panel_
					.getIrregularFractionDenominator()).isNaN()) // default to
																	// lowest
																	// common
																	// denominator
				fraction_ = new Fraction(the_value,
						properties_panel_.getBestCommonDenominator());
			else
				fraction_ = new Fraction(the_value, properties_panel_
						.getIrregularFractionDenominator());

			fraction_ = new Fraction(fraction_.getIntPart(), fraction_
					.getNumeratorFromDecimal(), fraction_.getDenominator());
			answer_tf.setText(fraction_.toDecimalFormatStr(getDecimalForm(),
					getDecimalFormatPattern()));
		} else if (getDecimalForm().equals("Regular Form")) {
			// The same NaN fallback to the best common denominator as in the irregular case.
			if (new Double(properties_panel_
					.getRegularFractionDenominator()).isNaN()) // default to
																// lowest common
																// denominator
				fraction_ = new Fraction(the_value,
						properties_panel_.getBestCommonDenominator());
			else
				fraction_ = new Fraction(the_value, properties_panel_
						.getRegularFractionDenominator());

			fraction_ = new Fraction(fraction_.getIntPart(), fraction_
					.getNumeratorFromDecimal(), fraction_.getDenominator());
			answer_tf.setText(fraction_.toDecimalFormatStr(getDecimalForm(),
					getDecimalFormatPattern()));
		} else {
			// Any form not matched above is formatted over denominator 1.0.
			fraction_ = new Fraction(the_value, 1.0);
			answer_tf.setText(new Fraction(fraction_.getIntPart(), fraction_
					.getNumeratorFromDecimal(), fraction_.getDenominator()).toDecimalFormatStr(getDecimalForm(),
							getDecimalFormatPattern()));
		}
	}

	/**
	 * 
	 * Method for this class. Checks whether a list holds temperature
	 * measurements.
	 * 
	 * @param the_list The list to check.
	 * @return boolean True if the list contains a temperature measurement.
	 */
	private boolean isListATemperature(JList the_list) {
		ListModel model = the_list.getModel();
		for (int i = 0; i < model.getSize(); i++) {
			Object element = model.getElementAt(i);
			if (element.toString().equals("Fahrenheit"))
				return true;
			if (element.toString().equals("Celsius"))
				return true;
			if (element.toString().equals("Kelvin"))
				return true;
		}
		return false;
	}

	/**
	 * 
	 * This class is meant to hold one numeric argument fields and the associated
	 * convert objects.
	 */
	public class OneNumericArgPanel extends JPanel implements ActionListener {

		private static final long serialVersionUID = 151L;

		// Measurement models
		AreaModel area_model_;
		LengthModel length_model_;
		MassModel mass_model_;
		TemperatureModel temperature_model_;
		VolumeModel volume_model_;

		// Variables related to the convert from list
		JList convert_from_list_;
		// Variables related to the convert to list
		JList convert_to_list_;

		// Used for the scrollable lists
		JScrollPane convert_from_sp_ = null;
		JScrollPane convert_to_sp_ = null;

		// User input fields.
		JTextField arg1_tf_;

		// Where to display the conversion result.
		JTextField answer_tf_;

		// Press button to process a conversion.
		JButton calculate_but_;

		// Keyboard navigation among the components of this panel.
		Keyboard stand_keyboard_behavior_;

		/**
		 * 
		 * Constructor for this class.
		 * 
		 * @param conversion_measurement_model_ The model for the measurement.
		 * @param type The measurement type of the panel.
		 */
		public OneNumericArgPanel(AbstractConversionModel conversion_measurement_model_, int type) {
			// Lay out all the components.

			// Populate the component using the corresponding model.
			switch (type) {
			case AREA:
				// The cast throws ClassCastException if the model does not match the type code.
				// The same holds for the other cases below.
				area_model_ = (AreaModel) conversion_measurement_model_;
				convert_from_list_ = new JList(area_model_.getMeasurementNames(
						from_direction_, NO_SUB_TYPE_DEFINED));
				convert_from_sp_ = new JScrollPane(convert_from_list_,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																	// bar
																	// features
				arg1_tf_ = new JTextField("1.0", 15);
				calculate_but_ = new JButton("Calculate");
				answer_tf_ = new JTextField("0.0", 15);

				convert_to_list_ = new JList(area_model_.getMeasurementNames(
						to_direction_, NO_SUB_TYPE_DEFINED));
				convert_to_sp_ = new JScrollPane(convert_to_list_,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																	// bar
																	// features
				break;
			case LENGTH:
				length_model_ = (LengthModel) conversion_measurement_model_;
				convert_from_list_ = new JList(length_model_.getMeasurementNames(
						from_direction_, NO_SUB_TYPE_DEFINED));
				convert_from_sp_ = new JScrollPane(convert_from_list_,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																	// bar
																	// features
				arg1_tf_ = new JTextField("1.0", 15);
				answer_tf_ = new JTextField("0.0", 15);

				convert_to_list_ = new JList(length_model_.getMeasurementNames(
						to_direction_, NO_SUB_TYPE_DEFINED));
				convert_to_sp_ = new JScrollPane(convert_to_list_,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																	// bar

				calculate_but_ = new JButton("Calculate");
				break;
			case MASS:
				mass_model_ = (MassModel) conversion_measurement_model_;
				/*
				 * Standard US lists start with AVOIRDUPOIS_MASS, standard SI
				 * lists have no sub type.
				 */

				switch (from_direction_) {
				// After the outer constructor's mapping, from and to are each US or SI, so the
				// four cases cover every pair. A standard US list starts at AVOIRDUPOIS_MASS,
				// matching PopulatePanel's preselected Avoirdupois Mass; a standard SI list takes
				// NO_SUB_TYPE_DEFINED.
				case US:
					switch (to_direction_) {
					case US:
						convert_from_list_ = new JList(
								mass_model_
										.getMeasurementNames(from_direction_,
												AVOIRDUPOIS_MASS));
						convert_from_sp_ = new JScrollPane(convert_from_list_,
								JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																			// bar
																			// features
						arg1_tf_ = new JTextField("1.0", 15);
						answer_tf_ = new JTextField("0.0", 15);

						convert_to_list_ = new JList(
								mass_model_.getMeasurementNames(to_direction_,
										AVOIRDUPOIS_MASS));
						convert_to_sp_ = new JScrollPane(convert_to_list_,
								JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																			// bar

						// Set up other components
						calculate_but_ = new JButton("Calculate");
						break;
					case SI:
						convert_from_list_ = new JList(
								mass_model_
										.getMeasurementNames(from_direction_,
												AVOIRDUPOIS_MASS));
						convert_from_sp_ = new JScrollPane(convert_from_list_,
								JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																			// bar
																			// features
						arg1_tf_ = new JTextField("1.0", 15);
						answer_tf_ = new JTextField("0.0", 15);

						convert_to_list_ = new JList(
								mass_model_.getMeasurementNames(to_direction_,
										NO_SUB_TYPE_DEFINED));
						convert_to_sp_ = new JScrollPane(convert_to_list_,
								JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																			// bar

						// Set up other components
						calculate_but_ = new JButton("Calculate");
						break;
					}
					break;
				case SI:
					switch (to_direction_) {
					case US:
						convert_from_list_ = new JList(
								mass_model_.getMeasurementNames(from_direction_,
										NO_SUB_TYPE_DEFINED));
						convert_from_sp_ = new JScrollPane(convert_from_list_,
								JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																			// bar
																			// features
						arg1_tf_ = new JTextField("1.0", 15);
						answer_tf_ = new JTextField("0.0", 15);

						convert_to_list_ = new JList(
								mass_model_
										.getMeasurementNames(to_direction_,
												AVOIRDUPOIS_MASS));
						convert_to_sp_ = new JScrollPane(convert_to_list_,
								JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																			// bar

						// Set up other components
						calculate_but_ = new JButton("Calculate");
						break;
					case SI:
						convert_from_list_ = new JList(
								mass_model_.getMeasurementNames(from_direction_,
										NO_SUB_TYPE_DEFINED));
						convert_from_sp_ = new JScrollPane(convert_from_list_,
								JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																			// bar
																			// features
						arg1_tf_ = new JTextField("1.0", 15);
						answer_tf_ = new JTextField("0.0", 15);

						convert_to_list_ = new JList(
								mass_model_.getMeasurementNames(to_direction_,
										NO_SUB_TYPE_DEFINED));
						convert_to_sp_ = new JScrollPane(convert_to_list_,
								JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																			// bar

						// Set up other components
						calculate_but_ = new JButton("Calculate");
						break;
					}
					break;
				}
				break;
			case TEMPERATURE:
				temperature_model_ = (TemperatureModel) conversion_measurement_model_;
				convert_from_list_ = new JList(
						temperature_model_.getMeasurementNames(from_direction_,
								NO_SUB_TYPE_DEFINED));
				convert_from_sp_ = new JScrollPane(convert_from_list_,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																	// bar
																	// features
				arg1_tf_ = new JTextField("0.0", 15);
				answer_tf_ = new JTextField("0.0", 15);

				convert_to_list_ = new JList(
						temperature_model_.getMeasurementNames(to_direction_,
								NO_SUB_TYPE_DEFINED));
				convert_to_sp_ = new JScrollPane(convert_to_list_,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																	// bar

				calculate_but_ = new JButton("Calculate");
				break;
			case VOLUME:
				volume_model_ = (VolumeModel) conversion_measurement_model_;

				// Start with the dry volume sub type
				convert_from_list_ = new JList(
						volume_model_.getMeasurementNames(from_direction_,
								DRY_VOLUME));
				convert_from_sp_ = new JScrollPane(convert_from_list_,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																		// bar
																		// features
				arg1_tf_ = new JTextField("1.0", 15);
				answer_tf_ = new JTextField("0.0", 15);

				// The to list also starts at DRY_VOLUME whichever standard it uses, because PopulatePanel
				// preselects Dry Volume in both the US and the SI combo box.
				convert_to_list_ = new JList(volume_model_.getMeasurementNames(
						to_direction_, DRY_VOLUME));
				convert_to_sp_ = new JScrollPane(convert_to_list_,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																		// bar

				// Set up other components
				calculate_but_ = new JButton("Calculate");
				break;
			}

			/*
			 * Initialized convert from/to lists to have something selected; the
			 * first name in the array returned from getMeasurementNames().
			 */
			convert_from_list_.setSelectedIndex(0);
			convert_from_list_
					.setToolTipText("Select a measurement to convert from.");

			arg1_tf_.setToolTipText("Enter the number of units to be converted.");

			convert_to_list_.setSelectedIndex(0);
			convert_to_list_
					.setToolTipText("Select a measurement to convert to.");

			calculate_but_
					.setToolTipText("Click this button to generate the conversion result.");
			calculate_but_.setMnemonic(KeyEvent.VK_C);

			answer_tf_
					.setToolTipText("The result of the conversion is displayed in this text field.");

			// Left panel
			JPanel left_panel_ = new JPanel(new BorderLayout());
			left_panel_.setBorder(BorderFactory.createTitledBorder("From"));

			// PopulatePanel adds the scroll pane itself, with a combo box above it for mass and
			// volume, so the scroll pane is not added to left_panel_ directly.
			PopulatePanel pp1 = new PopulatePanel(conversion_measurement_model_,
					from_direction_, convert_from_sp_, convert_from_list_);
			left_panel_.add(pp1, BorderLayout.CENTER);
			/*
			 * Create a panel for the JLabels so they line up with the
			 * OneNumericArgTexFieldPanel
			 */
			JPanel left_jlabels_panel_ = new JPanel(new GridLayout(3, 1));
			for (int i = 0; i < 3; i++)
				left_jlabels_panel_.add(new JLabel(" "));

			// Add panel of JLabels to ensure rows line up
			left_panel_.add(left_jlabels_panel_, BorderLayout.SOUTH);
			// Add Left and Right panels and OneNumericArgTexFieldPanel to
			// OneNumericArgPanel
			add(left_panel_);

			// This is built after the switch because its constructor adds arg1_tf_, calculate_but_
			// and answer_tf_ to its own panels. A Swing component has only one parent, so these
			// fields are shown in the middle column alone.
			add(new OneNumericArgTexFieldPanel()); // one numeric arg panel for
													// the middle

			// Right panel
			JPanel right_panel_ = new JPanel(new BorderLayout());
			right_panel_.setBorder(BorderFactory.createTitledBorder("To"));
			PopulatePanel pp2 = new PopulatePanel(conversion_measurement_model_,
					to_direction_, convert_to_sp_, convert_to_list_);
			right_panel_.add(pp2, BorderLayout.CENTER);
			JPanel right_jlabels_panel_ = new JPanel(new GridLayout(3, 1));
			// Create a panel for the JLabels so they line up with the
			// OneNumericArgTexFieldPanel
			for (int i = 0; i < 3; i++)
				right_jlabels_panel_.add(new JLabel(" "));

			// Add panel of JLabels to ensure rows line up
			right_panel_.add(right_jlabels_panel_, BorderLayout.SOUTH);
			add(right_panel_);

			calculate_but_.addActionListener(this); // for the calculate button

			// Get all Components for this windows and make it a Keyboard object
			Vector v = new Vector();
			JComboBox combo_ = pp1.getJComboBoxForJList(convert_from_list_);
			if (combo_ != null)
				v.add(combo_);
			v.add(convert_from_list_);
			v.add(arg1_tf_);
			combo_ = pp2.getJComboBoxForJList(convert_to_list_);
			if (combo_ != null)
				v.add(combo_);
			v.add(convert_to_list_);
			v.add(calculate_but_);
			v.add(answer_tf_);

			stand_keyboard_behavior_ = new Keyboard(v);

		}

		/**
		 * 
		 * Method for this class.
		 * 
		 * @param e Computer generated action event.
		 */
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == calculate_but_) {
				// Make sure the user entered valid input before we process it.
				if (!isUserInputValid(true, convert_from_list_, arg1_tf_,
						convert_to_list_))
					return;

				// The text is parsed a second time. isUserInputValid has already shown that it
				// parses and that both lists have a selection, so getSelectedValue returns
				// non-null here.
				double result = conversion_model_.convert(convert_from_list_
						.getSelectedValue().toString(), (new Fraction(arg1_tf_
						.getText())).toDecimalForm(), convert_to_list_
						.getSelectedValue().toString());

				formatAnswerTextField(answer_tf_, result);
			}
		}

		/**
		 * 
		 * This class is for the JTextFields that display the equation for one
		 * numeric argument functions
		 */
		public class OneNumericArgTexFieldPanel extends JPanel {

			private static final long serialVersionUID = 152L;

			// Constructor for this class
			public OneNumericArgTexFieldPanel() {
				// Lay out the Panel
				setLayout(new BorderLayout());

				// panel to hold the function input value, the calculate button,
				// and the answer field
				JPanel main_panel_ = new JPanel(new BorderLayout());

				// Function input value
				JPanel panel_ = new JPanel();
				panel_.setBorder(BorderFactory.createTitledBorder("Units"));
				panel_.add(arg1_tf_);
				main_panel_.add(panel_, BorderLayout.NORTH);

				// The calculate button
				JPanel calculate_but_panel_ = new JPanel();
				calculate_but_panel_.add(calculate_but_);
				main_panel_.add(calculate_but_panel_, BorderLayout.CENTER);

				// The answer field
				JPanel answer_panel_ = new JPanel();
				answer_panel_.setBorder(BorderFactory.createTitledBorder("Answer"));
				answer_panel_.add(answer_tf_);
				main_panel_.add(answer_panel_, BorderLayout.SOUTH);

				add(main_panel_, BorderLayout.CENTER);
			}
		}
	}

	/**
	 * 
	 * This class is meant to hold all two numeric argument fields and the associated
	 * convert objects.
	 */
	public class TwoNumericArgPanel extends JPanel implements ActionListener {

		private static final long serialVersionUID = 153L;

		// Measurement models
		LengthModel length_model_;
		AreaModel area_model_;

		// Variables related to the convert from list
		JList convert_from_list_;
		// Variables related to the convert to list
		JList convert_to_list_;

		// Used for the scrollable lists
		JScrollPane convert_from_sp_ = null;
		JScrollPane convert_to_sp_ = null;

		// User input fields.
		JTextField arg1_tf_;
		JTextField arg2_tf_;

		// Where to display the conversion result.
		JTextField answer_tf_;

		// Press button to process a conversion.
		JButton calculate_but_;
		/**
		 * 
		 * Constructor for this class.
		 * 
		 * @param l_measurement_model_ The length model the input is given in.
		 * @param a_conversion_measurement_model_ The area model to convert to.
		 * @param type The measurement type of the panel.
		 */
		public TwoNumericArgPanel(LengthModel l_measurement_model_, AbstractConversionModel a_conversion_measurement_model_, int type) {

			length_model_ = l_measurement_model_;
			// The cast throws ClassCastException unless the model given is an AreaModel.
			area_model_ = (AreaModel) a_conversion_measurement_model_;

			// Lay out all the components.

			// Populate the component using the corresponding model.
			switch (type) {
			case AREA:
				convert_from_list_ = new JList(length_model_.getMeasurementNames(
						from_direction_, NO_SUB_TYPE_DEFINED));
				convert_from_sp_ = new JScrollPane(convert_from_list_,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																	// bar
																	// features
				arg1_tf_ = new JTextField("1.0", 15);
				arg2_tf_ = new JTextField("1.0", 15);
				calculate_but_ = new JButton("Calculate");
				answer_tf_ = new JTextField("0.0", 15);

				convert_to_list_ = new JList(area_model_.getMeasurementNames(
						to_direction_, NO_SUB_TYPE_DEFINED));
				convert_to_sp_ = new JScrollPane(convert_to_list_,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																	// bar
																	// features
				break;
			}

			/*
			 * Initialized convert from/to lists to have something selected; the
			 * first name in the array returned from getMeasurementNames().
			 */
			convert_from_list_.setSelectedIndex(0);
			convert_from_list_
					.setToolTipText("Select a measurement to convert from.");

			arg1_tf_.setToolTipText("Enter the length to be converted.");
			arg2_tf_.setToolTipText("Enter the width to be converted.");

			convert_to_list_.setSelectedIndex(0);
			convert_to_list_
					.setToolTipText("Select a measurement to convert to.");

			calculate_but_
					.setToolTipText("Click this button to generate the conversion result.");
			calculate_but_.setMnemonic(KeyEvent.VK_C);

			answer_tf_
					.setToolTipText("The result of the conversion is displayed in this text field.");

			// Left panel
			JPanel left_panel_ = new JPanel(new BorderLayout());
			left_panel_.setBorder(BorderFactory.createTitledBorder("From"));
			// Length has no sub types, so the from list goes in directly without a PopulatePanel,
			// and no combo box precedes it in the keyboard order.
			left_panel_.add(convert_from_sp_, BorderLayout.CENTER);
			/*
			 * Create a panel for the JLabels so they line up with the
			 * TwoNumericArgTexFieldPanel
			 */
			JPanel left_jlabels_panel_ = new JPanel(new GridLayout(4, 1));
			for (int i = 0; i < 4; i++)
				left_jlabels_panel_.add(new JLabel(" "));

			// Add panel of JLabels to ensure rows line up
			left_panel_.add(left_jlabels_panel_, BorderLayout.SOUTH);

			// Add Left and Right panels and TwoNumericArgTexFieldPanel to
			// TwoNumericArgPanel
			add(left_panel_);

			add(new TwoNumericArgTexFieldPanel()); // two numeric arg panel for
													// the middle

			// Right panel
			JPanel right_panel_ = new JPanel(new BorderLayout());
			right_panel_.setBorder(BorderFactory.createTitledBorder("To"));
			JPanel middle_panel_ = new PopulatePanel(
					a_conversion_measurement_model_, to_direction_, convert_to_sp_,
					convert_to_list_);
			right_panel_.add(middle_panel_, BorderLayout.CENTER);
			JPanel right_jlabels_panel_ = new JPanel(new GridLayout(4, 1));
			// Create a panel for the JLabels so they line up with the
			// TwoNumericArgTexFieldPanel
			for (int i = 0; i < 4; i++)
				right_jlabels_panel_.add(new JLabel(" "));

			// Add panel of JLabels to ensure rows line up
			right_panel_.add(right_jlabels_panel_, BorderLayout.SOUTH);
			add(right_panel_);

			calculate_but_.addActionListener(this); // for the calculate button

			// Get all Components for this windows and make it a Keyboard object
			Vector v = new Vector();
			v.add(convert_from_list_);
			v.add(arg1_tf_);
			v.add(arg2_tf_);
			v.add(convert_to_list_);
			v.add(calculate_but_);
			v.add(answer_tf_);

			new Keyboard(v);
		}
		/**
		 * 
		 * Method for this class.
		 * 
		 * @param e Computer generated action event.
		 */
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == calculate_but_) {
				// Make sure the user entered valid input before we process it.
				if (!isUserInputValid(true, convert_from_list_, arg1_tf_,
						convert_to_list_))
					return;

				// Each field is validated on its own, so the dialog names only the first bad value
				// and later fields go unchecked. The list checks repeat on every call with the
				// same result.
				if (!isUserInputValid(true, convert_from_list_, arg2_tf_,
						convert_to_list_))
					return;

				// The arguments are ordered from name, length, width, to name.
				double result = area_model_.convert(convert_from_list_
						.getSelectedValue().toString(), (new Fraction(arg1_tf_
						.getText())).toDecimalForm(), (new Fraction(
						arg2_tf_.getText())).toDecimalForm(), convert_to_list_
						.getSelectedValue().toString());

				formatAnswerTextField(answer_tf_, result);
			}
		}

		/**
		 * 
		 * This class is for the JTextFields that display the equation for two
		 * numeric argument functions
		 */
		public class TwoNumericArgTexFieldPanel extends JPanel {

			private static final long serialVersionUID = 154L;

			// Constructor for this class
			public TwoNumericArgTexFieldPanel() {
				// Lay out the Panel
				setLayout(new FlowLayout());

				// panel to hold the first function input value, the second
				// function input value, the calculate button, and the answer
				// field
				JPanel main_panel_ = new JPanel(new BorderLayout());

				// Function input value x and y
				JPanel xy_panel_ = new JPanel(new GridLayout(2, 1));
				JPanel p1_ = new JPanel();
				p1_.setBorder(BorderFactory.createTitledBorder("Length"));
				p1_.add(arg1_tf_);
				xy_panel_.add(p1_);
				JPanel p2_ = new JPanel();
				p2_.setBorder(BorderFactory.createTitledBorder("Width"));
				p2_.add(arg2_tf_);
				xy_panel_.add(p2_);
				main_panel_.add(xy_panel_, BorderLayout.NORTH);

				// The calculate button
				JPanel calculate_but_panel_ = new JPanel();
				calculate_but_panel_.add(calculate_but_);
				main_panel_.add(calculate_but_panel_, BorderLayout.CENTER);

				// The answer field
				JPanel answer_panel_ = new JPanel();
				answer_panel_.setBorder(BorderFactory.createTitledBorder("Answer"));
				answer_panel_.add(answer_tf_);
				main_panel_.add(answer_panel_, BorderLayout.SOUTH);

				add(main_panel_);
			}
		}
	}

	public class ThreeNumericArgPanel extends JPanel implements ActionListener {

		private static final long serialVersionUID = 155L;

		// Measurement models
		LengthModel length_model_;
		VolumeModel volume_model_;

		// Variables related to the convert from list
		JList convert_from_list_;
		// Variables related to the convert to list
		JList convert_to_list_;

		// Used for the scrollable lists
		JScrollPane convert_from_sp_ = null;
		JScrollPane convert_to_sp_ = null;

		// User input fields.
		JTextField arg1_tf_;
		JTextField arg2_tf_;
		JTextField arg3_tf_;

		// Where to display the conversion result.
		JTextField answer_tf_;

		// Press button to process a conversion.
		JButton calculate_but_;

		/**
		 * 
		 * Constructor for this class.
		 * 
		 * @param l_measurement_model_ The length model the input is given in.
		 * @param v_conversion_model_ The volume model to convert to.
		 * @param type The measurement type of the panel.
		 */
		public ThreeNumericArgPanel(LengthModel l_measurement_model_, AbstractConversionModel v_conversion_model_, int type) {

			// Lay out all the components.

			// Populate the component using the corresponding model.
			switch (type) {
			case VOLUME:
				length_model_ = l_measurement_model_;
				volume_model_ = (VolumeModel) v_conversion_model_;

				convert_from_list_ = new JList(length_model_.getMeasurementNames(
						from_direction_, NO_SUB_TYPE_DEFINED));
				convert_from_sp_ = new JScrollPane(convert_from_list_,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																	// bar
																	// features
				arg1_tf_ = new JTextField("1.0", 15);
				arg2_tf_ = new JTextField("1.0", 15);
				arg3_tf_ = new JTextField("1.0", 15);
				calculate_but_ = new JButton("Calculate");
				answer_tf_ = new JTextField("0.0", 15);

				// DRY_VOLUME matches the Dry Volume preselection PopulatePanel makes for this
				// list's combo box.
				convert_to_list_ = new JList(volume_model_.getMeasurementNames(
						to_direction_, DRY_VOLUME));
				convert_to_sp_ = new JScrollPane(convert_to_list_,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); // scroll
																	// bar
																	// features
				break;
			}
			/*
			 * Initialized convert from/to lists to have something selected; the
			 * first name in the array returned from getMeasurementNames().
			 */
			convert_from_list_.setSelectedIndex(0);
			convert_from_list_
					.setToolTipText("Select a measurement to convert from.");

			arg1_tf_.setToolTipText("Enter the length to be converted.");
			arg2_tf_.setToolTipText("Enter the width to be converted.");
			arg3_tf_.setToolTipText("Enter the height to be converted.");

			convert_to_list_.setSelectedIndex(0);
			convert_to_list_
					.setToolTipText("Select a measurement to convert to.");

			calculate_but_
					.setToolTipText("Click this button to generate the conversion result.");
			calculate_but_.setMnemonic(KeyEvent.VK_C);

			answer_tf_
					.setToolTipText("The result of the conversion is displayed in this text field.");

			// Left panel
			JPanel left_panel_ = new JPanel(new BorderLayout());
			left_panel_.setBorder(BorderFactory.createTitledBorder("From"));
			/*
			 * this JLabel here ensures the scoller pane is positioned correctly
			 * with the other panel (value input, and answer panel) for the from
			 * list
			 */
			JPanel panel_ = new JPanel(new GridLayout(2, 1));
			panel_.add(new JLabel(" "));
			panel_.add(new JLabel(" "));
			left_panel_.add(panel_, BorderLayout.NORTH);
			left_panel_.add(convert_from_sp_, BorderLayout.CENTER);
			/*
			 * Create a panel for the JLabels so they line up with the
			 * ThreeNumericArgTexFieldPanel
			 */
			JPanel left_jlabels_panel_ = new JPanel(new GridLayout(3, 1));
			for (int i = 0; i < 3; i++)
				left_jlabels_panel_.add(new JLabel(" "));

			// Add panel of JLabels to ensure rows line up
			left_panel_.add(left_jlabels_panel_, BorderLayout.SOUTH);

			// Add Left and Right panels and ThreeNumericArgTexFieldPanel to
			// ThreeNumericArgPanel
			add(left_panel_);

			add(new ThreeNumericArgTexFieldPanel()); // three numeric arg panel
														// for the middle

			// Right panel
			JPanel right_panel_ = new JPanel(new BorderLayout());
			right_panel_.setBorder(BorderFactory.createTitledBorder("To"));
			PopulatePanel pp = new PopulatePanel(v_conversion_model_, to_direction_,
					convert_to_sp_, convert_to_list_);
			right_panel_.add(pp, BorderLayout.CENTER);
			JPanel right_jlabels_panel_ = new JPanel(new GridLayout(3, 1));
			// Create a panel for the JLabels so they line up with the
			// ThreeNumericArgTexFieldPanel
			for (int i = 0; i < 3; i++)
				right_jlabels_panel_.add(new JLabel(" "));

			// Add panel of JLabels to ensure rows line up
			right_panel_.add(right_jlabels_panel_, BorderLayout.SOUTH);
			add(right_panel_);

			calculate_but_.addActionListener(this); // for the calculate button

			// Get all Components for this windows and make it a Keyboard object
			Vector v = new Vector();
			v.add(convert_from_list_);
			v.add(arg1_tf_);
			v.add(arg2_tf_);
			v.add(arg3_tf_);

			// The from list is a length list and never has a combo box; only the volume to list
			// can have one.
			JComboBox c = pp.getJComboBoxForJList(convert_to_list_);
			if (c != null)
				v.add(c);

			v.add(convert_to_list_);
			v.add(calculate_but_);
			v.add(answer_tf_);

			new Keyboard(v);
		}

		/**
		 * 
		 * Method for this class.
		 * 
		 * @param e Computer generated action event.
		 */
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == calculate_but_) {
				// Make sure the user entered valid input before we process it.
				if (!isUserInputValid(true, convert_from_list_, arg1_tf_,
						convert_to_list_))
					return;

				// Same rule as in TwoNumericArgPanel: validation stops at the first bad field.
				if (!isUserInputValid(true, convert_from_list_, arg2_tf_,
						convert_to_list_))
					return;

				if (!isUserInputValid(true, convert_from_list_, arg3_tf_,
						convert_to_list_))
					return;

				// The arguments are ordered from name, length, width, height, to name.
				double result = volume_model_.convert(convert_from_list_
						.getSelectedValue().toString(), (new Fraction(arg1_tf_
						.getText())).toDecimalForm(), (new Fraction(
						arg2_tf_.getText())).toDecimalForm(), (new Fraction(
						arg3_tf_.getText())).toDecimalForm(), convert_to_list_
						.getSelectedValue().toString());
				
				formatAnswerTextField(answer_tf_, result);
			}
		}

		/**
		 * 
		 * This class is for the JTextFields that display the equation for three
		 * numeric argument functions
		 */
		public class ThreeNumericArgTexFieldPanel extends JPanel {

			private static final long serialVersionUID = 156L;

			// Constructor for this class
			public ThreeNumericArgTexFieldPanel() {
				// panel to hold the first function input value, the second
				// function input value, the third function input value, the
				// calculate button, and the answer field
				JPanel main_panel_ = new JPanel(new BorderLayout());

				// Function input values x, y and z
				JPanel xy_panel_ = new JPanel(new GridLayout(3, 1));
				JPanel p1_ = new JPanel();
				p1_.setBorder(BorderFactory.createTitledBorder("Length"));
				p1_.add(arg1_tf_);
				xy_panel_.add(p1_);
				JPanel p2_ = new JPanel();
				p2_.setBorder(BorderFactory.createTitledBorder("Width"));
				p2_.add(arg2_tf_);
				xy_panel_.add(p2_);
				JPanel p3_ = new JPanel();
				p3_.setBorder(BorderFactory.createTitledBorder("Height"));
				p3_.add(arg3_tf_);
				xy_panel_.add(p3_);
				main_panel_.add(xy_panel_, BorderLayout.NORTH);

				// The calculate button
				JPanel calculate_but_panel_ = new JPanel();
				calculate_but_panel_.add(calculate_but_);
				main_panel_.add(calculate_but_panel_, BorderLayout.CENTER);

				// The answer field
				JPanel answer_panel_ = new JPanel();
				answer_panel_.setBorder(BorderFactory.createTitledBorder("Answer"));
				answer_panel_.add(answer_tf_);
				main_panel_.add(answer_panel_, BorderLayout.SOUTH);

				add(main_panel_);
			}
		}
	}

	/**
	 * 
	 * This class is meant to contain a list element and, where the measurement
	 * has sub-types, a combo box. US mass and volume measurements and SI volume
	 * measurements have sub-types; this panel groups the combo box selecting
	 * the sub-type together with the associated list.
	 */
	public class PopulatePanel extends JPanel implements ActionListener {

		private static final long serialVersionUID = 157L;

		// The conversion model
		AbstractConversionModel conversion_model_ = null;

		// The current conversion direction; i.e. standard US or SI
		int current_standard_from_or_to_direction_ = -1;

		// The list filled by this panel.
		JList convert_from_or_to_list_ = null;

		// Combo box of the difference sub-types of either US or SI systems.
		JComboBox combo_box_ = null;
		// This will store all the lists created for this panel along with their
		// associated parent JComboBox object, if any.
		HashMap<JList, JComboBox> list_to_jcombo_box_hm_ = new HashMap<JList, JComboBox>();

		String[] us_mass_types = { "Avoirdupois Mass", "Apothecaries Mass",
				"Troy Mass" };
		String[] us_volume_types = { "Apothecaries Liquid Volume",
				"Liquid Volume", "Dry Volume" };
		String[] si_volume_types = { "Liquid Volume", "Dry Volume" };

		/**
		 * 
		 * Constructor for this class.
		 */
		public PopulatePanel(AbstractConversionModel conversion_model,
				int current_standard_from_or_to_direction, JScrollPane sp1,
				JList convert_from_or_to_list) {
			this.conversion_model_ = conversion_model;
			this.current_standard_from_or_to_direction_ = current_standard_from_or_to_direction;
			this.convert_from_or_to_list_ = convert_from_or_to_list;

			setLayout(new BorderLayout());

			JPanel u_panel = new JPanel();

			// This matches on the exact runtime class name, so a subclass of MassModel or
			// VolumeModel takes the last branch and gets no combo box. For mass and volume, a
			// direction other than US or SI adds neither the top panel nor the scroll pane.
			if (conversion_model.getClass().getName().equals(
					"zalmetix.mass.MassModel")) {
				switch (current_standard_from_or_to_direction) {
				case US:
					combo_box_ = new JComboBox(us_mass_types);
					// Index 0, Avoirdupois Mass, matches AVOIRDUPOIS_MASS, which OneNumericArgPanel
					// uses to first fill standard US mass lists, so the combo box and the list
					// agree from the start.
					combo_box_.setSelectedIndex(0);
					u_panel.add(combo_box_);
					add(u_panel, BorderLayout.NORTH);
					add(sp1, BorderLayout.CENTER);
					combo_box_.addActionListener(this);
					list_to_jcombo_box_hm_.put(convert_from_or_to_list_,
							combo_box_);
					break;
				// SI mass has no sub types. The blank label takes the combo box's row so the list
				// starts at the same height as in the other columns. No map entry is stored, and
				// getJComboBoxForJList returns null for it, the same as for the explicit null
				// below.
				case SI:
					u_panel.add(new JLabel(" ")); // add a placeholder
					add(u_panel, BorderLayout.NORTH);
					add(sp1, BorderLayout.CENTER);
					break;
				}
			} else if (conversion_model.getClass().getName().equals(
					"zalmetix.volume.VolumeModel")) {
				switch (current_standard_from_or_to_direction) {
				case US:
					combo_box_ = new JComboBox(us_volume_types);
					// Index 2 is Dry Volume, which matches the DRY_VOLUME the volume lists are
					// first filled with.
					combo_box_.setSelectedIndex(2); // start with Dry Volume
													// selected
					u_panel.add(combo_box_);
					add(u_panel, BorderLayout.NORTH);
					add(sp1, BorderLayout.CENTER);
					combo_box_.addActionListener(this);
					list_to_jcombo_box_hm_.put(convert_from_or_to_list_,
							combo_box_);
					break;
				case SI:
					combo_box_ = new JComboBox(si_volume_types);
					// Index 1 is Dry Volume here, again matching the initial DRY_VOLUME.
					combo_box_.setSelectedIndex(1); // start with Dry Volume
													// selected
					u_panel.add(combo_box_);
					add(u_panel, BorderLayout.NORTH);
					add(sp1, BorderLayout.CENTER);
					combo_box_.addActionListener(this);
					list_to_jcombo_box_hm_.put(convert_from_or_to_list_,
							combo_box_);
					break;
				}
			} else {
				add(u_panel, BorderLayout.NORTH); // temperature and others
													// handled here
				add(sp1, BorderLayout.CENTER);
				list_to_jcombo_box_hm_.put(convert_from_or_to_list_, null); // put
																			// null
				// object to
				// signify
				// this
			}
		}

		/**
		 * 
		 * Method for this class. Gets the JComboBox that is associated with a
		 * given JList. Some lists have no JComboBox associated with them like
		 * Temperature and null is stored for them instead.
		 * 
		 * @return JComboBox The combo box that is associated with the JList.
		 */
		public JComboBox getJComboBoxForJList(JList list_) {
			// HashMap matches the JList keys by identity, since Component does not override
			// equals. A list never given to this panel and a list stored with null both return
			// null, so callers test for null.
			return list_to_jcombo_box_hm_.get(list_);
		}

		/**
		 * 
		 * Method for this class.
		 * 
		 * @param e Computer generated action event.
		 */
		public void actionPerformed(ActionEvent e) {

			// combo box for US/SI volumes or US masses
			String comboboxSelection = (String) ((JComboBox) e.getSource())
					.getSelectedItem();

			// The selection text alone picks the sub type. Mass names map to the three mass sub types, and
			// US volume names to the three volume sub types, always for the standard this panel was built
			// with. setListData replaces the list's model, which clears its selection. After a
			// combo change nothing is selected until the user picks again, and until then
			// isUserInputValid reports a missing selection.
			for (int i = 0; i < us_mass_types.length; i++) {
				if (comboboxSelection.equals(us_mass_types[0])) {
					/*
					 * selected Avoirdupois Mass; display avoirdupois masses in
					 * the convert to/from list
					 */
					convert_from_or_to_list_.setListData(conversion_model_
							.getMeasurementNames(
									current_standard_from_or_to_direction_,
									AVOIRDUPOIS_MASS));
					return;
				}
				if (comboboxSelection.equals(us_mass_types[1])) {
					/*
					 * selected Apothecaries Mass; display apothecaries masses in
					 * the convert to/from list
					 */
					convert_from_or_to_list_.setListData(conversion_model_
							.getMeasurementNames(
									current_standard_from_or_to_direction_,
									APOTHECARIES_MASS));
					return;
				}
				if (comboboxSelection.equals(us_mass_types[2])) {
					/*
					 * selected Troy Mass; display troy masses in the convert to/from
					 * list
					 */
					convert_from_or_to_list_.setListData(conversion_model_
							.getMeasurementNames(
									current_standard_from_or_to_direction_,
									TROY_MASS));
					return;
				}

			}
			for (int i = 0; i < us_volume_types.length; i++) {
				if (comboboxSelection.equals(us_volume_types[0])) {
					/*
					 * selected Apothecaries Liquid Volume; display apothecaries
					 * liquid volumes in the convert to/from list
					 */
					convert_from_or_to_list_.setListData(conversion_model_
							.getMeasurementNames(
									current_standard_from_or_to_direction_,
									APOTHECARIES_LIQUID_VOLUME));
					return;
				}
				if (comboboxSelection.equals(us_volume_types[1])) {
					/*
					 * selected Liquid Volume; display liquid volumes in the convert
					 * to/from list
					 */
					convert_from_or_to_list_.setListData(conversion_model_
							.getMeasurementNames(
									current_standard_from_or_to_direction_,
									LIQUID_VOLUME));
					return;
				}
				if (comboboxSelection.equals(us_volume_types[2])) {
					/*
					 * selected Dry Volume; display dry volumes in the convert to/from
					 * list
					 */
					convert_from_or_to_list_.setListData(conversion_model_
							.getMeasurementNames(
									current_standard_from_or_to_direction_,
									DRY_VOLUME));
					return;
				}
			}
			// Every name in si_volume_types is also in us_volume_types, and the loop above maps
			// both shared names to the same sub types. A selection from an SI combo
			// box is therefore already handled before this loop.
			for (int i = 0; i < si_volume_types.length; i++) {
				if (comboboxSelection.equals(si_volume_types[0])) {
					/*
					 * selected Liquid Volume; display liquid volumes in the convert
					 * to/from list
					 */
					convert_from_or_to_list_.setListData(conversion_model_
							.getMeasurementNames(
									current_standard_from_or_to_direction_,
									LIQUID_VOLUME));
					return;
				} else if (comboboxSelection.equals(si_volume_types[1])) {
					/*
					 * selected Dry Volume; display dry volumes in the convert to/from
					 * list
					 */
					convert_from_or_to_list_.setListData(conversion_model_
							.getMeasurementNames(
									current_standard_from_or_to_direction_,
									DRY_VOLUME));
					return;
				}
			}
		}
	}
}
