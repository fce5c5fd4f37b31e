/*
 * Builds a panel that converts a typed fraction or decimal into one named target form and shows
 * the steps of the conversion as HTML. The form name passed to the constructor decides how many
 * entry fields are laid out, which FractionArithmetic method the Calculate button calls, and which
 * completion event is accepted. The panel registers itself as a property change listener on its
 * own FractionArithmetic instance. Step text arriving in data events is buffered, and on the
 * matching completion event the buffer replaces the body of the HTML shown in the editor pane.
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

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import zalmetix.fractions.Fraction;
import zalmetix.fractions.FractionArithmetic;
import zalmetix.fractions.PropertyChangeSupportConstants;

public class FractionFormTransformer extends FractionArithmeticViewer
                     implements PropertyChangeListener,
                                PropertyChangeSupportConstants {

  private static final long serialVersionUID = 20101203L;

  private JTextField operand1_tf;
  private JTextField operand2_tf;
  private JTextField answer_tf;
  private JButton calculateBut;

  private String html_body_tag_content;

  /**
   * Collects the text of every data event since the last matching completion event; a fresh buffer
   * is assigned after each render, so steps from one calculation do not carry into the next.
   */
  private StringBuffer fractionFormSB = new StringBuffer();

  /**
   * Target form name fixed at construction. It is compared by exact string equality in the button
   * handler and against the completion event's value, so a name that matches none of the handler's
   * branches leaves Calculate doing nothing.
   */
  private String convert_to_fraction_form;
  private FractionArithmetic fractionArithmetic;

  public FractionFormTransformer(String strFractionForm) {
    super( "" );

    setLayout(new BorderLayout(  ));

    this.convert_to_fraction_form = strFractionForm;

    // Initial body shown before any calculation: a heading and usage hints, replaced by the steps
    // of the first matching conversion.
    setBodyOfHtmlDoc("<h1> Transform To " +  strFractionForm + "</h1>" +
                  "<ul>" +
                  "<li>Enter a decimal or fraction in any desired form into the <b>Entry</b> text field above.</li>" +
                  "<li>Click the <b>Calculate</b> button to see how the fraction was transformed into <b>"  + getConvertToFractionForm()  + "</b>.</ul>");

    JPanel panel= new JPanel(new FlowLayout());

    // Only Common Denominator takes two operands. For every other form operand2_tf stays null,
    // which the handler allows for because only its Common Denominator branch reads that field.
    if( strFractionForm.equals("Common Denominator")) {
      operand1_tf = new JTextField("0", 10);
      operand1_tf.setBorder(BorderFactory.createTitledBorder("Entry 1"));
      operand1_tf.setToolTipText("Enter a fraction or decimal.");

      operand2_tf = new JTextField("0", 10);
      operand2_tf.setBorder(BorderFactory.createTitledBorder("Entry 2"));
      operand2_tf.setToolTipText("Enter a fraction or decimal.");

      panel.add(operand1_tf);
      panel.add(operand2_tf);
    }
    else {
      operand1_tf = new JTextField("0", 10);
      operand1_tf.setBorder(BorderFactory.createTitledBorder("Entry"));
      operand1_tf.setToolTipText("Enter a fraction or decimal.");
      panel.add(operand1_tf);
    }
    calculateBut  = new  JButton("Calculate");
    calculateBut.setToolTipText("Click this button to convert the entry to " + getConvertToFractionForm());
    panel.add(calculateBut);

    answer_tf = new JTextField("0", 10);
    answer_tf.setBorder(BorderFactory.createTitledBorder(  getConvertToFractionForm()   ));
    answer_tf.setFont(new Font("Arial", Font.BOLD, 20));
    answer_tf.setToolTipText("View conversion to " + getConvertToFractionForm() + " in this text field.");
    answer_tf.setForeground(new Color(0x33, 0x99, 0xff));
    panel.add(answer_tf);
    add(panel, BorderLayout.NORTH);

    // The body is wrapped in the inherited start and end fragments; propertyChange repeats the
    // same concatenation, so both renderings share one frame.
    String html_doc  = getStartOfHtmlDoc() + getBodyOfHtmlDoc() + getEndOfHtmlDoc();
    editorPane_ = new JEditorPane("text/html", html_doc);

    // A JEditorPane fires hyperlink events only while it is not editable, so this line is needed
    // for the listener added next to receive link clicks.
    editorPane_.setEditable(false);
    editorPane_.addHyperlinkListener(this);

    JScrollPane editorScrollPane = new JScrollPane( editorPane_);
    editorScrollPane.setPreferredSize(new Dimension(  (int) (this.getWidth() * .75),  this.getHeight() ));
    editorScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    add( editorScrollPane, BorderLayout.CENTER);

    fractionArithmetic = new FractionArithmetic(false);
    // Because the listener is added to this panel's own FractionArithmetic instance, step events
    // come only from calculations that this panel's button starts.
    fractionArithmetic.propertyChangeSupport.addPropertyChangeListener(this);
    calculateBut.addActionListener(new java.awt.event.ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {

        // Each branch parses the entry text into a Fraction, converts it, and writes the result
        // using a format label equal to the form name and a pattern with many optional fraction
        // digits.
        if(getConvertToFractionForm().equals("Regular Form")) {
          Fraction aFraction = new Fraction( operand1_tf.getText());
          Fraction tempFraction = fractionArithmetic.toRegularForm(  aFraction );
          answer_tf.setText( tempFraction.toDecimalFormatStr("Regular Form", "##.########################################"  ));
        }
        else if(getConvertToFractionForm().equals("Irregular Form")) {
          Fraction aFraction = new Fraction( operand1_tf.getText());
          Fraction tempFraction = fractionArithmetic.toFastIrregularForm(  aFraction );
          answer_tf.setText( tempFraction.toDecimalFormatStr("Irregular Form", "##.########################################"));
        }
        else if(getConvertToFractionForm().equals("Visual Irregular Form")) {
          Fraction aFraction = new Fraction( operand1_tf.getText());
          Fraction tempFraction = fractionArithmetic.toVisualIrregularForm(  aFraction );
          answer_tf.setText( tempFraction.toDecimalFormatStr("Visual Irregular Form", "##.########################################"));
        }
        else if(getConvertToFractionForm().equals("Common Denominator")) {
          Fraction aFraction = new Fraction( operand1_tf.getText());
          Fraction bFraction = new Fraction( operand2_tf.getText());
          // Elements 0 and 1 of the returned array are shown in that order, separated by " , ".
          Fraction[] tempFractions = fractionArithmetic.toCommonDenominator( aFraction,  bFraction);
         String aStr = tempFractions[0].toDecimalFormatStr("Regular Form", "##.########################################");
         String bStr = tempFractions[1].toDecimalFormatStr("Regular Form", "##.########################################");
         answer_tf.setText( aStr + " , "  + bStr );
        }
        else if(getConvertToFractionForm().equals("Lowest Common Denominator")) {
          Fraction aFraction = new Fraction( operand1_tf.getText());
          Fraction tempFraction = fractionArithmetic.toLowestCommonDenominator( aFraction);
          answer_tf.setText( tempFraction.toDecimalFormatStr("Lowest Common Denominator", "##.########################################" ));
        }
        // transform to trailing decimal form
        else if(getConvertToFractionForm().equals("Trailing Decimal")) {
          Fraction aFraction = new Fraction( operand1_tf.getText());
          // The value passes through a double before the double overload of toRegularForm rebuilds
          // a Fraction, so the result carries only double precision.
          double dbl_val = fractionArithmetic.toDecimalForm( aFraction);
          Fraction tempFraction = fractionArithmetic.toRegularForm(dbl_val );
          answer_tf.setText( tempFraction.toDecimalFormatStr("Trailing Decimal", "##.########################################"));
        }
        else if(getConvertToFractionForm().equals("Scientific Notation")) {
          Fraction aFraction = new Fraction( operand1_tf.getText());
          // This uses the same double round trip as Trailing Decimal; the only formatting
          // difference is the E0 suffix on the pattern, which asks for an exponent.
          double dbl_val = fractionArithmetic.toScientificNotationForm( aFraction );
          Fraction tempFraction = fractionArithmetic.toRegularForm(dbl_val );
          answer_tf.setText( tempFraction.toDecimalFormatStr("Scientific Notation", "##.########################################E0"));
        }

      }
    });
  
  } // constructor

  private String getConvertToFractionForm() {
    return convert_to_fraction_form;
  } // getConvertToFractionForm()

  @Override
  public void propertyChange(PropertyChangeEvent anEvent) {
    // Data events append their value's text in arrival order, and nothing is displayed until a
    // completion event arrives.
    if( anEvent.getPropertyName().equals("Fraction Form Conversion Data")) {
      fractionFormSB.append( anEvent.getNewValue().toString());
    } // if
    else if( anEvent.getPropertyName().equals("Fraction Form Conversion Complete")) {
      // A completion event is acted on only when its value equals this panel's form name.
      // Otherwise the buffered text is kept and is rendered, together with later data, at the next
      // matching completion.
      if(anEvent.getNewValue().toString().equals(getConvertToFractionForm())) {
        setBodyOfHtmlDoc(fractionFormSB.toString());
        editorPane_.setText(getStartOfHtmlDoc() + getBodyOfHtmlDoc() + getEndOfHtmlDoc() );
        fractionFormSB = new StringBuffer();
      } // if
    } // else

  } // propertyChange(PropertyChangeEvent e)


} // class FractionFormTransformer
