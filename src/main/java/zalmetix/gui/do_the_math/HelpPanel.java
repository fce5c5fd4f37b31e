/*
 * Shows the program's help as one scrollable, read-only HTML page that opens with a linked table
 * of contents. The constructor sizes the panel, asks getBodyOfHtmlDoc for the body and wraps it in
 * the inherited start and end fragments before loading it into an editor pane. getBodyOfHtmlDoc
 * joins the table of contents and eight section builders in a fixed order. Each section opens with
 * a named anchor that one table-of-contents link targets, and closes with a link back to the
 * page_top anchor written at the start of the table of contents. Apart from the banner image
 * source, every section's text is a literal.
 */
package zalmetix.gui.do_the_math;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
 * Passes the title and a relative banner image path to HtmlDocParentPanel, and overrides its body
 * hook with the help content.
 */
public class HelpPanel extends HtmlDocParentPanel  {
  private static final long serialVersionUID = 4L;

  /**
   * width and height become the panel's size. The scroll pane's preferred height uses the height
   * as given, while its preferred width scales the width.
   */
  public HelpPanel(int width, int height, String strTitle) {
    super(strTitle, "images/do_the_math.jpg");
    // setSize must run before the scroll pane is sized below, because getWidth and getHeight are
    // read there; with width 800 and height 600 the scroll pane prefers 600 by 600.
    setSize(width, height);
    // FlowLayout honours preferred sizes, so the scroll pane keeps the dimensions computed below
    // instead of stretching to fill the panel.
    setLayout(new FlowLayout());

    // Calling getBodyOfHtmlDoc here reaches this class's override, so the full help body is built
    // during construction.
    String html_doc =   getStartOfHtmlDoc() + getBodyOfHtmlDoc() + getEndOfHtmlDoc();

    editorPane_ = new JEditorPane("text/html", html_doc);
    // JEditorPane fires hyperlink events only when it is not editable. Without this line the
    // table-of-contents and Top links would never reach the listener registered next.
    editorPane_.setEditable(false);
    editorPane_.addHyperlinkListener(this);

    JScrollPane editorScrollPane = new JScrollPane( editorPane_);
    // The cast truncates toward zero, so a width of 801 gives 600.75 and then a preferred width of
    // 600.
    editorScrollPane.setPreferredSize(new Dimension(  (int) (this.getWidth() * .75),  this.getHeight() ));
    // Showing the vertical bar at all times keeps the viewport width constant whether or not the
    // text overflows.
    editorScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    // Added without constraints, because FlowLayout places components in the order they are added.
    this.add(editorScrollPane);

  } // constructor

  @Override
  public String getBodyOfHtmlDoc() {
    // The order here sets the page order and matches the table of contents. Adding a section needs
    // a new method, a link in getTableOfContents whose href names the section's anchor, and a term
    // in this concatenation.
    return
      getTableOfContents() +
      getGeneralInformationSection() +
      getGettingStartedSection() +
      getDecimalFormSection() +
      getFriendlyNumbersSection() +
      getArithmeticSection() +
      getPropertiesPanelSection() +
      getLookAndFeelSection() +
      getKeyboardSupportSection();
  } // getBodyOfHtmlDoc()

  /**
   * Builds the page head: the page_top anchor that every section's Top link returns to, a centred
   * 300 by 75 banner whose src comes from the inherited getURLAsString, and one bold link per
   * section. Each href must match the name attribute in that section's h2 anchor exactly, or the
   * link finds no target.
   */
  public String getTableOfContents() {
    return new StringBuilder()
      .append("<a name=\"page_top\"></a>")
      .append( "<center><img src=\"")
      .append( getURLAsString())
      .append("\" ")
      .append( "width=300 height=75></center>")

      .append( "<ul>")
      .append( "<li style=\"font-weight:bold;\"><a href=\"#general_information\">General Information</a></li>")
	   .append( "<li style=\"font-weight:bold;\"><a href=\"#getting_started\">Getting Started</a></li>")
      .append( "<li style=\"font-weight:bold;\"><a href=\"#decimal_form\">Decimal Forms</a></li>")
      .append( "<li style=\"font-weight:bold;\"><a href=\"#friendly_numbers\">Friendly Numbers</a></li>")
	   .append( "<li style=\"font-weight:bold;\"><a href=\"#arithmetic\">Arithmetic</a></li>")
      .append( "<li style=\"font-weight:bold;\"><a href=\"#properties\">Properties</a></li>")
      .append( "<li style=\"font-weight:bold;\"><a href=\"#look_and_feel\">Look and Feel</a></li>")
      .append( "<li style=\"font-weight:bold;\"><a href=\"#full_keyboard_support\">Full Keyboard Support</a></li>")
      .append( "</ul>")
    .toString();
  } // getTableOfContents()

  /**
   * Describes the unit conversions and the fraction, decimal and scientific notation arithmetic,
   * under the general_information anchor that the first table-of-contents link targets. The br
   * tags break paragraphs inside one block, and the section ends in a centred Top link.
   */
  public String getGeneralInformationSection() {
      return
        "<h2><a name=\"general_information\">General Information</a></h2>" +

        "<b>Do The Math  v 2.0</b>"  +
        " converts measurements of <i>length, area, volume, mass(weight)</i>"+
        " and <i>temperature</i> between <i>United States (US)</i> " +
        "measurements and measurements of the <i>International System of Units (SI)</i>. " +

        "SI is an international treaty which establishes standard units"+
        " of measurements between nations. Most Americans think of SI as"+
        " the metric system. While SI fully incorporates the metric system"+
        ", it also includes additional measurements,"+
        " such as the international foot, mile and nautical mile."+
        " SI also defines standards for time, electrical current, and"+
        " intensity of light, which are not supported by this program." +

        "<br/><b>Do The Math  v 2.0</b>. has been improved to support input"+
        " and conversion of values in fraction form, and to perform arithmetic operations "+
        "unrelated to metric conversion " +
        "using any user selected combinaton of <b>decimal</b>, <b>scientific notation</b> " +
        "or <b>fraction</b> form." +

      "<br/><p style=\"text-align:center;\"><a href=\"#page_top\">Top</a></p>";
    
  } // getGeneralInformationSection()

  /**
   * Numbered instructions, with nested lists of tab names and conversion directions placed inside
   * the outer list. The outer list has nine items and the last tells the reader to repeat steps 1
   * through 8, so adding or removing a top-level step means updating that sentence too. The inner
   * list with type=A letters the area and volume sub-cases A and B.
   */
  public String getGettingStartedSection() {
      return
        "<h2><a name=\"getting_started\">Getting Started</a></h2>" +
        "<ol>"+
        "Step by step conversion instructions:"+

        "<li>Select a top tab, such as <b>Length</b></li>" +
        "<ul>" +
        "Supported conversion types:" +
        "<li>Length</li>"+
        "<li>Area</li>"+
        "<li>Volume</li>"+
        "<ul>" +
        "<li>Dry Volume</li>" +
        "<li>Liquid Volume</li>" +
        "</ul>"+
        "<li>Mass</li>"+
        "<ul>" +
        "<li>Avoirdupois Mass</li>" +
        "<li>Apothecaries Mass</li>" +
        "<li>Troy Mass</li>" +
        "</ul>"+
        "<li>Temperature</li>"+
        "<ul>" +
        "<li>Fahrenheit</li>"+
        "<li>Celsius</li>"+
        "<li>Kelvin</li>"+
        "</ul>"+
        "</ul>"+

        "<li>Select an inner tab to choose the direction of the conversion,"+
        " such as <b>US</b> to <b>SI</b>"+
        "<ul>" +
        "Supported conversions:"+
        "<li>US to SI</li>"+
        "<li>SI to US</li>"+
        "<li>US to US</li>"+
        "<li>SI to SI</li>"+
        "</ul>"+
        "</li>"+

        "<li>Select a measurement from the <b>From</b> list.</li>"+

        "<li>Enter the number of units to convert"+
        " in the <b>Units</b> text field in <b>decimal, scientific notation</b>, "+
        "or as a <b>regular or irregular fraction</b>.</li>" +
        "<ol type=A>"+
        "<li>When converting from linear measurements"+
        " to a square area enter the measurement in the <b>Length</b>"+
        " and <b>Width</b> text fields.</li>"+
        "<li>When converting from linear measurements"+
        " to a cubic or liquid volume enter the measurement in the"+
        " <b>Length</b> , <b>Width</b> and <b>Height</b> text fields.</li>"+
        "</ol>"+
        "<li>Select a measurement from the <b>To</b> list.</li>"+
        "<li>Click the <b>Calculate</b> button.</li>"+
        "<li>The converted amount will appear in the <b>Answer</b>"+
        " text field per the  decimal form  currently selected in the <b>Properties</b> tab. </li>"+
        "<li>You're done.</li>"+
        "<li>To perform another conversion repeat steps 1 through 8 again.</li>"+
        "</ol>"+

      "<p style=\"text-align:center;\"><a href=\"#page_top\">Top</a></p>";

    
  } // getGettingStartedSection()

  /**
   * Lists the answer forms that the Properties tab offers, with the three fraction kinds nested
   * under Fractions, under the decimal_form anchor.
   */
  public String getDecimalFormSection() {

      return
        "<h2><a name=\"decimal_form\">Decimal Forms</a></h2>" +

        "<b>Do The Math  v 2.0</b> supports " +
        "<b>Trailing Decimal, Scientific Notation</b> and <b>Fractions</b> for all supported measurement types."+
        " To edit a decimal form, click on the <b>Properties</b> tab." +
        "<ul>" +
        "Supported <b>Decimal Forms</b>:" +
        "<li>Trailing Decimals</li>" +
        "<li>Scientific Notation</li>" +

        "<li>Fractions</li>" +
        "<ul> " +
           "<li>Regular Fractions</li>" +
           "<li>Irregular Fractions</li>" +
           "<li>Lowest Common Denominator</li>" +
        "</ul>" +
        "<li>Friendly Numbers</li>" +
        "</ul>" +

       "<p style=\"text-align:center;\"><a href=\"#page_top\">Top</a></p>";

  } // getDecimalFormSection()

  /**
   * Explains the Friendly Numbers check box and the neighbouring Trailing Decimals field in a
   * single paragraph with no list, followed by the Top link.
   */
  public String getFriendlyNumbersSection() {
      return
        "<h2><a name=\"friendly_numbers\">Friendly Numbers</a></h2>" +

	     "Friendly numbers provide a filtered view of long trailing decimals" +
        " and fractions. When the <b>Friendly Numbers</b> check box"+
        " is checked inside the <b>Properties</b> tab the answers are displayed "+
        "in <b>integer</b> format. If desired, the user may edit the <b>Trailing Decimals</b>"+
        " text field located next to the <b>Friendly Numbers</b> check box to increase the"+
        " number of trailing decimals to as many as desired."+
      "<p style=\"text-align:center;\"><a href=\"#page_top\">Top</a></p>";

    
  } // getFriendlyNumbersSection()

  /**
   * Lists the four arithmetic operations, then a second bold list naming three viewers; these
   * names are plain text and do not link to anything.
   */
  public String getArithmeticSection() {
      return
        "<h2><a name=\"arithmetic\">Arithmetic</a></h2>" +

        "<b>Do The Math  v 2.0</b> supports decimal, scientific notation and " +
        "fraction arithmetic " +
        "totally unrelated to measurement conversion. " +
        "Select the <b>Arithmetic</b> tab, " +
        "type a number in any supported form in each of the operand fields," +
        " select the math operation from the drop down list, " +
        "select the form of the answer from the <b>Properties</b> tab," +
        " then click the <b>Calculate</b> to view both the the " +
        "answer and how it was computed." +

        "<ul>" +
        "Supported Arithmetic Operations" +
        "<li>Add</li>" +
        "<li>Subtract</li>" +
        "<li>Multiply</li>" +
        "<li>Divide</li>" +
        "</ul>" +
      
       "<ul>" +

       "<li style=\"font-weight:bold;\">Fraction Arithmetic Viewer</li>" +
       "<li style=\"font-weight:bold;\">Fraction Transformer</li>" +
       "<li style=\"font-weight:bold;\">Prime Numbers Viewer</li>" +
      
       "</ul>" +

       "<p style=\"text-align:center;\"><a href=\"#page_top\">Top</a></p>";

    
  } // getArithmeticSection()

  /**
   * Explains the Properties tab with a worked inch-to-foot example; the &quot; entities render as
   * quotation marks in the displayed HTML.
   */
  public String getPropertiesPanelSection() {
    return
      "<h2><a name=\"properties\">Properties</a></h2>" +

      "The <b>Properties</b> tab is the <b>Grand Central Station</b> of "+
      "<b>Do The Math  v 2.0</b>."+
      " It enables the user to have a high level of control over decimal form" +
      " and the <b>Look and Feel</b> of the program." +
      "<br/>If an answer doesn't &quot;look right&quot;,"+
      " the first place that should always checked is the <b>Properties</b> tab."+

      " For example if converting an inch to a foot displays 0.083333 then the <b>Trailing Decimal Form</b>"+
      " is being used, so if <b>Lowest Common Denominator</b> is desired, then click "+
      "that radio button in the <b>Properties</b> tab. Similarly if converting to a "+
      "fraction with a specific denominator, such as 32th then the <b>Irregular or Regular Fraction</b>"+
      " needs to selected with the <b>Enable</b> check box checked "+
      "and the desired denominator typed into the text field. "+
      "The <b>Properties</b> tab also controls the format of the answer text field for <b>Fraction Arithmetic Viewer</b>."+
      "The currently selected decimal form will continue to be used until" +
      " another one is selected by the user. " +
      "<p style=\"text-align:center;\"><a href=\"#page_top\">Top</a></p>";

    
  } // getPropertiesPanelSection()

  /**
   * Names the three look and feel choices offered on the Properties tab, under the look_and_feel
   * anchor.
   */
  public String getLookAndFeelSection() {
      return
        
        "<h2><a name=\"look_and_feel\">Look and Feel</a></h2>" +
        "<b>Do The Math  v 2.0</b> supports user defined <b>Look and Feel</b> of different operating environments."+
        " To edit a <b>Look and Feel</b>, click on the <b>Properties</b> tab, then click on a radio button containing one of the "+
        "supported <b>Look and Feel</b> operating environments." +
        "<ul>" +
        "Supported <b>Look and Feel</b> operating environments:" +
        "<li>Java Metal</li>" +
        "<li>Windows</li>" +
        "<li>Motif</li>" +
        "</ul>" +
      "<p style=\"text-align:center;\"><a href=\"#page_top\">Top</a></p>";

    
  } // getLookAndFeelSection()

  /**
   * The anchor is named full_keyboard_support to match its table-of-contents link, even though the
   * heading reads Keyboard Support. Key bindings are listed as bullets, with a nested numbered
   * list for the cut, copy and paste steps.
   */
  public String getKeyboardSupportSection() {
      return
        "<h2><a name=\"full_keyboard_support\">Keyboard Support</a></h2>" +

        "<b>Do The Math  v 2.0</b> provides full keyboard support to make "+
        "traversing the controls as simple and easy as possible." +

        "<ul>" +
        "<li>To turn a document page, such as this <b>Help File</b>, press <b>Tab</b> to bring the document pane "+
        "into focus, then press  <b>Page Up</b> or <b>Page Down</b> to move the page up or down.</li>" +
        "<li>To scroll between lines in a document, press <b>Tab</b> to bring the document pane into focus, then "+
        "move up and down the document by pressing and holding the <b>Up Arrow</b> key, <b>Down Arrow</b> key, or the <b>Mouse Wheel</b>.</li>" +
        "<li>To move to another same level tab press the <b>Left or Right Arrow</b> " +
        "key when the current tab name is in focus.</li>" +
        "<li>To move from an upper level tab to an inner level tab set, press the <b>Tab</b> key "+
        "when the upper level tab name is in focus.</li>" +
        "<li>To move forward to another component, such as moving from a <b>List</b> to a <b>Text Field</b> press the" +
        " <b>Tab</b> key.</li>" +
        "<li>To move backwards to a previous component, press the <b>Shift + Tab</b> keys.</li>" +
        "<li>To select a <b>List</b> item <b>Type</b> the first character of the item name or press the " +
        "<b>Up or Down Arrow</b> key when the list is in focus.</li>" +
        "<li>To operate a button press the <b>Enter</b> key or <b>Alt + Mnemonic</b> keys when the button is in focus.</li>" +
        "<li>To select a radio button press the <b>Enter</b> key or <b>Alt + Mnemonic</b> keys when the radio button is in focus."+
        " Radio buttons are mutually exclusive to yet other radio buttons, so another radio button "+
        "will need to be selected to unselect the current one.</li>" +
        "<li>To select or unselect a check box press the <b>Enter</b> key or <b>Alt + Mnemonic</b> keys when the check box is in focus.</li>" +
        "<li>To enter text <b>Type</b> the text into a <b>Text Field</b> when the text field is in focus.</li>" +
        "<li>To <b>Cut</b> or <b>Copy</b> and <b>Paste</b> from the clipboard.</li>" +
        "<ol>" +
        "<li>Bring the text field into focus with the <b>Tab</b> key or the <b>Mouse</b>.</li>"+
        "<li>Press the <b>Home</b> key.</li>" +
        "<li>Press the <b>Shift + End</b> keys to select the entire contents of the text field.</li>" +
        "<li>Press the <b>Ctrl + C</b> keys to <b>Copy</b> the contents of the text field.</li>" +
        "<li>Press the <b>Ctrl + X</b> keys to <b>Cut</b> the contents of the text field.</li>" +
        "<li>Press <b>Shift + Insert</b> or the <b>Ctrl + V</b> keys to <b>Paste</b> the contents of the text field to another " +
        "<i>Do The Math  v 2.0</i> text field or to an external program.</li>" +
        "</ol>" +
        "</ul>" +
      "<p style=\"text-align:center;\"><a href=\"#page_top\">Top</a></p>";

    
  } // getKeyboardSupportSection()

} // class HelpPanel
