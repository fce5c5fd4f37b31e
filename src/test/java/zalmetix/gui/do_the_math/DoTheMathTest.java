/*
 * Starts the whole program the two ways it can start: main for the desktop, where licence state
 * comes from a serialized map in user.data, and init on an applet whose stub gives the code base.
 * Before each test a fresh user_data.jar is copied in and the user.data and purchase form files of
 * earlier runs are deleted, so a test either sees a first run or writes an accepted licence with
 * writeAcceptedUserData. After each test all windows are disposed and the Metal look and feel is
 * put back, since a test can change it for the whole JVM.
 */
package zalmetix.gui.do_the_math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Starts the program as the desktop (main) and the web (init) versions start it. */
public class DoTheMathTest {

	/**
	 * Milliseconds in a day; the 24L makes the product long, so 365 * DAY (about 3.15 × 10¹⁰) does
	 * not overflow int.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	@Before
	public void freshWorkingFolder() throws Exception {
		// the build leaves user_data.jar in target/, and the tests run in target/test-run
		Files.copy(Paths.get("../user_data.jar"), Paths.get("user_data.jar"), StandardCopyOption.REPLACE_EXISTING);
		new File("user.data").delete();
		new File("explorer_purchase_form.html").delete();
	}

	@After
	public void closeWindows() throws Exception {
		Gui.disposeAll();
		UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
	}

	/**
	 * With a null expiration only the acceptance and the two durations are written, and the serial
	 * number and both dates are left out.
	 */
	private static void writeAcceptedUserData(GregorianCalendar expiration) throws Exception {
		HashMap<String, Object> hm = new HashMap<String, Object>();
		hm.put("IS_LICENSE_ACCEPTED", true);
		hm.put("LICENSE_DURATION", 30 * DAY);
		hm.put("PRODUCT_KEY_LICENSE_DURATION", 365 * DAY);
		if (expiration != null) {
			hm.put("SERIAL_NUMBER", "BCDEFGHIJABC");
			hm.put("PROGRAM_INSTALLTION_DATE", new GregorianCalendar());
			hm.put("LICENSE_EXPIRATION_DATE", expiration);
		}
		// The map is written with ObjectOutputStream into user.data in the working folder.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream("user.data"))) { out.writeObject(hm); }
	}

	private static JTabbedPane startDesktop() {
		DoTheMath.main(new String[0]);
		return mainTabs();
	}

	private static JTabbedPane mainTabs() {
		// Waits for the main frame by its title, then waits again for its tabbed pane, which can
		// appear after the frame is already showing.
		JFrame frame = (JFrame) Gui.window(w -> w instanceof JFrame && "Do The Math v 2.0".equals(((JFrame) w).getTitle()));
		return Gui.waitFor("tabs", () -> Gui.all(frame.getContentPane(), JTabbedPane.class).stream().findFirst().orElse(null));
	}

	private static List<String> titles(JTabbedPane tabs) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < tabs.getTabCount(); i++) { titles.add(tabs.getTitleAt(i)); }
		return titles;
	}

	private static List<String> tabs(String... titles) { return java.util.Arrays.asList(titles); }

	private static <T> T tab(JTabbedPane tabs, String title, Class<T> type) {
		return type.cast(tabs.getComponentAt(tabs.indexOfTab(title)));
	}

	@Test
	public void firstRunAsksForTheLicenceThenShowsTheTrialTabs() {
		DoTheMath.main(new String[0]);
		// The licence dialog opens on a first run because the copied user_data.jar comes with no
		// user.data beside it.
		JDialog licence = (JDialog) Gui.window(w -> w instanceof JDialog && "Software License".equals(((JDialog) w).getTitle()));

		// Decline + Submit asks to exit; No leaves the dialog open
		Gui.clickLater(Gui.button(licence, "Submit"));
		// answerOptionPane presses No and returns the question, so the dialog must still be
		// showing afterwards.
		assertTrue(Gui.answerOptionPane("No").startsWith("Do you want to exit?"));
		assertTrue(licence.isShowing());

		Gui.onEdt(() -> Gui.button(licence, "Accept License").doClick());
		Gui.onEdt(() -> Gui.button(licence, "Submit").doClick());
		JTabbedPane tabs = mainTabs();
		// A first run shows every tab, Buy included.
		assertEquals(tabs("Home", "Length", "Area", "Volume", "Mass", "Temperature", "Arithmetic", "Properties", "Help", "Buy"), titles(tabs));

		// the trial runs LICENSE_DURATION (30 days) from the installation date
		DoTheMath.BuyPanel buy = tab(tabs, "Buy", DoTheMath.BuyPanel.class);
		GregorianCalendar expected = new GregorianCalendar();
		// The expected expiration is now plus 30 days, written in the same pattern as the Buy
		// tab's field.
		expected.setTimeInMillis(System.currentTimeMillis() + 30 * DAY);
		assertEquals(new SimpleDateFormat("MMM dd, yyyy").format(expected.getTime()), buy.license_expiration_tf_.getText());
		assertEquals(12, buy.serial_number_tf_.getText().length());
		// The first run leaves the buy button image on disk under images/.
		assertTrue(new File("images/btn_buynowCC_LG.gif").isFile());
	}

	@Test
	public void expiredLicenceShowsOnlyHomeAndBuy() throws Exception {
		GregorianCalendar yesterday = new GregorianCalendar();
		yesterday.setTimeInMillis(System.currentTimeMillis() - DAY);
		// An expiration of yesterday has already passed.
		writeAcceptedUserData(yesterday);
		assertEquals(tabs("Home", "Buy"), titles(startDesktop()));
	}

	@Test
	public void homeShowsTheBannerAndHelpLinksScrollToTheirSections() throws Exception {
		writeAcceptedUserData(null);
		JTabbedPane tabs = startDesktop();

		// The banner's src is the working folder's absolute file URI followed by the image's
		// relative path.
		String banner = new File("").getAbsoluteFile().toURI() + "images/do_the_math.jpg";
		assertTrue(tab(tabs, "Home", HomePanel.class).editorPane_.getText().contains("src=\"" + banner + "\""));
		assertTrue(new File("images/do_the_math.jpg").isFile());

		HelpPanel help = tab(tabs, "Help", HelpPanel.class);
		Gui.onEdt(() -> tabs.setSelectedComponent(help));
		// Every href="#name" link in the table of contents is activated in turn, and the pane must
		// scroll to its anchor.
		Matcher links = Pattern.compile("href=\"#(\\w+)\"").matcher(help.getTableOfContents());
		int count = 0;
		while (links.find()) {
			String anchor = links.group(1);
			count++;
			// Scrolls back to the top first, so visible.y > 0 proves the link itself moved the
			// view.
			Gui.onEdt(() -> help.editorPane_.scrollRectToVisible(new Rectangle(0, 0, 1, 1)));
			Gui.onEdt(() -> help.hyperlinkUpdate(new HyperlinkEvent(help.editorPane_, HyperlinkEvent.EventType.ACTIVATED, null, "#" + anchor)));
			Rectangle visible = help.editorPane_.getVisibleRect();
			Rectangle section = anchorBounds(help.editorPane_, anchor);
			assertTrue(anchor, visible.y > 0 && visible.contains(section.x, section.y));
		}
		// The table of contents holds eight section links.
		assertEquals(8, count);
	}

	/** Where the named anchor stands in the page; fails when the page holds no such anchor. */
	private static Rectangle anchorBounds(JEditorPane pane, String name) throws Exception {
		// Walks the A tags of the document and matches their NAME attribute; modelToView2D gives
		// where the anchor is drawn.
		HTMLDocument.Iterator a = ((HTMLDocument) pane.getDocument()).getIterator(HTML.Tag.A);
		for (; a.isValid(); a.next()) {
			if (name.equals(a.getAttributes().getAttribute(HTML.Attribute.NAME))) { return pane.modelToView2D(a.getStartOffset()).getBounds(); }
		}
		throw new AssertionError("no anchor " + name);
	}

	@Test
	public void motifChosenOnThePropertiesTabBecomesTheLookAndFeel() throws Exception {
		writeAcceptedUserData(null);
		PropertiesPanel properties = tab(startDesktop(), "Properties", PropertiesPanel.class);
		Gui.onEdt(() -> Gui.button(properties, "Motif").doClick());
		// The look and feel is global, which is why closeWindows resets it to Metal after each
		// test.
		assertEquals("com.sun.java.swing.plaf.motif.MotifLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
	}

	@Test
	public void wrongProductKeyIsRefusedAndTheExpirationStays() throws Exception {
		writeAcceptedUserData(null);
		DoTheMath.BuyPanel buy = tab(startDesktop(), "Buy", DoTheMath.BuyPanel.class);
		String expiration = buy.license_expiration_tf_.getText();
		Gui.onEdt(() -> buy.product_key_tf_.setText("ABCD1234"));
		// Queued, because the refusal message is modal.
		Gui.clickLater(buy.product_key_but_);
		assertEquals("Your product key does not correspond to the serial number. Please re-enter your product key.", Gui.answerOptionPane("OK"));
		// The refused key leaves the expiration date as it was.
		assertEquals(expiration, buy.license_expiration_tf_.getText());
	}

	@Test
	public void buyButtonHandsThePurchaseFormToExplorer() throws Exception {
		writeAcceptedUserData(null);
		DoTheMath.BuyPanel buy = tab(startDesktop(), "Buy", DoTheMath.BuyPanel.class);
		// Nothing modal opens here, so the click can be waited for directly.
		Gui.onEdt(() -> buy.pay_pal_but_.doClick());
		// stubs/explorer.exe, first on the test's PATH, leaves a copy of the page it was given
		String html = Gui.waitFor("page", () -> {
			try { String page = new String(Files.readAllBytes(Paths.get("explorer_purchase_form.html")), "UTF-8"); return page.contains("</html>") ? page : null; }
			catch (java.io.IOException notYet) { return null; }
		});
		// The purchase form carries the serial number in its custom field, the program name and
		// the price.
		assertTrue(html.contains("name=\"custom\" value=\"" + buy.serial_number_tf_.getText() + "\""));
		assertTrue(html.contains("name=\"item_name\" value=\"Do The Math v 2.0\""));
		assertTrue(html.contains("name=\"amount\" value=\"9.99\""));
	}

	private static DoTheMath applet(String codeBase) throws Exception {
		URL base = new URL(codeBase);
		DoTheMath applet = new DoTheMath();
		// The stub is the same as AppletHost's: code base and document base are one URL, and there
		// are no parameters or applet context.
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return base; }
			public URL getCodeBase() { return base; }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		// Only init runs; the tests check what it puts in the content pane.
		Gui.onEdt(applet::init);
		return applet;
	}

	@Test
	public void appletFromALocalCodeBaseShowsTheTabsWithoutBuy() throws Exception {
		// A file: code base in the working folder counts as local and shows every tab but Buy.
		DoTheMath applet = applet(new File("").getAbsoluteFile().toURI().toString());
		JTabbedPane tabs = (JTabbedPane) applet.getContentPane();
		assertEquals(tabs("Home", "Length", "Area", "Volume", "Mass", "Temperature", "Arithmetic", "Properties", "Help"), titles(tabs));
	}

	@Test
	public void appletFromAnotherHostShowsBadCodeBase() throws Exception {
		// A code base on another host gets a single Bad Code Base label and no tabs.
		DoTheMath applet = applet("http://other-host.example/do_the_math/");
		assertEquals("Bad Code Base", Gui.first(applet.getContentPane(), JLabel.class, l -> true).getText());
		assertFalse(applet.getContentPane() instanceof JTabbedPane);
	}
}
