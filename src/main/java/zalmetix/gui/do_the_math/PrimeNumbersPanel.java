/*
 * Builds a two-part prime number tool: a list panel on the west fills a JList with the primes
 * between two typed bounds, and a validator panel in the centre tests one typed number and swaps a
 * check or cross icon. Both are inner (non-static) classes, so they call the outer
 * getResourceAsURL, and each keeps its own PrimeNumbers object built with 100 and reused on every
 * click. Bad input in either panel is caught and shown in an error dialog. The validator also
 * embeds a help panel that reuses HtmlDocParentPanel's start, body and end strings to fill a
 * read-only HTML editor pane.
 */
package zalmetix.gui.do_the_math;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import zalmetix.fractions.PrimeNumbers;

/**
 * This class allows user to determine prime numbers.
 * 
 */
public class PrimeNumbersPanel extends JPanel
{

	private static final long serialVersionUID = 201012110L;

	/**
     * Constructor which dynamically generates all prime numbers
     * that are within any user specified range.
     *
     */
    public PrimeNumbersPanel()
    {
        // BorderLayout gives the list panel its preferred width on the west and lets the validator
        // take all remaining space in the centre.
        setLayout(new BorderLayout());

        add(new PrimeNumbersListPanel(), BorderLayout.WEST);
        add(new PrimeNumberValidatorPanel(), BorderLayout.CENTER);
    }
    
    /**
     * Returns a resource, such as an image, as a URL. 
     * The location is relative to the class loader.
     * @param path path to resource.
     * @return resource as a URL.
     * @see java.lang.ClassLoader#getResource(String)
     */
    public URL getResourceAsURL(String path) {
        
    	// On an exception the trace is printed and control falls through to the final return, so
    	// callers can get null as well as a URL.
    	try {

            return getClass().getClassLoader().getResource(path);

        } catch (Exception exe) {
            exe.printStackTrace();
        }
        
        return null;
    }

    /**
     * Generates all prime numbers that are within any user specified range.
     *
     */
    public class PrimeNumbersListPanel extends JPanel {
    
		private static final long serialVersionUID = 201012111L;
        /**
         * One instance per list panel, created when the field initialiser runs, serves both the
         * initial fill and every later Go click.
         */
        PrimeNumbers primeNumbers =  new PrimeNumbers(100);

        /**
         * Generates all prime numbers that are within any user specified range.
         */
        public PrimeNumbersListPanel() {

            setBorder(BorderFactory.createTitledBorder("Enter Prime Number Range To Check"));
            setLayout(new BorderLayout());

            JPanel panel = new JPanel(new FlowLayout());


            // These defaults match the range used to fill the list below, so fields and list
            // agree before the first click.
            final JTextField startRangeTF = new JTextField("1", 10);
            startRangeTF.setBorder(BorderFactory.createTitledBorder("Start"));
            startRangeTF.setToolTipText("Type start of numeric range that is to be checked for presence of prime numbers.");

            final JTextField endRangeTF = new JTextField("100", 10);
            endRangeTF.setBorder(BorderFactory.createTitledBorder("End"));
            endRangeTF.setToolTipText("Type end of numeric range that is to be checked for presence of prime numbers.");

            JButton button = new JButton("Go");
            button.setToolTipText("Click this button to perform another calculation.");

            panel.add(startRangeTF);
            panel.add(endRangeTF);
            panel.add(button);

            // The list is filled once here for the fixed range 1 to 100, the same range as the two
            // field defaults.
            final JList primeNumbersList = new JList(primeNumbers.getPrimeNumbers(1,100));

            JScrollPane pane = new JScrollPane(primeNumbersList);
            pane.setBorder(BorderFactory.createTitledBorder("View Prime Numbers In Range"));

            add(panel, BorderLayout.NORTH);
            add(pane, BorderLayout.CENTER);

            button.addActionListener(new ActionListener(){
               public void actionPerformed(ActionEvent event) {
                  
                   try
                   {

                       // Parsing blank, non-numeric or out-of-int-range text throws
                       // NumberFormatException, which the catch below turns into an error dialog
                       // while the list keeps its old contents.
                       Integer valueA = new Integer(startRangeTF.getText().trim());
                       Integer valueB = new Integer(endRangeTF.getText().trim());

                       // Taking min and max lets the bounds be typed in either order: Start 50 and
                       // End 10 give lower 10 and upper 50. The round trip through double and back
                       // to int is exact for any int value.
                       double lowerValue = Math.min(valueA, valueB);
                       double upperValue = Math.max(valueA, valueB);

                       primeNumbersList.setListData(primeNumbers.getPrimeNumbers(new Double(lowerValue).intValue(), 
                               new Double(upperValue).intValue()));

                   } catch (Exception exe)
                   {
                     
                       // Any exception from parsing or from getPrimeNumbers ends here; its
                       // toString becomes the dialog text, and a new JFrame serves as the dialog's
                       // parent.
                       JOptionPane.showMessageDialog( 
                               new JFrame(), exe.toString(), "Input Error",
                               JOptionPane.ERROR_MESSAGE);
                   }
                   
               }
            });
            
        }
    }
    
    /**
     * Determines if a user specified number is a prime number.
     *
     */
    public class PrimeNumberValidatorPanel extends JPanel
    {
    
		private static final long serialVersionUID = 201012112L;

        int certainity = 100;
        /**
         * Field initialisers run in the order written, so certainity already holds 100 when this
         * PrimeNumbers object is built.
         */
        PrimeNumbers primeNumbers =  new PrimeNumbers(certainity);

        /**
         * Default constructor which makes it possible to determine 
         * prime numbers.
         */  
        public PrimeNumberValidatorPanel() {

            setLayout(new BorderLayout());
            setBorder(BorderFactory.createTitledBorder("Validate As Prime Number"));

            final JTextField numberToCheckTF = new JTextField("2", 10);
            numberToCheckTF.setBorder(BorderFactory.createTitledBorder("Number To Check"));
            numberToCheckTF.setToolTipText("Type number that is to be checked for being a prime number.");

            // The label starts with the check mark, which matches the default entry "2" before any
            // click.
            final JLabel validationLabel = new JLabel(new ImageIcon(getResourceAsURL("images/check_mark.png")));
            validationLabel.setForeground(Color.black);
            validationLabel.setToolTipText("If set to Yes then number is a prime number");

            JButton button = new JButton("Go");
            button.setToolTipText("Click this button to perform another calculation.");

            JPanel panel = new JPanel(new FlowLayout());
            panel.add(numberToCheckTF);
            panel.add(button);
            panel.add(validationLabel);

            add(panel, BorderLayout.NORTH);
            add(new PrimeNumbersHelpPanel(), BorderLayout.CENTER);

            button.addActionListener(new ActionListener(){
               public void actionPerformed(ActionEvent event) {

                   try {

                       Integer number = new Integer(numberToCheckTF.getText().trim());
                       // The sign is dropped before the test, so -7 is checked as 7.
                       number = Math.abs(number);

                       // A true result shows the check mark in black and a false one the cross
                       // mark in red; the icon is loaded again on each click rather than cached.
                       if (primeNumbers.isPropablePrime(number)) {
                          
                            validationLabel.setIcon(new ImageIcon(getResourceAsURL("images/check_mark.png")));
                            validationLabel.setForeground(Color.black);
                       
                       } else {
                            
                           validationLabel.setIcon(new ImageIcon(getResourceAsURL("images/x_mark.png")));
                           validationLabel.setForeground(Color.red);
                       }

                   } catch (Exception exe) {

                       JOptionPane.showMessageDialog( 
                               new JFrame(), exe.toString(), "Input Error",
                               JOptionPane.ERROR_MESSAGE);
                   }

               }
            });
            
        }
        
    }
    
    /**
     * Gives short overview of prime numbers.
     *
     */
    public class PrimeNumbersHelpPanel extends HtmlDocParentPanel
    {
    
		private static final long serialVersionUID = 201012113L;

		/**
         * Gives short overview of prime numbers.
         */
        public PrimeNumbersHelpPanel() {

            // The help body contains no image or file reference, so both the code base and the
            // file path are left empty.
            super("", "");

            setLayout(new BorderLayout());

            // getBodyOfHtmlDoc resolves to the override below, so the parent's stored body field,
            // which is never set here, is not used.
            String htmlDoc =  getStartOfHtmlDoc() +  getBodyOfHtmlDoc() + getEndOfHtmlDoc();

            editorPane_ = new JEditorPane("text/html", htmlDoc);
            editorPane_.setEditable(false);
            // Registering this panel routes activated links to the inherited hyperlinkUpdate,
            // which handles frame events or scrolls to the named reference.
            editorPane_.addHyperlinkListener(this);

            JScrollPane pane = new JScrollPane(editorPane_);
            pane.setPreferredSize(new Dimension((int)(this.getWidth()*.75), this.getHeight()));

            add(pane, BorderLayout.CENTER);
        }

        @Override
        public String getBodyOfHtmlDoc() {
        
        // The help text is rebuilt on every call; the only caller is the constructor, so changing
        // it after construction does not update the pane.
        return "<h3>Prime Numbers</h3><p>A <b>prime number</b> is a number that can only be <b>divided</b> by " +
                "<b>1</b> and <b>itself</b> without a <b>remainder</b>. All other numbers are <b>composite</b> numbers.</p>" +
                "<p>Prime numbers are most frequently used to <b>reduce</b> a fraction in <b>regular form</b> to " +
                "its <b>lowest common denominator</b>. For example the regular form fraction <b>12/24</b> can be reduced to " +
                "<b>1/2</b> by dividing both the <b>numerator</b> and the <b>denominator</b> twice by the prime number <b>2</b> " +
                "and once by the prime number <b>3</b>.<p>" +
                "Prime numbers are usually memorized from a list found in a school text book, or obtained from a computer program " +
                "like <b>Do The Math</b>.";
       
    }
        
  }
    
}
