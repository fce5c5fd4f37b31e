// Stand-in for the applet host (a web browser with the Java plug-in), which is not rebuilt here.
// It does the host's part for the web version of Do The Math and no more: it hands DoTheMath an
// AppletStub whose code base and document base are the folder it is run from (a file: URL),
// calls init() and start(), and shows the applet in a frame.
// Run from the folder that holds images/, e.g. target/ after a desktop start:
//   java -cp do-the-math.jar:/usr/share/java/netx.jar ../examples/AppletHost.java

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import zalmetix.gui.do_the_math.DoTheMath;

public class AppletHost {

	public static void main(String[] args) throws Exception {
		final URL base = new File(System.getProperty("user.dir")).toURI().toURL();
		final DoTheMath applet = new DoTheMath();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return base; }
			public URL getCodeBase() { return base; }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		SwingUtilities.invokeAndWait(() -> {
			applet.init();
			applet.start();
			JFrame frame = new JFrame("Do The Math v 2.0");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(applet);
			frame.setSize(750, 400);
			frame.setVisible(true);
		});
	}
}
