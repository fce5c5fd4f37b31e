package zalmetix.gui.do_the_math;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
 * The <code>HomePanel</code> class welcomes users to this
 * application.
 * 
 */
public class HomePanel extends HtmlDocParentPanel {

	private static final long serialVersionUID = 5L;

	/**
     * Welcomes user to this application.
     * @param width width of this module. 
     * @param height height of this module. 
     * @param codeBase name of directory or URL that serves as the starting
     * point for all relative paths.  
     */
    public HomePanel(int width, int height,  String codeBase) {

        // The image path given here is joined to codeBase by getURLAsString, which getWelcome
        // calls when the HTML is built below, so the parent must be set up first.
        super(codeBase,"images/do_the_math.jpg");

        // Size must be set before the scroll pane below, which reads getWidth and getHeight; before this call
        // both return 0 and the scroll pane would get a 0 by 0 preferred size.
        setSize(width, height);
        setLayout(new FlowLayout());

        // getBodyOfHtmlDoc is overridden below, so the body is the welcome text and not the field
        // stored by setBodyOfHtmlDoc.
        String htmlDoc =  getStartOfHtmlDoc() +  getBodyOfHtmlDoc() + getEndOfHtmlDoc();

        editorPane_ = new JEditorPane("text/html", htmlDoc);
        editorPane_.setEditable(false);

        JScrollPane pane = new JScrollPane(editorPane_);
        // The scroll pane takes three quarters of the panel width and its full height: an 800 by
        // 600 panel gives 600 by 600. The cast drops any fraction.
        pane.setPreferredSize(new Dimension((int)(this.getWidth()*.75), this.getHeight()));
        // The vertical bar is always shown, so the viewport width does not change when the text
        // grows past the visible height.
        pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        add(pane);

    }

    @Override
    public String getBodyOfHtmlDoc() {

        return getWelcome();
    }

    /**
     * Generates welcome message that includes this application's features.
     * @return welcome message that includes this application's features.
     */
    public String getWelcome() {

        // The image source is code base plus "images/do_the_math.jpg", and the width and height
        // attributes show it at 300 by 75 whatever the file's own size.
        return "<center><img src=\"" + getURLAsString() + "\" " 
        + "width=300 height=75></center>"
        + "<p style=\"font-family: Bradley Hand ITC, Arial; font-size:16pt; font-weight:bold;\">If you need help converting between <b>US</b> and the "
        + "<b>International System of Units <code>(SI)</code></b>, often called the metric system or "
        + "working with fractions, then you've come to the right place.</p> "
        + "<ul><b>Features:</b>"

        + "<li style=\"font-weight:bold;\">Bi-directional conversion between US and SI measurements.</li>"
        + "<ul> <b>Supported Measurement Types</b>:"

        + "<li style=\"font-weight:bold;\">Length</li>"

        + "<li style=\"font-weight:bold;\">Area</li>"

        + "<li style=\"font-weight:bold;\">Volume</li>" 
        + "<ul>"
        + "<li style=\"font-weight:bold;\">Dry Volume</li>"
        + "<li style=\"font-weight:bold;\">Liquid Volume</li>"            
        + "</ul>"

        + "<li style=\"font-weight:bold;\">Mass</li>"
        + "<ul>"
        + "<li style=\"font-weight:bold;\">Avoirdupois Mass</li>"
        + "<li style=\"font-weight:bold;\">Apothecaries Mass</li>"
        + "<li style=\"font-weight:bold;\">Troy Mass</li>"
        + "</ul>"

        + "<li style=\"font-weight:bold;\">Temperature</li>" 
        + "<ul>"
        + "<li style=\"font-weight:bold;\">Fahrenheit</li>"
        + "<li style=\"font-weight:bold;\">Celsius</li>"
        + "<li style=\"font-weight:bold;\">Kelvin</li>"
        + "</ul>"


        + "<li style=\"font-weight:bold;\">User specified dimensions.</li>" 


        
        + "<li style=\"font-weight:bold;\">Decimal formatting.</li>"


        
        + "<li style=\"font-weight:bold;\">Scientific notation.</li>"


        
        + "<li style=\"font-weight:bold;\">Friendly numbers mode.</li>"
        + "<li style=\"font-weight:bold;\">Fractions.</li>"  
        + "<ul>"
        + "<li style=\"font-weight:bold;\">Regular Fractions</li>"
        + "<li style=\"font-weight:bold;\">Irregular Fractions</li>"
        + "<li style=\"font-weight:bold;\">Lowest Common Denominator</li>"
        + "</ul>"

        + "<li style=\"font-weight:bold;\">Arithmetic</li>"
        + "<ul>"
        + "<li style=\"font-weight:bold;\">Add</li>"
        + "<li style=\"font-weight:bold;\">Subtract</li>"
        + "<li style=\"font-weight:bold;\">Multiply</li>"
        + "<li style=\"font-weight:bold;\">Divide</li>"
        + "</ul>"
        + "<ul>"
        + "<li style=\"font-weight:bold;\">Fraction Arithmetic Viewer</li>"
        + "<li style=\"font-weight:bold;\">Fraction Transformer</li>"
        + "<li style=\"font-weight:bold;\">Prime Numbers Viewer</li>"
        + "</ul>"

        + "<li style=\"font-weight:bold;\">User specified &quot;Look and Feel&quot;.</li>"    
        + "<li style=\"font-weight:bold;\">Full keyboard support.</li>"
        + "</ul>";
    }

}
