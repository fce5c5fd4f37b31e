package zalmetix.gui.do_the_math;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

/**
 * The <code>HtmlDocParentPanel</code> panel is the parent component for 
 * rich text editor panels. This panel allows users to navigate faster
 * by streamlining the code responsible for managing hyperlinks. It can
 * also handle internal or external URL's depending on specified
 * <code>code_base_</code> parameter.
 * 
 * 
 */
public class HtmlDocParentPanel extends JPanel implements HyperlinkListener {

	private static final long serialVersionUID = 6L;

	/**
	 * Subclasses create this pane. hyperlinkUpdate replaces it with the pane that fired the event,
	 * so it stays null until one of these happens.
	 */
	protected JEditorPane editorPane_;
    private String code_base_;
    private String file_path_;
    /**
     * Null until setBodyOfHtmlDoc is called. A subclass that neither calls the setter nor
     * overrides getBodyOfHtmlDoc gets the text "null" in its page through string concatenation.
     */
    private String html_body_tag_content_;

        /**
	 * Parameterized constructor which will create web sites URL's.
	 * @param code_base name of directory or URL that serves as the starting
	 * point for all relative paths.
	 * @param file_path path and name of image or web page.
	 */
        public HtmlDocParentPanel(String code_base, String file_path) {
            // Neither value is checked here. getURLAsString calls methods on both, so a null here
            // throws there.
            this.code_base_ = code_base;
            this.file_path_ = file_path;
        }     

        /**
         * Sets code base as string. 
         * @param code_base name of directory or URL that serves as the starting 
         * point for all relative paths.
         */
        public void setCodeBaseAsString(String code_base) {
            code_base_ = code_base;
        }

        /**
         * Gets code base as string.
         * @return name of directory or URL that serves as the starting 
         * point for all relative paths.
         */
        public String getCodeBaseAsString() {
            return code_base_;
        }

        /**
         * Sets image or web page file path as string.
         * @param file_path path and name of image or web page.  
         */
        public void setFilePathAsString(String file_path) {
            file_path_ = file_path;
        }    

        /**
         * Gets image or web page file path as string. 
         * @return path and name of image or web page.   
         */
        public String getFilePathAsString() {
            return file_path_;
        }    

        /**
	 * Gets the web sites URL with as string with what looks 
	 * like leading text between the <code>code_base_</code> and 
	 * the <code>file_path_</code> parameters. 
	 * @return the web sites URL with as string with what looks 
	 * like leading text between the <code>code_base_</code> and 
	 * the <code>file_path_</code> parameters.
	 */
        public String getURLAsString() {

            String source=null;

            // Exactly one slash is added only when neither side has one: "base" and "images/a.jpg"
            // give "base/images/a.jpg". When both sides have a slash, both are kept: "base/" and
            // "/a.jpg" give "base//a.jpg".
            if (!getCodeBaseAsString().endsWith("/") && !getFilePathAsString().startsWith("/")) {
                source = getCodeBaseAsString() + "/" + getFilePathAsString();
            }  else {
                source = getCodeBaseAsString() + getFilePathAsString();
            }

            return source;

        } 

        /**
         * This method runs if there is an HTML document has an event that should be
         * triggered.
         * @param event HTML document event.
         */
        @Override
        public void hyperlinkUpdate(HyperlinkEvent event) {

        	// Only clicks act here; hover events (ENTERED, EXITED) are ignored.
        	if( event.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
        	{

        		// The field takes the pane that fired the event, so one listener can serve
        		// whichever pane it is registered on.
        		editorPane_ = (JEditorPane)event.getSource();

        		if (event instanceof HTMLFrameHyperlinkEvent)
        		{

        			// Frame-targeted links are passed to the document so that only the target
        			// frame changes. The cast assumes the pane holds an HTMLDocument.
        			HTMLFrameHyperlinkEvent htmlFrameEvent = (HTMLFrameHyperlinkEvent)event;
        			((HTMLDocument)editorPane_.getDocument()).processHTMLFrameHyperlinkEvent(htmlFrameEvent);
        		}
        		else
        		{

        			try{

        				// The first character of the description is dropped, so "#intro" scrolls
        				// to the anchor "intro". An empty or null description throws, and the
        				// exception is only printed.
        				String reference = event.getDescription().substring(1,  event.getDescription().length());

        				editorPane_.scrollToReference(reference);

        			}catch(Throwable e) {
        				e.printStackTrace();
        			}
        		}
        	}
        }

        /**
         * Prefix to be added to the first line of all HTML documents.
         * @return opening HTML tags.
         */
        public String getStartOfHtmlDoc()
        {

            // This prefix opens the body tag, so getEndOfHtmlDoc must follow whatever body text is
            // inserted. Its "b" rule shows every bold word in red.
            return "<html><head><title>Do The Math v 2.0</title><style>"

            + "h1{text-align:center; font-family: Arial, Arial Black, Impact, Times New Roman; font-weight:bold; color:black;}"
            + "h2{text-align:center; padding: 1px; margin: 1px; font-size:x-large; color:black;}"
            + "h3{text-align:center; padding: 1px; margin: 1px; font-size:large; color:black;}"
            + "h4{text-align:center; padding: 1px; margin: 1px; font-size:large; color:black;}"
            + "li{font-size:16pt;}"
            + "a{font-weight:bold; text-decoration:none;}"
            + "b{font-weight:bold; color:red;}"
            + "</style></head><body>";
        }

        /**
         * Sets html document's body tag with this panel's formatted content.
         * @param html_body_tag_content body tag with this panel's formatted
         * content.
         */
        public void setBodyOfHtmlDoc(String html_body_tag_content) {
            html_body_tag_content_ = html_body_tag_content;
        }


        /**
         * Gets this panel's formatted html-doc's body tag content.
         * @return this panel's formatted html-doc's body tag content.
         */
        public String getBodyOfHtmlDoc() {
            return html_body_tag_content_;
        }

        /**
         * Suffix to be added to the last line of all HTML documents.
         * @return closing HTML tags.
         */
        public  String getEndOfHtmlDoc()
        {
            // Closes the body and html tags opened by getStartOfHtmlDoc.
            return "<p style=\"text-align:center; font-size:11pt;\">Copyright &copy; Alex Morgan " +
           "2006-2010</p>" 
           + "</body></html>";
        }


    }
