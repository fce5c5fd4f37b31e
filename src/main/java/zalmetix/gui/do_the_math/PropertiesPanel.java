/*
 * Holds the answer-field display settings shared by the conversion panels, namely the decimal
 * form, the DecimalFormat pattern, the user-typed regular and irregular denominators, a best
 * common denominator and the look-and-feel class name, and reports changes through the public
 * propertyChangeSupport. The only tab, DecimalFormattingPanel, turns button clicks into calls on
 * the outer setters. Inside it, TrailingDecimalTextField turns a typed count of decimals into a
 * pattern, and SpecifyDenominatorPanel parses a typed denominator, stores it and clicks its linked
 * radio button so that form is selected. Each firing setter reads the old value through its getter
 * before storing the new one, so listeners receive both. bestCommonDenominator arrives from
 * outside, through propertyChange or setBestCommonDenominator, and fires nothing.
 */
package zalmetix.gui.do_the_math;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import zalmetix.fractions.PropertyChangeSupportConstants;
import zalmetix.gui.do_the_math.keyboard.Keyboard;
import zalmetix.model.Measurement;

/**
 * Sets properties for the evaluation/conversion input fields and fractions.
 * @see UserInputPanel
 */
public class PropertiesPanel extends JPanel implements PropertyChangeListener,  PropertyChangeSupportConstants{

	private static final long serialVersionUID = 12L;

	/** user anser field format pattern */
	String decimalFormatPattern = "##.########################################";

	/** user answer field preferance */
	String decimal_form = "Trailing Decimal";

	/**
	 * Lowest common denominator.
	 */
	double bestCommonDenominator = 1;
	/**
	 * NaN means no user-specified denominator; both values return to NaN whenever either Specify
	 * Denominator panel's Enable box is cleared.
	 */
	double regularFractionDenominator = Double.NaN;
	double irregularFractionDenominator = Double.NaN;
	
	/**
	 * Public so other panels can register listeners on it. Property names fired here are "Decimal
	 * Form", "Decimal Format Pattern", "User Specified Denominator", "Use Friendly Fractions" and
	 * "Look And Feel".
	 */
	public PropertyChangeSupport propertyChangeSupport;


	public PropertiesPanel(int width, int height) {

		setSize(width, height);
		setLayout(new BorderLayout());
		JTabbedPane properties_tabbedPane = new JTabbedPane();

		// Created before the tab is built, so every setter reached from the tab's handlers has a
		// support object to fire on.
		propertyChangeSupport = new PropertyChangeSupport(this);

		properties_tabbedPane.addTab("Answer Field Format", null, new DecimalFormattingPanel("Answer Field Format"),
		"The decimal format of answer field.");
		add(properties_tabbedPane, BorderLayout.CENTER);

	}


	/* (non-Javadoc)
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent event){

		// Only "Best Common Denominator" events are acted on. The new value is read through
		// toString, so a Double 12 or a String "12" both give 12.0, while text that is not a
		// number throws NumberFormatException out of the handler.
		if (event.getPropertyName().equals("Best Common Denominator"))
			bestCommonDenominator = new Double(event.getNewValue().toString()).doubleValue();
	}


	//#############################################
	// --- Use to set/get userDecimalForm. ---
	//#############################################

	private void setDecimalForm(String fractions_or_decimal_form){
		/* Report to PropertyChangeSupport "setDecimalForm()" decimalForm() initial value and what new value set to.
		 *  Then PropertyChangeSupport sends value to what listener is registed for decimalForm().*/
		propertyChangeSupport.firePropertyChange("Decimal Form", getDecimalForm(), fractions_or_decimal_form);
		// Stored after firing so the event's old value, read through getDecimalForm, is the
		// previous form. PropertyChangeSupport sends nothing when old and new are equal, so
		// re-clicking the selected form raises no event.
		decimal_form = fractions_or_decimal_form;
	}

	public String getDecimalForm(){
		return decimal_form;
	}


	//#############################################
	// --- Use to set/get decimalFormatPattern. ---
	//#############################################

	public void setDecimalFormatPattern(String decimal_format_pattern){
		/* Report to PropertyChangeSupport "setDecimalFormatPattern( )" initial value and what new value is being set to.
		 * PropertyChangeSupport then sends value to the registered listeners.*/
		propertyChangeSupport.firePropertyChange("Decimal Format Pattern",
				getDecimalFormatPattern(), decimal_format_pattern);
		// Same fire-then-store order as setDecimalForm; a pattern equal to the current one is not
		// reported.
		decimalFormatPattern = decimal_format_pattern;
	}

	public String getDecimalFormatPattern(){
		return decimalFormatPattern;
	}



	//#############################################
	// --- Use to set/get bestCommonDenominator. ---
	//#############################################

	public void setBestCommonDenominator(Measurement lowest_common_denominator_object) {

		// Unlike the other setters this fires no event; a null argument throws
		// NullPointerException.
		bestCommonDenominator = lowest_common_denominator_object.getValue();
	}

	public double getBestCommonDenominator(){
		return bestCommonDenominator;
	}


	//#############################################
	// --- Use to set/get irregularFractionDenominator. ---
	//#############################################

	public void setIrregularFractionDenominator(double irregular_fraction_denominator){

		/* Report to PropertyChangeSupport user specified denominator change.  */
		propertyChangeSupport.firePropertyChange("User Specified Denominator",
				new Double(getIrregularFractionDenominator()).toString(),
				new Double(irregular_fraction_denominator).toString());

		// Values travel as strings, so NaN is reported as "NaN", and clearing a value that is
		// already NaN sends nothing because "NaN" equals "NaN". The regular and irregular setters
		// share the name "User Specified Denominator", so the event alone does not say which of
		// the two changed.
		irregularFractionDenominator = irregular_fraction_denominator;
	}

	public double getIrregularFractionDenominator(){
		return irregularFractionDenominator;
	}

	//###############################################
	// --- Use to set/get regularFractionDenominator. ---
	//###############################################

	public void setRegularFractionDenominator(double regular_fraction_denominator){

		/* Report to PropertyChangeSupport user specified denominator change.  */
		propertyChangeSupport.firePropertyChange("User Specified Denominator",
				new Double(getRegularFractionDenominator()).toString(),
				new Double(regular_fraction_denominator).toString());

		// Mirrors setIrregularFractionDenominator: fires with string old and new values, then
		// stores.
		regularFractionDenominator = regular_fraction_denominator;
	}

	public double getRegularFractionDenominator(){
		return regularFractionDenominator;
	}


	//#############################################
	// --- Panel With RadioButtons For Fractions. ---
	//#############################################

	public class DecimalFormattingPanel extends JPanel implements ActionListener {

		private static final long serialVersionUID = 121L;

		private String decimal_format_pattern_ = getDecimalFormatPattern();

		/**
		 * Starts as the Metal class name to agree with the Metal radio button that the constructor
		 * selects.
		 */
		private String new_look_and_feel = "javax.swing.plaf.metal.MetalLookAndFeel";

		// --- Decimal panel. ---
		JRadioButton trailing_decimals_rb_, scientific_notation_rb_;
		// --- Fraction panel. ---
		JRadioButton lowest_common_denominator_rb_, irregular_fraction_rb_, regular_fraction_rb_;
		// --- Settings panel. ---
		TrailingDecimalTextField trailing_decimal_tf_;

		// --- Look and feel panel. ---
		JRadioButton metal_new_look_and_feel_rb_;
		JRadioButton windows_new_look_and_feel_rb_;
		JRadioButton motif_new_look_and_feel_rb_;


		/** Friendly numbers check box. */
		JCheckBox use_friendly_numbers_cb_;

		/**
		 * Receives the five format radio buttons in the order trailing, scientific, lowest common
		 * denominator, regular, irregular.
		 */
		Keyboard keyboard_;

		/** Used to specify denominator for regular fractions. */
		SpecifyDenominatorPanel specify_denom_regular_fraction_panel;

		/** Used to specify denominator for irregular fractions. */
		SpecifyDenominatorPanel specify_denom_irregular_fraction_panel;


		/**
		 * Lays out a Decimal group and a General group (settings above fractions) side by side,
		 * with a Look And Feel row beneath. It then groups the buttons and wires all nine controls
		 * to actionPerformed.
		 */
		public DecimalFormattingPanel(String title) {

			setLayout(new BorderLayout());
			setBorder(BorderFactory.createTitledBorder(title));


			// #############################################
			// --- Decimal ButtonGroup ---
			// #############################################
			trailing_decimals_rb_ = new JRadioButton("Trailing Decimal");
			trailing_decimals_rb_.setToolTipText("Click this radio button to view computations in trailing decimal form.");
			trailing_decimals_rb_.setMnemonic(KeyEvent.VK_D);
			// Selected to agree with decimal_form's initial "Trailing Decimal". setSelected fires
			// no ActionEvent, so no property event is raised during construction.
			trailing_decimals_rb_.setSelected(true);

			scientific_notation_rb_ = new JRadioButton("Scientific Notation");
			scientific_notation_rb_.setToolTipText("Click this radio button to view computations in scientific notation form.");
			scientific_notation_rb_.setMnemonic(KeyEvent.VK_N);

			// ##################################
			// --- Decimal Panel. ---
			// ##################################
			JPanel decimal_panel = new JPanel(new GridLayout(2, 1));
			decimal_panel.setBorder(BorderFactory.createTitledBorder("Decimal"));
			decimal_panel.add(trailing_decimals_rb_);
			decimal_panel.add(scientific_notation_rb_);


			// #############################################
			// --- Fraction ButtonGroup ---
			// #############################################
			lowest_common_denominator_rb_ = new JRadioButton("Lowest Common Denominator");
			lowest_common_denominator_rb_.setMnemonic(KeyEvent.VK_L);
			lowest_common_denominator_rb_.setToolTipText("Click this radio button to view computations in lowest common denominator form.");

			irregular_fraction_rb_ = new JRadioButton("Irregular Form");
			irregular_fraction_rb_.setToolTipText("Click this radio button to view computations in irregular fraction form.");
			irregular_fraction_rb_.setMnemonic(KeyEvent.VK_I);

			regular_fraction_rb_ = new JRadioButton("Regular Form");
			regular_fraction_rb_.setToolTipText("Click this radio button to view computations in regular fraction form.");
			regular_fraction_rb_.setMnemonic(KeyEvent.VK_R);


			// ##################################
			// --- Fraction Panel. ---
			// ##################################
			// lcd
			JPanel lcd_panel = new JPanel(new FlowLayout(FlowLayout.LEFT));

			lcd_panel.add(lowest_common_denominator_rb_);

			// Irregular fractions panel.
			JPanel irregular_fraction_panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			irregular_fraction_panel.add(irregular_fraction_rb_);
			// Passing the radio button lets the denominator panel select Irregular Form when its
			// box is enabled or its field is edited.
			irregular_fraction_panel.add(new SpecifyDenominatorPanel(irregular_fraction_rb_, "Irregular Form"));

			// Regular fractions panel.
			JPanel regular_fraction_panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			regular_fraction_panel.add(regular_fraction_rb_);
			// Same link for Regular Form.
			regular_fraction_panel.add(new SpecifyDenominatorPanel(regular_fraction_rb_, "Regular Form"));

			JPanel fraction_panel = new JPanel(new GridLayout(3, 1));
			fraction_panel.setBorder(BorderFactory.createTitledBorder("Fractions"));
			fraction_panel.add(lcd_panel);
			fraction_panel.add(irregular_fraction_panel);
			fraction_panel.add(regular_fraction_panel);

			// ##################################
			// --- Settings Panel. ---
			// ##################################
			JPanel settings_panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			settings_panel.setBorder(BorderFactory.createTitledBorder("Settings"));

			// Starts unchecked, matching the fractional default pattern.
			use_friendly_numbers_cb_ = new JCheckBox("Use Fiendly Numbers", false);
			use_friendly_numbers_cb_.setMnemonic(KeyEvent.VK_F);
			use_friendly_numbers_cb_.setToolTipText("Click this check box to view computations as friendly numbers.");
			settings_panel.add(use_friendly_numbers_cb_);
			
			// The no-argument constructor starts the field at "40".
			trailing_decimal_tf_ = new TrailingDecimalTextField();
			trailing_decimal_tf_.setToolTipText("Type the desired number of trailing decimals to display in this text field.");
			settings_panel.add(trailing_decimal_tf_);


			// ###########################################
			// --- Left Panel Includes Settings
			// And Fractions ---
			// ###########################################
			JPanel left_panel = new JPanel( new BorderLayout() );
			left_panel.setBorder(BorderFactory.createTitledBorder("General"));
			left_panel.add(settings_panel, BorderLayout.NORTH);
			left_panel.add(fraction_panel, BorderLayout.CENTER);


			// ##################################
			// --- Overall Panel. ---
			// ##################################
			JPanel overall_panel = new JPanel (new GridLayout(1, 2));

			overall_panel.add(decimal_panel);
			overall_panel.add(left_panel);


			// #############################################
			// --- Add overall panel(holds
			// Decimals/Fractions) to this panel's center. ---
			// #############################################
			JPanel empty_panel = new JPanel(new BorderLayout());
			empty_panel.add(overall_panel, BorderLayout.CENTER);
			add(empty_panel, BorderLayout.CENTER);


			// ##################################
			// --- Look and feel panel. ---
			// ##################################
			JPanel look_and_feel_panel = new JPanel(new FlowLayout (FlowLayout.LEFT));
			look_and_feel_panel.setBorder(BorderFactory.createTitledBorder("Look And Feel"));

			metal_new_look_and_feel_rb_ = new JRadioButton("Java Metal");
			// Selected to agree with new_look_and_feel's initial Metal class name.
			metal_new_look_and_feel_rb_.setSelected(true);
			metal_new_look_and_feel_rb_.setMnemonic(KeyEvent.VK_J);
			metal_new_look_and_feel_rb_.setToolTipText("Click this radio button to view the program using the Java Metal look and feel.");

			windows_new_look_and_feel_rb_ = new JRadioButton("Windows");
			windows_new_look_and_feel_rb_.setMnemonic(KeyEvent.VK_W);
			windows_new_look_and_feel_rb_.setToolTipText("Click this radio button to view the program using the Windows look and feel.");

			motif_new_look_and_feel_rb_ = new JRadioButton("Motif");
			motif_new_look_and_feel_rb_.setMnemonic(KeyEvent.VK_M);
			motif_new_look_and_feel_rb_.setToolTipText("Click this radio button to view the program using the Motif look and feel.");

			look_and_feel_panel.add(metal_new_look_and_feel_rb_);
			look_and_feel_panel.add(windows_new_look_and_feel_rb_);
			look_and_feel_panel.add(motif_new_look_and_feel_rb_);

			// #############################################
			// --- Add look and feel panel to panel South. ---
			// #############################################
			add(look_and_feel_panel, BorderLayout.SOUTH);

			// #############################################
			// --- Declare keyboard variables. ---
			// #############################################
			Vector<JRadioButton> fraction_radiobutton_vector = new Vector<JRadioButton>();
			// The vector lists regular before irregular, while the ButtonGroup below lists
			// irregular first; the ButtonGroup only cares about membership.
			fraction_radiobutton_vector.add(trailing_decimals_rb_);
			fraction_radiobutton_vector.add(scientific_notation_rb_);
			fraction_radiobutton_vector.add(lowest_common_denominator_rb_);
			fraction_radiobutton_vector.add(regular_fraction_rb_);
			fraction_radiobutton_vector.add(irregular_fraction_rb_);
			keyboard_ = new Keyboard(fraction_radiobutton_vector);

			// #############################################
			// --- Put radiobuttons into ButtonGroup. ---
			// #############################################
			ButtonGroup formatting_radio_button = new ButtonGroup();
			// All five format buttons share one group, so choosing a fraction form deselects both
			// decimal forms and at most one of the five is selected.
			formatting_radio_button.add(trailing_decimals_rb_);
			formatting_radio_button.add(scientific_notation_rb_);
			formatting_radio_button.add(lowest_common_denominator_rb_);
			formatting_radio_button.add(irregular_fraction_rb_);
			formatting_radio_button.add(regular_fraction_rb_);

			ButtonGroup look_and_feel_buttongroup = new ButtonGroup();
			// A separate group, so a look-and-feel choice never clears the format choice.
			look_and_feel_buttongroup.add(metal_new_look_and_feel_rb_);
			look_and_feel_buttongroup.add(windows_new_look_and_feel_rb_);
			look_and_feel_buttongroup.add(motif_new_look_and_feel_rb_);

			// #############################################
			// --- Add action listeners to radiobuttons. ---
			// #############################################
			use_friendly_numbers_cb_.addActionListener(this);
			trailing_decimals_rb_.addActionListener(this);
			scientific_notation_rb_.addActionListener(this);
			lowest_common_denominator_rb_.addActionListener(this);
			irregular_fraction_rb_.addActionListener(this);
			regular_fraction_rb_.addActionListener(this);
			metal_new_look_and_feel_rb_.addActionListener(this);
			windows_new_look_and_feel_rb_.addActionListener(this);
			motif_new_look_and_feel_rb_.addActionListener(this);

		}


		public void actionPerformed(ActionEvent event) {

			// Branches compare the source by identity; a source matching none of the nine controls
			// does nothing.
			Object radio_button_object = event.getSource();

			//***********************************
			// --- Decimal/Scientific Notation. ---
			//***********************************
			if (radio_button_object == trailing_decimals_rb_){

				// Recomputing from the trailing field restores a digit pattern. Scientific
				// Notation replaced it with an "E0" pattern, which the caret listener does not
				// overwrite while that form is set.
				setDecimalForm("Trailing Decimal");

				// Set decimalFormatPattern.
				trailing_decimal_tf_.setDecimalFormatPattern();

			}
			else if (radio_button_object == scientific_notation_rb_) {

				// The form is set before the pattern. While the form reads "Scientific Notation",
				// the trailing field's caret listener leaves this E0 pattern alone.
				setDecimalForm("Scientific Notation");
				
				// Set default decimalFormatPattern.
				setDecimalFormatPattern("##.########################################E0");
			}

			//***********************************
			// --- Use Fractions/Decimals. ---
			//***********************************
			else if(radio_button_object == use_friendly_numbers_cb_){

				// When checked, the field shows "0" and a "Use Friendly Fractions" event carries
				// the current pattern as old and "####" as new; it is dropped if the pattern is
				// already "####". The pattern then becomes the integer-only "####". When
				// unchecked, the field goes back to "40" with the fractional default pattern, and
				// no "Use Friendly Fractions" event is sent.
				if(use_friendly_numbers_cb_.isSelected()){

					// Change trailing decimal.
					trailing_decimal_tf_.setText("0");

					propertyChangeSupport.firePropertyChange("Use Friendly Fractions",
							getDecimalFormatPattern(), "####");

					// Change pattern.
					setDecimalFormatPattern("####");
				}

				else{

					// Change decimal.
					trailing_decimal_tf_.setText("40");

					// Change pattern.
					setDecimalFormatPattern("##.########################################");
				}
			}

			//**********************************************************
			// --- Fractions/decimals lowest common denominator. ---
			//**********************************************************
			else if(radio_button_object == lowest_common_denominator_rb_){

				// Each fraction form recomputes the pattern from the trailing field text, so "3"
				// gives "##.###".
				setDecimalForm("Lowest Common Denominator");
				trailing_decimal_tf_.setDecimalFormatPattern();
			}

			//**************************************
			// --- Fractions/decimals irregular. ---
			//**************************************
			else if(radio_button_object == irregular_fraction_rb_){

				setDecimalForm("Irregular Form");
				trailing_decimal_tf_.setDecimalFormatPattern();
			}

			//**************************************
			// --- Fractions/decimals regular. ---
			//**************************************
			else if(radio_button_object == regular_fraction_rb_){

				setDecimalForm("Regular Form");
				trailing_decimal_tf_.setDecimalFormatPattern();
			}

			//***********************************
			// --- Java metal. ---
			//***********************************
			else if(radio_button_object == metal_new_look_and_feel_rb_){
				// Only records and reports the class name; nothing in this panel installs it, so
				// applying it is left to "Look And Feel" listeners.
				setNewLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
			}

			//***********************************
			// --- Windows new look and feel. ---
			//***********************************
			else if(radio_button_object == windows_new_look_and_feel_rb_){
				setNewLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			}


			//***********************************
			// --- Motif new look and feel. ---
			//***********************************
			else if(radio_button_object == motif_new_look_and_feel_rb_){
				setNewLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
			}
		}

		//#############################################
		// --- Use to set/get new look and feel. ---
		//#############################################

		public void setNewLookAndFeel(String look_and_feel_type){

			/* Report to PropertyChangeSupport the look and feel initial value and what new value set to.
			 * Then PropertyChangeSupport sends value to the registered listeners.*/
			propertyChangeSupport.firePropertyChange("Look And Feel",
					getNewLookAndFeel(), look_and_feel_type);

			// Fire-then-store like the outer setters, so choosing the current look and feel sends
			// nothing.
			new_look_and_feel = look_and_feel_type;
		}

		public String getNewLookAndFeel(){
			return new_look_and_feel;
		}
	}



	//**********************************************************************************
	// --- Decimal trailing decimal text field with title. ---
	//**********************************************************************************

	public class TrailingDecimalTextField extends JTextField {

		private static final long serialVersionUID = 122L;

		/**
		 * Starts at "40" trailing decimals in a 10-column field.
		 */
		public TrailingDecimalTextField(){
			this("40", 10);
		}

		public TrailingDecimalTextField(String text){
			this(text, 10);
		}

		public TrailingDecimalTextField(String text, int columns) {
			super(text, columns);

			setBorder(BorderFactory.createTitledBorder("Trailing Decimals"));

			try { setColumns(Math.abs(columns)); }
			catch(Exception e) { setColumns(10); e.printStackTrace(); }

			addCaretListener(
					new CaretListener(){

						// Runs on every caret move, including clicks and arrow keys with no edit.
						// An unchanged pattern fires no event, and empty text or Scientific
						// Notation leaves the pattern as it is.
						public void caretUpdate(CaretEvent e) {

							String trailing_decimals_string = getText();

							// Skipping empty text lets the user clear the field before typing a
							// new count without the pattern first falling back to the default.
							if( trailing_decimals_string!=null && !trailing_decimals_string.equals("")
									&& !getDecimalForm().equals("Scientific Notation")){

								try{

									// Whitespace is trimmed and the sign dropped, so " -5 " counts
									// as 5; "2.5" or "abc" fail to parse and reach the catch.
									int number_of_trailing_decimals = Math.abs(new Integer(getText().trim()).intValue());

									// Zero decimals gives the integer-only "####", the same
									// pattern Use Friendly Numbers sets.
									if(number_of_trailing_decimals == 0)
										PropertiesPanel.this.setDecimalFormatPattern("####");
									else{

										// For "5" this builds "##." plus five '#', giving
										// "##.#####". DecimalFormat shows at most 340 decimals of a
										// double, so the pattern stops there.
										StringBuffer decimal_format_pattern_ = new StringBuffer();
										decimal_format_pattern_.append("##.");
										for (int i=0; i <Math.min(number_of_trailing_decimals, 340); i++)
											decimal_format_pattern_.append("#");

										PropertiesPanel.this.setDecimalFormatPattern(decimal_format_pattern_.toString());
									}
								}
								catch (Exception trailing_decimal_exception){
									// A parse failure restores the fractional default and prints
									// the trace; the typed text itself is left as it is.
									PropertiesPanel.this.setDecimalFormatPattern("##.########################################");
									trailing_decimal_exception.printStackTrace();
								}
							}
						}
					}
			);
		}

		/**
		 * Same rule as the caret listener, but neither Scientific Notation nor empty text is
		 * skipped: empty text fails to parse and yields the 40-digit default.
		 */
		public void setDecimalFormatPattern(){

			String trailing_decimals_string = getText();

			try{

				// Called from actionPerformed whenever a non-scientific form is chosen; as in the
				// caret listener, "-3" counts as 3 and gives "##.###".
				int number_of_trailing_decimals = Math.abs(new Integer(getText().trim()).intValue());

				if(number_of_trailing_decimals == 0)
					PropertiesPanel.this.setDecimalFormatPattern("####");
				else{

					StringBuffer decimal_format_pattern_ = new StringBuffer();
					decimal_format_pattern_.append("##.");
					// Capped at 340 as in the caret listener, so "1000" yields 340 '#' after the
					// point.
					for (int i=0; i <Math.min(number_of_trailing_decimals, 340); i++)
						decimal_format_pattern_.append("#");

					PropertiesPanel.this.setDecimalFormatPattern(decimal_format_pattern_.toString());
				}
			}


			catch (Exception trailing_decimal_exception){
				// A parse failure, including empty text, restores the fractional default.
				PropertiesPanel.this.setDecimalFormatPattern("##.########################################");
				trailing_decimal_exception.printStackTrace();
			}

		}
	}


	//*****************************************
	// --- Specify denominator panel. ---
	// Used to specify denominator for fractions.
	//*****************************************
	public class SpecifyDenominatorPanel extends JPanel{

		private static final long serialVersionUID = 20101124L;

		/**
		 * The format button for this panel's form. doClick on it selects the form and runs
		 * DecimalFormattingPanel.actionPerformed, which sets the decimal form and recomputes the
		 * pattern.
		 */
		JRadioButton radio_but;
		JCheckBox specify_denominator_cb;
		JTextField denominator_tf;

		/**
		 * Decides which outer denominator the typed value feeds. Only "Regular Form" and
		 * "Irregular Form" are routed; any other value still parses the text but stores nothing.
		 */
		String fractionForm;

		public SpecifyDenominatorPanel(JRadioButton rb, String fractionForm){

			radio_but = rb;
			this.fractionForm = fractionForm;

			setLayout(new BorderLayout());
			setBorder(BorderFactory.createTitledBorder("Specify Denominator"));

			specify_denominator_cb = new JCheckBox("Enable", false);
			// Starts at "1" and read-only, so nothing can be typed until Enable is checked.
			denominator_tf = new JTextField("1", 6);
			denominator_tf.setEditable(false);

			specify_denominator_cb.setToolTipText("Click this check box to specify a denominator.");
			denominator_tf.setToolTipText("Type user specified denominator here.");

			specify_denominator_cb.addActionListener(
					new ActionListener(){
						public void actionPerformed(ActionEvent event){
							Object source_object = event.getSource();

							if(source_object == specify_denominator_cb){

								// Enabling also selects the linked form through doClick, which
								// fires an ActionEvent even if the button is already selected.
								if(specify_denominator_cb.isSelected()){
									denominator_tf.setEditable(true);
									radio_but.doClick();
								}
								else{
									// Disabling clears both the regular and the irregular
									// denominator to NaN, whichever panel owns this box, so
									// unchecking one panel's Enable also drops the other panel's
									// value.
									denominator_tf.setEditable(false);
									denominator_tf.setText("1");

									setRegularFractionDenominator( Double.NaN);
									setIrregularFractionDenominator( Double.NaN);
								}

							}

						}
					}
			);

			denominator_tf.addCaretListener(

					new CaretListener(){

						// Runs on every caret move while the text is non-empty and parses the
						// whole text as a double. Typing "8" as the first entry stores 8.0 and
						// reports old "NaN", new "8.0"; "1/2" fails and shows the error dialog.
						public void caretUpdate (CaretEvent e){

							String text_from_textfield = denominator_tf.getText();

							if( text_from_textfield!=null && !text_from_textfield.equals("")) {

								try {

									if(SpecifyDenominatorPanel.this.fractionForm.equals("Regular Form"))
										setRegularFractionDenominator( new Double(text_from_textfield.trim()));

									else if(SpecifyDenominatorPanel.this.fractionForm.equals("Irregular Form"))
										setIrregularFractionDenominator( new Double(text_from_textfield.trim()));
								}
								catch(Exception exception){

									// On text that cannot be parsed, shows an error and resets the
									// field to "1" once the document has finished notifying its
									// listeners. The denominator setter was never reached, so it
									// keeps its last value.
									JOptionPane.showMessageDialog(
											new JFrame(),
											"Please enter a valid number.",
											"Input Error",
											JOptionPane.ERROR_MESSAGE
									);

									SwingUtilities.invokeLater(() -> denominator_tf.setText("1"));
								}


								// Runs after both success and failure, so every caret update with
								// text reselects the linked form and recomputes the pattern.
								radio_but.doClick();


							}
						}
					}
			);


			add(specify_denominator_cb, BorderLayout.EAST);
			add(denominator_tf, BorderLayout.WEST);
		}
	}
}
