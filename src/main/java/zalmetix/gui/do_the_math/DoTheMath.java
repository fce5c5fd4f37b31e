/*
 * Runs a unit-conversion and arithmetic program either as a browser applet through init, or as a
 * standalone window through main, which starts run on a new thread. Both paths build a tabbed pane
 * of calculator panels. The window path also does the following: it loads a serialized map of user
 * data, shows a modal license dialog until the license is accepted, and then uses the nested
 * license manager to show one of three views. These are the full tabs, the full tabs plus a
 * purchase tab, or an expired view with only home and purchase. All license state lives in
 * user_data_hm_ under string keys, and the changed flag decides whether closing the window writes
 * that map back, through the Web Start persistence service when present or else to a local file.
 */
package zalmetix.gui.do_the_math;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;
import java.util.jar.JarEntry;

import javax.jnlp.BasicService;
import javax.jnlp.FileContents;
import javax.jnlp.PersistenceService;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import zalmetix.fractions.PropertyChangeSupportConstants;
import zalmetix.gui.do_the_math.keyboard.Keyboard;
import zalmetix.jar_io.JarIO;

/**
 * Acts as applet, as the Runnable that builds the frame, and as the listener for look-and-feel
 * changes from the properties panel.
 */
public final class DoTheMath extends JApplet implements Runnable, PropertyChangeListener, PropertyChangeSupportConstants  { 
	private static final long serialVersionUID = 20101215L;
	
	// instance variables
	private boolean isUserDataChanged = false;
	/**
	 * Archive from which the default user data file and the purchase images are extracted,
	 * relative to the working directory.
	 */
	private final String USER_DATA_JAR_FILE = "user_data.jar";
	/**
	 * Serialized HashMap of user data, read and written relative to the working directory.
	 */
	private final String USER_DATA_FILE = "user.data";
	private final String title_ = "Do The Math v 2.0";
	/**
	 * Preferred size handed to every panel and used to center the frame on screen.
	 */
	private final int width_ = 750, height_ = 400;
	private JFrame jframe_;
	/**
	 * Either the applet itself or the frame; geCurrentCodeBase, the save path and the purchase
	 * page all branch on its type, so it must be set before any panel is built.
	 */
	private Container container_;
	/**
	 * Single store of persisted state: the license manager reads and writes serial number, product
	 * key, install date and expiry here, and the whole map is serialized on exit.
	 */
	private HashMap<String, Object> user_data_hm_ = new HashMap<String, Object>();
	/**
	 * Inner instance, so it works on this object's map; package-private so BuyPanel can reach it.
	 */
	SoftwareLicenseManagement softLicMgt = new SoftwareLicenseManagement();

	/** 
	 * "main" method (Jar File).
	 */
	public static void main(String[] args) { newInstance(); }
	
	/**
	 * Browser entry point. container_ is assigned first because the home and help panels compute
	 * the code base from it. Only a code base containing one of the listed markers gets the full
	 * tabs, without a purchase tab, user data or license check; any other code base gets a single
	 * label.
	 */
	@Override
	/** 
	 * main (Web). 
	 */
	public void init() { 
		this.container_ = this;
		ValidCodeBase validCodeBase = new ValidCodeBase();
		if (validCodeBase.isAllowedCodeBase(this.getCodeBase().toString())) { this.setContentPane(fullyPopulateTabbedPane(false)); } 
		else {
			  JLabel label = new JLabel("Bad Code Base");
			  JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
			  panel.add(label);
			  this.setContentPane(panel); 
			  System.out.println("Bad Code Base: " + this.getCodeBase().toString());
		}
	}
	
	
	  /**
	   * Returns at once, before the frame exists; run builds it on the new thread.
	   */
	  public static DoTheMath newInstance() {
			DoTheMath doTheMath = new DoTheMath();
			 new Thread(doTheMath).start();
			 return doTheMath;
		}
	 
	/**
	 * Holds the instance monitor for the whole setup. The map must be loaded before the license
	 * check reads IS_LICENSE_ACCEPTED, and the dialog, being modal, blocks this thread until the
	 * user accepts or the process exits.
	 */
	public void run() {
		synchronized(this) {
			this.jframe_ = new JFrame(title_);
			this.container_ = jframe_;
			// Bounds of the screen device the frame would appear on.
			Rectangle r = jframe_.getGraphicsConfiguration().getBounds();
			
			// properly site the program
			int x = (r.width/2) - (this.width_/2);
			// For a 1920 by 1080 screen this gives x = 960 - 375 = 585 and y = 540 - 200 = 340.
			int y = (r.height/2) - (this.height_/2);
			jframe_.setBounds(x,y,this.width_, this.height_);
			// The map is saved before System.exit, which would otherwise end the process with
			// nothing written.
			jframe_.addWindowListener(new WindowAdapter() { 
				public void windowClosing(WindowEvent e) { 
					writeHashMapToUserDataFile(jframe_);
					System.exit(0);
				}
			});
			
			populateHashMapFromUserDataFile();
			JPanel jp_container = new JPanel (new GridLayout(1,1));
			
			// Unboxes the stored flag, so the loaded data is expected to hold this key as a
			// Boolean.
			if (!(Boolean)this.user_data_hm_.get("IS_LICENSE_ACCEPTED")) {
				new SoftwareLicenseDialog();
			}
			
			boolean is_full_version_shown = false;
			// isLicenseIntact also computes and stores an expiry date on first run, so it runs
			// before the stored key is checked below.
			if (!softLicMgt.isLicenseIntact()) {
				jp_container.add(this.populateLicenseExpiredTabbedPane());
			} else {
				String product_key = (String)this.user_data_hm_.get("PRODUCT_KEY");
				// A stored key that still matches the serial gives the full tabs without the
				// purchase tab; a null or mismatched key falls through to the trial view with the
				// purchase tab.
				if (softLicMgt.isUserEnteredProductKeyValid(product_key)) {
					jp_container.add(this.fullyPopulateTabbedPane(false));
					is_full_version_shown = true;
				}  
				if (!is_full_version_shown) {
					jp_container.add(this.fullyPopulateTabbedPane(true));
				}
			}
			
			this.jframe_.setContentPane(jp_container);
			// pack resizes to the components' preferred sizes, so the bounds set above may change
			// in size while keeping the position.
			jframe_.pack();
			jframe_.setVisible(true);
		}
	}
	
	 /**
	  * Only the "Look And Feel" property is acted on, its new value taken as a look-and-feel class
	  * name.
	  */
	 @Override
	  public void propertyChange(PropertyChangeEvent evt) {
	    if (evt.getPropertyName().equals("Look And Feel")) {
	      setNewLookAndFeel(evt.getNewValue().toString());
	    }
	  }

	 /**
	  * Raised by every license-state change and read only before writing the map.
	  */
	 private void setIsUserDataChanged(boolean isUserDataChanged) { this.isUserDataChanged = isUserDataChanged; }
	 private boolean isUserDataChanged() { return this.isUserDataChanged; }
	  
	  /**
	   * One PropertiesPanel is shared by every conversion and arithmetic panel so they read the
	   * same settings, and it also becomes the Properties tab. This object listens to it for
	   * look-and-feel changes. purchase_tab appends the Buy tab last.
	   */
	  private JTabbedPane fullyPopulateTabbedPane(boolean purchase_tab) {
			JTabbedPane tabbed_pane = new JTabbedPane();
			PropertiesPanel properties_panel;
			properties_panel = new PropertiesPanel(this.width_, this.height_);
			properties_panel.propertyChangeSupport.addPropertyChangeListener(this);
			tabbed_pane.addTab("Home", null, new HomePanel(this.width_, this.height_, this.geCurrentCodeBase(this.getUIContainer())),"Do The Math home.");
			tabbed_pane.addTab("Length", null, new LengthConversionPanel(this.width_, this.height_, properties_panel),"Converts length.");
			tabbed_pane.addTab("Area", null, new AreaConversionPanel(this.width_, this.height_, properties_panel),"Converts square area.");
			tabbed_pane.addTab("Volume", null, new VolumeConversionPanel(this.width_, this.height_, properties_panel),"Converts dry and liquid volume.");
			tabbed_pane.addTab("Mass", null, new MassConversionPanel(this.width_, this.height_, properties_panel),"Converts mass or weight.");
			tabbed_pane.addTab("Temperature", null, new TemperatureConversionPanel(this.width_, this.height_, properties_panel),"Converts temperature.");
			tabbed_pane.addTab("Arithmetic", null, new ArithmeticPanel(properties_panel),"Perform decimal and fraction arithmatic operations.");
			tabbed_pane.addTab("Properties", null, properties_panel,"Edit program properties.");
			tabbed_pane.addTab("Help", null, new HelpPanel(this.width_, this.height_, geCurrentCodeBase(this.getUIContainer())),"Help files.");
			if (purchase_tab) { tabbed_pane.addTab("Buy", null, new BuyPanel(), "Buy"); }
			return tabbed_pane;
		}

	  /**
	   * Reduced view for an expired license: only the home and purchase tabs.
	   */
	  private JTabbedPane populateLicenseExpiredTabbedPane() {
			JTabbedPane tabbed_pane = new JTabbedPane();
			PropertiesPanel properties_panel;
			properties_panel = new PropertiesPanel(this.width_, this.height_);
			properties_panel.propertyChangeSupport.addPropertyChangeListener(this);
			tabbed_pane.addTab("Home", null, new HomePanel(this.width_, this.height_, this.geCurrentCodeBase(this.getUIContainer())),"Do The Math home.");
			tabbed_pane.addTab("Buy", null, new BuyPanel(),"Buy");
			return tabbed_pane;
		}

	/**
	 * Applet or frame, depending on the entry path; null until init or run assigns it.
	 */
	public Container getUIContainer() { return this.container_; }
	
	/**
	 * Applet: the browser-supplied code base. Frame: the Web Start code base when that service
	 * exists, else the working directory as a file URI such as file:/home/u/app/. Any other
	 * container, including null, throws.
	 */
	public String geCurrentCodeBase(Container cont) {
		if (cont instanceof JApplet) { return this.getCodeBase().toString(); } 
		else if (cont instanceof JFrame) {
			try { 
				BasicService bs = (BasicService) ServiceManager.lookup("javax.jnlp.BasicService"); 
				return bs.getCodeBase().toString();
			} 
			catch (UnavailableServiceException ue) {
				File file = new File(System.getProperty("user.dir"));
				// The URI of an existing directory ends in a slash, so callers can append relative
				// paths like images/do_the_math.jpg.
				try { return file.toURI().toString(); } catch (Exception e) { e.printStackTrace(); } 
			}
		}		
		// Also reached when toURI fails inside the fallback.
		throw new IllegalArgumentException("container must be a JApplet or JFrame");
	}
	
	/**
	 * Uses this class's loader; a missing resource yields null rather than an exception.
	 */
	public URL getResourceAsURL(String res) {
		try { return this.getClass().getClassLoader().getResource(res); } 
		catch (Exception e) {
			e.printStackTrace();
			return null;
		} 
	}
	
	/**
	 * Reads the resource line by line and joins the lines without separators, so line breaks are
	 * dropped, which HTML tolerates. On any failure, including a missing resource, the exception
	 * text is returned in place of the content, so callers always get a string.
	 */
	public String getResourceAsStr(String res) {
		URLConnection c;
		try {
			c = this.getClass().getClassLoader().getResource(res).openConnection();
			c.setDoInput(true);
		    BufferedReader bufferedReader = new
		      BufferedReader(new InputStreamReader(c.getInputStream()));
		    StringBuffer buffer = new StringBuffer();
		    String strLine = "";
		    while((strLine = bufferedReader.readLine()) != null) {
		       buffer.append(strLine);}
		    bufferedReader.close();
		    return buffer.toString();
		  }
		  catch (Exception e) { return e.toString(); } 
	}
 
	/**
	 * Load the user data via Java Web Start, or else from the local user data file.
	 */	
	private void populateHashMapFromUserDataFile() {
		// Web Start data takes priority; the local file is read only when this returns false.
		if (populateHashMapViaJavaWebStart()) { return; }
		
		HashMap<String, Object> user_data_hm = null;
		ObjectInputStream o_stream;
		try {
			// First run: copies the default data file out of the archive so the read below has
			// something to load.
			if (!(new File(USER_DATA_FILE)).exists()) { JarIO.extractEntry(new JarEntry(USER_DATA_FILE), new File(USER_DATA_JAR_FILE), new File(USER_DATA_FILE)); }
			InputStream in = new FileInputStream(new File(USER_DATA_FILE));
			o_stream = new ObjectInputStream(in);
			// Unchecked cast, so the file must hold a serialized HashMap with String keys.
			user_data_hm = (HashMap<String, Object>) o_stream.readObject();
			o_stream.close();
			in.close();
			
			// Extracted on each start so the purchase panel can load them relative to the
			// working-directory code base.
			JarIO.extractEntry(new JarEntry("images/do_the_math.jpg"), new File(USER_DATA_JAR_FILE), new File("images" + System.getProperty("file.separator") +  "do_the_math.jpg"));
			JarIO.extractEntry(new JarEntry("images/btn_buynowCC_LG.gif"), new File(USER_DATA_JAR_FILE), new File("images" + System.getProperty("file.separator") +  "btn_buynowCC_LG.gif"));
		} catch (Exception e) { e.printStackTrace(); }
		// Entries are merged into the existing map; after any failure above, the map stays as it
		// was, which is empty on first load.
		if (user_data_hm != null) { for (String key : user_data_hm.keySet()) { Object o = user_data_hm.get(key); this.user_data_hm_.put(key, o); } }
	}

	/**
	 * Returns false when the Web Start persistence service is absent, telling the caller to use
	 * the local file. When the service exists, it reads the entry stored under the code base URL
	 * and falls back to the data file bundled on the class path. True means one of the two
	 * supplied a map.
	 */
	private boolean populateHashMapViaJavaWebStart() {

		PersistenceService ps = null;
		HashMap<String, Object> hm = null;
		InputStream is = null;
		
		try { ps =  (PersistenceService) ServiceManager.lookup("javax.jnlp.PersistenceService"); } 
		catch (UnavailableServiceException e)  { 
		    return false;
	    }

		// get user data from the persistence service (web version)
		try { 
    		// The entry is keyed by the code base URL; any read failure here, such as no entry
    		// having been stored yet, triggers the bundled fallback.
    		FileContents fc = ps.get(new URI(this.geCurrentCodeBase(this.getUIContainer())).toURL()); 
    		ObjectInputStream in = new ObjectInputStream(fc.getInputStream());		
    		hm = (HashMap <String, Object>) in.readObject(); 
    		in.close();
		}
		catch (Exception e) {
				// extract user data and program properties from jar file (local version)
				URL url = this.getClass().getClassLoader().getResource(USER_DATA_FILE);
				try { 
					is = url.openStream();
					ObjectInputStream in = new ObjectInputStream(is);
					hm = (HashMap <String, Object>) in.readObject();
					in.close(); 
					is.close();
				}
				catch (Exception ee) { 
					ee.printStackTrace();
					// False lets the caller go on to the local file path.
					return false;
				} 
		}
		
	    if (hm != null) {
			// Copies rather than replaces, so keys absent from the loaded map keep any value
			// already present.
			for (String key : hm.keySet()) { Object o = hm.get(key); this.user_data_hm_.put(key, o); }
			return true;
		} 
	    else { return false; } 
	}
	
	/** 
	 * Write the contents of the hash map to a file via a container (JFrame || JApplet).
	 * @param container a container (JFrame || JApplet)
	 */	
	private void writeHashMapToUserDataFile(Container container) {
		// Applets never persist. The frame path tries Web Start first and writes the local file
		// whenever that returns false.
		if (container instanceof JApplet) { return; } 
		else if (container instanceof JFrame) {
			if (this.writeHashMapViaJavaWebStart()) { return; }
			
			try {
				// Skipped when nothing changed, so an untouched session leaves the file as it was.
				if (this.isUserDataChanged()) {
					FileOutputStream out=  new FileOutputStream(new File(USER_DATA_FILE));
					ObjectOutputStream o_stream = new ObjectOutputStream(out);
					// Overwrites the whole file with the current map.
					o_stream.writeObject(this.user_data_hm_);
					o_stream.close();
					out.close();
				}
			} catch (Exception e) { e.printStackTrace(); }
		}
	}

	/**
	 * Returns false when the service is missing, nothing changed, or the code base URL can't be
	 * built. It asks to create an entry of up to 1,000,000 bytes under the code base URL. When
	 * create throws an IOException, as it does for an entry that already exists, the map is
	 * written into that entry and true is returned. Otherwise false comes back and the caller
	 * writes the local file.
	 */
	private boolean writeHashMapViaJavaWebStart() {
		
		PersistenceService ps = null;
		URL url = null;
		
		try { ps =  (PersistenceService) ServiceManager.lookup("javax.jnlp.PersistenceService"); } 
		catch (UnavailableServiceException ue) { /* expected in applet */ return false;  }
		
		if (this.isUserDataChanged()) {
			FileContents fc = null;
			try { url = (new URI(this.geCurrentCodeBase(this.getUIContainer()))).toURL(); } 
			catch (Exception e) { e.printStackTrace(); return false; }

			try { ps.create(url, 1000000); }
			catch (MalformedURLException m) { /* bad url: this should never happen */ return false; }
			catch (IOException i) { 
				i.printStackTrace();
				try {
					fc = ps.get(url);
					// true requests that the entry's old contents be overwritten.
					ObjectOutputStream out = new ObjectOutputStream(fc.getOutputStream(true));
					out.writeObject(this.user_data_hm_);
					out.close();	
					return true;
				}
				catch (Exception e) { e.printStackTrace(); return false; }
 			}
		}
		return false;
	}
	
	
	/**
	 * Public inner class, so an outer instance is needed to create it, as in init.
	 */
	public class ValidCodeBase {
		/**
		 * Is this applet being invoked by a valid code base?
		 * The program only executes if it is being invoked from a valid code base.
		 * @return boolean indicating if its a valid code base that is invoking this program. 
		 */
		public boolean isAllowedCodeBase(String code_base) {
			// Plain substring tests on the full code base string; a marker found anywhere,
			// including in a path, allows it. Local file code bases pass through the file:/ test.
			if (code_base.indexOf("vendor-site.example") != -1) { return true; } 
			if (code_base.indexOf("203.0.113.154") != -1) { return true; }
			if (code_base.indexOf("localhost") != -1) { return true; }
			if (code_base.indexOf("127.0.0.1") != -1) { return true; }
			if (code_base.indexOf("file:/") != -1) { return true; }
			return false;
		}
	}
	
	
	/**
	 * Keeps no state of its own: every value lives in the outer user_data_hm_, so the startup
	 * check and BuyPanel see the same serial, key and expiry.
	 */
	private class SoftwareLicenseManagement {
		
		/**
		 * For the maintenance of the software license and product keys.
		 */
		
		// class constants - serial number and product key
		private static final String IS_LICENSE_ACCEPTED = "IS_LICENSE_ACCEPTED";
		private static final String LICENSE_EXPIRATION_DATE = "LICENSE_EXPIRATION_DATE";
		private static final String SERIAL_NUMBER = "SERIAL_NUMBER"; 
		private static final String PRODUCT_KEY = "PRODUCT_KEY"; 
		/**
		 * Stored maps use this exact key text, so changing the spelling would orphan saved
		 * installation dates.
		 */
		private static final String PROGRAM_INSTALLTION_DATE = "PROGRAM_INSTALLTION_DATE";
		/**
		 * This key and the one below must map to Long values in the loaded data, since
		 * setLicenseExpirationDate unboxes them.
		 */
		private static final String LICENSE_DURATION = "LICENSE_DURATION";
		private static final String PRODUCT_KEY_LICENSE_DURATION = "PRODUCT_KEY_LICENSE_DURATION";
		/**
		 * The cast comes before multiplying so the arithmetic stays in long: 30 days is
		 * 2,592,000,000 ms, above the int maximum of 2,147,483,647.
		 */
		private static final long THIRTY_DAY_LICENSE_DURATION   =      (long)30*24*60*60*1000;
		private static final long ONE_YEAR_LICENSE_DURATION     =	  (long)365*24*60*60*1000;
		/**
		 * 3 × 31,536,000,000 = 94,608,000,000 ms; leap days are not counted.
		 */
		private static final long THREE_YEAR_LICENSE_DURATION   =	  (long)3*(long)365*24*60*60*1000;
		private static final long FIVE_YEAR_LICENSE_DURATION    =	  (long)5*(long)365*24*60*60*1000;

		
		public SoftwareLicenseManagement() { }
		
		// machine generated serial number, built from the last twelve digits of the current time
		private String getMachineGeneratedSerialNumber() {
			// An already stored value is reused, so a serial is generated once per data file.
			Object value = DoTheMath.this.user_data_hm_.get(this.SERIAL_NUMBER);
			if (value != null) {
				return value.toString();
			}  
			
			// the serial number is not in the hashmap, so lets generate one
			String currTime = new Long(System.currentTimeMillis()).toString();
			int timeLen = currTime.length();
			StringBuffer rval = new StringBuffer();
			// Needs at least twelve digits, which millisecond times have. Each digit d becomes the
			// letter d places after A, so a time ending in 234567890123 gives CDEFGHIJABCD.
			for (int k = (timeLen-1)-11; k < timeLen; k++) {
				if (currTime.charAt(k) == '0') { rval.append("A"); } 
				else if (currTime.charAt(k) == '1') { rval.append("B"); } 
				else if (currTime.charAt(k) == '2') { rval.append("C"); } 
				else if (currTime.charAt(k) == '3') { rval.append("D"); } 
				else if (currTime.charAt(k) ==  '4') { rval.append("E"); } 
				else if (currTime.charAt(k) ==  '5') { rval.append("F"); } 
				else if (currTime.charAt(k) ==  '6') { rval.append("G"); } 
				else if (currTime.charAt(k) ==  '7') { rval.append("H"); } 
				else if (currTime.charAt(k) ==  '8') { rval.append("I"); } 
				else if (currTime.charAt(k) ==  '9') { rval.append("J"); }  
			}
			return rval.toString();
		}
		
		/**
		 * Get the machine generated serial number, generating and storing one if there is none yet.
		 */		
		public String getSerialNumber() {
			// An empty string counts as absent. The first call generates the serial, sets the
			// install date if missing, raises the changed flag and removes leftover temporary
			// installation files; later calls only read the map.
			Object value = DoTheMath.this.user_data_hm_.get(this.SERIAL_NUMBER);
			if (value == null || value.toString().equals("")) {
				String machine_genarated_serial_number = getMachineGeneratedSerialNumber();
				DoTheMath.this.user_data_hm_.put(this.SERIAL_NUMBER, machine_genarated_serial_number);
				this.setProgramInstallationDate();
				DoTheMath.this.setIsUserDataChanged(true);
				deleteInstallationFiles();
				return machine_genarated_serial_number.toString();
			} 
			else { return value.toString(); }
		}

		/**
		 * If there isnt a program installation date, set one, 
		 * otherwise it has already been set.
		 */		
		private void setProgramInstallationDate() {
			// Any stored value must be a GregorianCalendar for this cast.
			GregorianCalendar gc_tmp = (GregorianCalendar) DoTheMath.this.user_data_hm_.get(PROGRAM_INSTALLTION_DATE);
			if (gc_tmp == null) {
				GregorianCalendar gc = new GregorianCalendar();
				DoTheMath.this.user_data_hm_.put(PROGRAM_INSTALLTION_DATE, gc);
				DoTheMath.this.setIsUserDataChanged(true);
			}
		}
		
		
		/**
		 * Get the program installation date.
		 * @return the program installation date as a GregorianCalendar.
		 */		
		private GregorianCalendar getProgramInstallationDate() {
			// Returns null until setProgramInstallationDate has run.
			return (GregorianCalendar)DoTheMath.this.user_data_hm_.get(PROGRAM_INSTALLTION_DATE);
		}
		
		
		/**
		 * Derive the product key that corresponds to a serial number.
		 * @param serialNumber the machine generated serial number 
		 * @return the valid product key.
		 */
		private String getValidProductKey(String serialNumber) {
			// Maps each serial letter on its own: A, D, G and J stay letters and the others become
			// digits, so CDEFGHIJABCD gives 2D45G78JA12D. Other characters are dropped, so the key
			// has one character per letter A to J in the serial.
			StringBuffer rval = new StringBuffer();
			for (int k = 0; k < serialNumber.length(); k++) {
				if (serialNumber.charAt(k) == 'A') { rval.append("A"); }
				else if (serialNumber.charAt(k) == 'B') { rval.append("1"); }
				else if (serialNumber.charAt(k) == 'C') { rval.append("2"); }
				else if (serialNumber.charAt(k) == 'D') { rval.append("D"); }
				else if (serialNumber.charAt(k) == 'E') { rval.append("4"); }
				else if (serialNumber.charAt(k) == 'F') { rval.append("5"); }
				else if (serialNumber.charAt(k) == 'G') { rval.append("G"); }
				else if (serialNumber.charAt(k) == 'H') { rval.append("7"); }
				else if (serialNumber.charAt(k) == 'I') { rval.append("8"); }
				else if (serialNumber.charAt(k) == 'J') { rval.append("J"); }
			}
			return rval.toString();
		}
		
		/**
		 * Is the user entered product key a valid product key?  If so, it is stored
		 * and true is returned, otherwise false is returned.
		 * @param productKey the user entered product key 
		 * @return true of valid product key, false otherwise.
		 */
		public boolean isUserEnteredProductKeyValid(String productKey) {
			// A null key is rejected before any serial is generated.
			if (productKey == null || productKey == "") { return false; } 
			// May create and store a serial on first use.
			String sn = getSerialNumber();
			String pk = getValidProductKey(sn);
			// Case and surrounding spaces are ignored; the stored key is the upper-case, trimmed
			// form.
			if (productKey.toUpperCase().trim().equals(pk.toUpperCase().trim())) {
				DoTheMath.this.user_data_hm_.put(PRODUCT_KEY, pk.toUpperCase().trim());
				DoTheMath.this.setIsUserDataChanged(true);
				return true;
			} 
			return false;
		}
		
		
		/**
		 * Set the license expiration date.
		 * Depending on whether the user entered a product key or not,
		 * the date is calculated accordingly.
		 * @param isProductKeyEntered was a product key entered by the user
		 */		
		public void setLicenseExpirationDate(boolean isProductKeyEntered) {
			// Expiry is the install time plus LICENSE_DURATION, plus PRODUCT_KEY_LICENSE_DURATION
			// when a key was entered. For install time T and a stored 30-day duration, the trial
			// ends at T + 2,592,000,000 ms. A one-year key duration adds 31,536,000,000 ms more.
			// Each call starts again from the same install date, so repeated calls don't extend
			// the date.
			GregorianCalendar gc = (GregorianCalendar)null;
			if (this.getProgramInstallationDate() == null) {
				this.setProgramInstallationDate();
				gc = this.getProgramInstallationDate();
			} else { gc = this.getProgramInstallationDate(); }
			long programInstallationTime = gc.getTimeInMillis();
			// The durations come from the loaded data, not from the constants above.
			long addDuration = (Long)DoTheMath.this.user_data_hm_.get(LICENSE_DURATION);
			programInstallationTime += addDuration;  
			if (isProductKeyEntered) {
				addDuration = (Long)DoTheMath.this.user_data_hm_.get(PRODUCT_KEY_LICENSE_DURATION);
				programInstallationTime += addDuration;
			}
			GregorianCalendar expirationDate = new GregorianCalendar();
			expirationDate.setTimeInMillis(programInstallationTime);
			DoTheMath.this.user_data_hm_.put(LICENSE_EXPIRATION_DATE, expirationDate);
			DoTheMath.this.setIsUserDataChanged(true);
		}
		
		
		/**
		 * Get the license expiration date.
		 * @return license_expiration_date as a GregorianCalendar.
		 */		
		public GregorianCalendar getLicenseExpirationDate() { return (GregorianCalendar)DoTheMath.this.user_data_hm_.get(LICENSE_EXPIRATION_DATE); }
		

		/**
		 * Is the users license is good.
		 * @return true or false
		 */
		public boolean isLicenseIntact() {
			// With no stored expiry, it computes and stores one and reports intact for this run.
			// Otherwise the license is intact until the current time passes the stored expiry;
			// equal times still count as intact.
			GregorianCalendar licenseExpirationDate = (GregorianCalendar) DoTheMath.this.user_data_hm_.get(LICENSE_EXPIRATION_DATE);
			if (licenseExpirationDate == null) {
				// this means we have to calculate the date, now, so first, we have to figure out if they
				// have entered a product key, and then we can calculate the date
				this.getSerialNumber();
				// Rechecks a previously stored key; a match lengthens the expiry by the key
				// duration.
				if (this.isUserEnteredProductKeyValid((String)DoTheMath.this.user_data_hm_.get(PRODUCT_KEY))) { 
					this.setLicenseExpirationDate(true); 
					DoTheMath.this.setIsUserDataChanged(true);
				} 
				else {
					this.setLicenseExpirationDate(false);
					DoTheMath.this.setIsUserDataChanged(true);
				}
				return true;
			} else {
				long expiration_date = licenseExpirationDate.getTimeInMillis();
				long current_time = System.currentTimeMillis(); 
				if (expiration_date < current_time) { return false; }
			} 
			return true;
		}
		
		/**
		 * Window mode only. Removes the files directly inside the temporary try_before_you_buy
		 * folder, then the folder itself. Failures from delete are reported only by its return
		 * value, which is ignored.
		 */
		public void deleteInstallationFiles() {
			if (getUIContainer() instanceof JFrame) {
				// delete installation files from the temp directory if they exist
	  			File f_tmp = new File(System.getProperty("java.io.tmpdir") + System.getProperty("file.separator") + "try_before_you_buy");
	  			if (f_tmp.exists() && f_tmp.isDirectory()) {
	  				File [] files = f_tmp.listFiles();
	  				try {
	  					for (int k = 0; k < files.length; k++) { files[k].delete(); } 
	  					f_tmp.delete(); 
	  				} catch (Exception e) { e.printStackTrace(); }
	  			}
			}
		} 
	}
	

	/**
	 * Modal dialog owned by the frame. Constructing it also shows it, and the constructing thread
	 * waits until the dialog is hidden. Accepting stores IS_LICENSE_ACCEPTED as true and closes
	 * the dialog. Declining stores false and asks whether to exit.
	 */
	private class SoftwareLicenseDialog extends JDialog implements ActionListener {
		/**
		 * To be used in the users first execution of the application.
		 */	
		private static final long serialVersionUID = 31L;
		private String title_ = "Software License";
		/**
		 * Shadows the outer size fields for the dialog's own size and centering.
		 */
		private int width_ = 600, height_ = 350; 
		private JButton submit_but_;
		private JRadioButton accept_license_rb_, decline_license_rb_;
		private Keyboard stand_keyboard_behavior_;

		public SoftwareLicenseDialog() {
			super(DoTheMath.this.jframe_, "Software License", true);
			// When the license is already accepted, the dialog is created but never laid out or
			// shown.
			if ((Boolean)DoTheMath.this.user_data_hm_.get(SoftwareLicenseManagement.IS_LICENSE_ACCEPTED)) { return; }
			Rectangle r = this.getGraphicsConfiguration().getBounds();
			this.setBounds(r.width/2 - width_/2, r.height/2 - height_/2, width_, height_);
			
			JPanel panel = new JPanel(new BorderLayout());

			// the license is an HTML document
			JEditorPane editorPane = new JEditorPane("text/html", this.getLicense());
			editorPane.setEditable(false);
			JScrollPane scrollPane = new JScrollPane(editorPane);
			// Based on the bounds set above, so the scroll pane starts at 450 by 350 before pack.
			scrollPane.setPreferredSize(new Dimension((int)(this.getWidth() * 0.75), this.getHeight()));
			scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			panel.add(scrollPane);

			accept_license_rb_=  new JRadioButton("Accept License");
			decline_license_rb_ = new JRadioButton("Decline License");
			decline_license_rb_.setSelected(true); // default selected radio button
			JPanel jp_options = new JPanel(new FlowLayout());
			jp_options.add(accept_license_rb_);
			jp_options.add(decline_license_rb_);		
			panel.add(jp_options, BorderLayout.SOUTH);
			this.getContentPane().add(panel, BorderLayout.CENTER);

			// add submit button
			submit_but_ = new JButton("Submit");
			// The license panel sits in CENTER and the button in SOUTH of the content pane's
			// BorderLayout.
			this.getContentPane().add(submit_but_, BorderLayout.SOUTH);

			// hook up keyboard
			Vector <Component> components = new Vector<Component>();
			components.add(scrollPane);
			components.add(accept_license_rb_);
			components.add(decline_license_rb_);
			components.add(submit_but_);
			stand_keyboard_behavior_ = new Keyboard(components);

			//hook up event handling
			submit_but_.addActionListener(this);
			// Grouping makes the two choices exclusive. The radio buttons' own events reach
			// actionPerformed but are ignored there, since only the submit button is handled.
			ButtonGroup group = new ButtonGroup();
			group.add(accept_license_rb_);
			group.add(decline_license_rb_);
			accept_license_rb_.addActionListener(this);
			decline_license_rb_.addActionListener(this);
			
			addWindowListener(new WindowAdapter() { 
				public void windowClosing(WindowEvent e) { 
					// Closing the dialog saves the map and ends the process.
					writeHashMapToUserDataFile(getUIContainer());
					setVisible(false);
					System.exit(0);
				}
			});

			pack();
			// Because the dialog is modal, this call waits until it is hidden.
			setVisible(true);
		}
		
		
		public void actionPerformed(ActionEvent evt) {
			if (evt.getSource() == submit_but_) {
				if (accept_license_rb_.isSelected()) { 
					DoTheMath.this.user_data_hm_.put(SoftwareLicenseManagement.IS_LICENSE_ACCEPTED, new Boolean(true));
					DoTheMath.this.setIsUserDataChanged(true);
					// Hiding releases the modal wait in the constructor, so run goes on to build
					// the frame.
					this.setModal(false);
					this.setVisible(false);
					this.dispose();
				}  
				else if (!accept_license_rb_.isSelected()) { 
					// The question is asked first, but false is stored and written either way.
					// YES, equal to OK_OPTION, exits; NO leaves the dialog open for another
					// choice.
					int ret = JOptionPane.showConfirmDialog(null, "Do you want to exit?.", "Sofware License Declined", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
					DoTheMath.this.user_data_hm_.put(SoftwareLicenseManagement.IS_LICENSE_ACCEPTED, new Boolean(false));
					DoTheMath.this.setIsUserDataChanged(true);
					writeHashMapToUserDataFile(getUIContainer());
					if (ret == JOptionPane.OK_OPTION) { System.exit(0); }
				}
			}
		}
		  
		/**
		 * A failure shows the exception text in the editor instead of the license.
		 */
		public String getLicense() {
			return DoTheMath.this.getResourceAsStr("DoTheMathLicense.html");
		}		
	}
	
	
	/**
	 * Shows the serial number, a product key entry, the expiry date and a purchase area built from
	 * settings in initialize_purchase.xml. A matching key extends and saves the license. The
	 * purchase button opens the payment page.
	 */
	public class BuyPanel extends JPanel implements ActionListener {
		private static final long serialVersionUID = 32L;
		// instance data
		JEditorPane editorPane_;
		JTextField serial_number_tf_, product_key_tf_, license_expiration_tf_;
		JButton product_key_but_, pay_pal_but_;
		String price_str_;
		/**
		 * Loaded once in the constructor; the payment URL and the HTML form read business,
		 * item_name and amount from it.
		 */
		Properties init_props_;

		public BuyPanel() {
			/**
			 * Panel to show serial number, product key, license
			 * expiration, and pertinent license information.
			 */	
			try {
				// If the settings can't be read, the constructor returns early and leaves an empty
				// panel with no listeners.
				init_props_ = new Properties();
				URL url = DoTheMath.this.getResourceAsURL("initialize_purchase.xml");
				init_props_.loadFromXML(url.openStream());
				// An amount of 19.95, for example, gives "Only $19.95 USD".
				price_str_ = "Only $" + init_props_.getProperty("amount") + " USD";
			} catch (Exception e) { 
				e.printStackTrace();
				return;
			}
			this.setSize(DoTheMath.this.width_, DoTheMath.this.height_);
			this.setBackground(Color.white);
			this.setLayout(new BorderLayout());
			
			//  serial number, product key and license expiration date
			JPanel north_panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
			north_panel.setBackground(Color.white);
			
			// May generate and store the serial on first display.
			serial_number_tf_  = new JTextField(DoTheMath.this.softLicMgt.getSerialNumber() , 10);
			serial_number_tf_.setBorder(BorderFactory.createTitledBorder("Serial Number"));
			serial_number_tf_.setBackground(Color.white);
			serial_number_tf_.setEditable(false);
			north_panel.add(serial_number_tf_);
			
			product_key_tf_ = new JTextField(10);
			product_key_tf_.setBorder(BorderFactory.createTitledBorder("Product Key"));
			product_key_but_ = new JButton("Product Key");
			north_panel.add(product_key_tf_);
			north_panel.add(product_key_but_);
			
			// A null format selects the MMM dd, yyyy pattern. The expiry already exists here,
			// because in window mode isLicenseIntact stores one before any Buy tab is built.
			license_expiration_tf_ = new JTextField(formatDate(null, DoTheMath.this.softLicMgt.getLicenseExpirationDate()), 10);
			license_expiration_tf_.setBorder(BorderFactory.createTitledBorder("License Expiration"));
			license_expiration_tf_.setBackground(Color.white);
			license_expiration_tf_.setEditable(false);
			north_panel.add(license_expiration_tf_);

			this.add(BorderLayout.NORTH, north_panel);

			JPanel center_panel = new JPanel (new FlowLayout(FlowLayout.CENTER));
			center_panel.setBackground(Color.white);
			
			try {
			    // Loaded by URL relative to the code base, which is why a file code base must end
			    // in a slash and why the images are extracted at startup.
			    center_panel.add(new JLabel(new ImageIcon(new URI(geCurrentCodeBase(getUIContainer()) + "images/do_the_math.jpg").toURL())));
				pay_pal_but_ = new JButton(new ImageIcon(new URI(geCurrentCodeBase(getUIContainer()) + "images/btn_buynowCC_LG.gif").toURL()));
			} catch (Exception e) { e.printStackTrace(); }
		
			JPanel price_grid_panel = new JPanel(new GridLayout(4,1));
			price_grid_panel.add(center_panel);
			
			JPanel prices_panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
			prices_panel.setBackground(Color.white);
			JLabel jl_prices = new JLabel(price_str_);
			jl_prices.setFont(new Font("Arial", Font.BOLD, 48));
			prices_panel.add(jl_prices);
			price_grid_panel.add(prices_panel);
			
			JPanel paypal_but_panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
			paypal_but_panel.add(pay_pal_but_);
			paypal_but_panel.setBackground(Color.white);
			price_grid_panel.add(paypal_but_panel);
			
			JPanel copyright_grid_panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
			copyright_grid_panel.setBackground(Color.white);
			JLabel copyright = new JLabel("Copyright Example Author 2006-2010");
			copyright.setFont(new Font("Arial", Font.ITALIC, 11));
			copyright_grid_panel.add(copyright);
			price_grid_panel.add(copyright_grid_panel);
			
			JScrollPane scrollPane = new JScrollPane(price_grid_panel);
			// Based on setSize above: 562 by 200 for the 750 by 400 panel.
			scrollPane.setPreferredSize(new Dimension((int)(this.getWidth() * 0.75), (int)(this.getHeight() * 0.50)));
			this.add(BorderLayout.CENTER, scrollPane);	
			
			// event handling
			product_key_but_.addActionListener(this);
			pay_pal_but_.addActionListener(this);
		}
		
		public void actionPerformed(ActionEvent evt) {
			Object o = evt.getSource();
			if (o == pay_pal_but_) {
				showDocument();
			} else if (o == product_key_but_) {
				// The key text is normalized again inside the check.
				if (DoTheMath.this.softLicMgt.isUserEnteredProductKeyValid(product_key_tf_.getText().toUpperCase().trim())) {
					// Computed from the install date each time, so entering the key twice doesn't
					// extend the date further.
					DoTheMath.this.softLicMgt.setLicenseExpirationDate(true);
					license_expiration_tf_.setText(formatDate(null, DoTheMath.this.softLicMgt.getLicenseExpirationDate()));
					// Saved at once so the key persists even if the process ends without the
					// window-closing path.
					DoTheMath.this.writeHashMapToUserDataFile(getUIContainer());
					// title_ resolves to the outer program title, since this panel declares none.
					String title_str = title_;
					JOptionPane.showMessageDialog(getUIContainer(), "Your product key is correct.\nThank you for your purchase.\n", title_str, JOptionPane.INFORMATION_MESSAGE);
				} else { JOptionPane.showMessageDialog(getUIContainer(), "Your product key does not correspond to the serial number. Please re-enter your product key.", title_, JOptionPane.INFORMATION_MESSAGE); }
			} 
		}
		
		
		/**
		 * Format the date in accordance with the format. If format is null  
		 * or blank, then a default date format MMM dd, yyyy is used.
		 * @param format the format (see SimpleDataFormat)
		 * @param gc a GregorianCallendar
		 * @return formatted date string.
		 */
		public String formatDate(String format, GregorianCalendar gc) {
			// gc must not be null. An invalid pattern makes SimpleDateFormat throw, and the
			// default pattern is then used.
			String rval = null;
			if (format == null || format.equals("")) { format = "MMM dd, yyyy"; }
			try {
				SimpleDateFormat sdf = new SimpleDateFormat(format);
				rval = sdf.format(gc.getTime());
			} catch (Exception e) { 
				// bad format, so use the default format
				SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
				rval = sdf.format(gc.getTime());
			}
			return rval;
		}

		
		
		/**
		 * Applet: the browser opens the payment URL. Window: Web Start's showDocument is tried
		 * first and returns on success. A missing service, or any other failure after its message
		 * is shown, falls through to writing the HTML form to the file named by html_purchase_form
		 * and opening it with an external command.
		 */
		private void showDocument() {
			if (getUIContainer() instanceof JApplet) {
				try { 
					DoTheMath.this.getAppletContext().showDocument(new URI(getPayPalURLAsStr()).toURL()); 
				} catch (Exception e) { e.printStackTrace(); }
			} else if (getUIContainer() instanceof JFrame) {
				
				// First: Try it via Web Start
				BasicService bs;
				try {
					bs = (BasicService) ServiceManager.lookup("javax.jnlp.BasicService");
					bs.showDocument(new URI(getPayPalURLAsStr()).toURL());
					return;
				} catch (UnavailableServiceException ue) {
				} catch (Exception ee) { 
					JOptionPane.showMessageDialog(getUIContainer(), ee.getMessage());
				}
				
				// Second: write the purchase form to an HTML file and open it in Explorer
				try {
					File pp_purchase_form = new File(init_props_.getProperty("html_purchase_form"));
					if (!pp_purchase_form.exists()) {
						pp_purchase_form.createNewFile();
					}
					PrintWriter pw = new PrintWriter(pp_purchase_form);
					String htmlStr = getHTMLStr();
					BufferedReader inputStream = new BufferedReader(new java.io.StringReader(htmlStr));
					String l = "";
					while((l = inputStream.readLine()) != null) { pw.println(l); }
					pw.close();
					inputStream.close();
					// Passes only the file name, which the command resolves against the working
					// directory.
					Runtime.getRuntime().exec("explorer.exe " + pp_purchase_form.getName());
					// Removed when the JVM exits, not at once, so the opened page can still read
					// it.
					pp_purchase_form.deleteOnExit();
				} catch (Exception e) { 
					JOptionPane.showMessageDialog(this, e.toString(), init_props_.getProperty("item_name"), JOptionPane.ERROR_MESSAGE); 
					e.printStackTrace();
					return;
				}
			}
		}
		
		/**
		 * Each value is URL-encoded as UTF-8 so spaces and symbols survive in the query string;
		 * every Java runtime supports UTF-8, so the catch is not expected to run.
		 */
		private String getPayPalURLAsStr() {
			String business = "", item_name = "", custom = "", amount = "";
			try {
				business = java.net.URLEncoder.encode(init_props_.getProperty("business"), "UTF-8");
				item_name = java.net.URLEncoder.encode(init_props_.getProperty("item_name"), "UTF-8");
				custom = java.net.URLEncoder.encode(DoTheMath.this.softLicMgt.getSerialNumber(), "UTF-8");
				amount = java.net.URLEncoder.encode(init_props_.getProperty("amount"), "UTF-8");
			} catch (UnsupportedEncodingException e) { throw new IllegalArgumentException(e.toString()); }
			return "https://www.paypal.com/cgi-bin/webscr?cmd=_xclick&business=" + business +
				  	"&item_name=" + item_name + "&custom=" + custom + "&amount=" + amount + "&shipping=0.00" +
				  	"&currency_code=USD&bn=btn_buynowCC_LG.gif";			
		}		
		
		/**
		 * Builds the same purchase request as a POST form. Values go in without HTML escaping, so
		 * the settings must be free of double quotes.
		 */
		private String getHTMLStr() {
			StringBuffer rval = new StringBuffer();
			rval.append("<html>\n");
			rval.append("<head>\n");
			rval.append("<title>Buy Do The Math v 2.0</title>\n");
			rval.append("</head>\n");
			rval.append("<body>\n");
			rval.append("<div align=\"center\">\n");
			// The relative image path resolves against the folder that holds the written form.
			rval.append("<img src=\"images/do_the_math.jpg\" border=\"0\" width=300 height=75 alt=\"Do The Math logo\">\n");
			rval.append("<br>\n");
			rval.append("<p style=\"font-size:48;font-weight:bold;text-align:center;\">" +  price_str_ + "</p>\n");
			rval.append("<form action=\"https://www.paypal.com/cgi-bin/webscr\" method=\"post\" name=\"PayPalForm\">\n");
			rval.append("<input type=\"hidden\" name=\"cmd\" value=\"_xclick\">\n");
			rval.append("<input type=\"hidden\" name=\"business\" value=\"" + init_props_.getProperty("business") + "\">\n");
			rval.append("<input type=\"hidden\" name=\"item_name\" value=\"" + init_props_.getProperty("item_name") + "\">\n");
			rval.append("<input type=\"hidden\" name=\"custom\" value=\"" + DoTheMath.this.softLicMgt.getSerialNumber() + "\">\n");
			rval.append("<input type=\"hidden\" name=\"amount\" value=\"" + init_props_.getProperty("amount") + "\">\n");
			rval.append("<input type=\"hidden\" name=\"shipping\" value=\"0.00\">\n");			
			rval.append("<input type=\"hidden\" name=\"currency_code\" value=\"USD\">\n");
			rval.append("<input type=\"hidden\" name=\"bn\" value=\"btn_buynowCC_LG.gif\">\n");
			rval.append("<button type=\"submit\">\n");
			rval.append("<img src=\"images/btn_buynowCC_LG.gif\" alt=\"PayPal - The safer, easier way to pay online!\">\n");
			rval.append("</button>\n");
			rval.append("</form>\n");
			rval.append("<p style=\"font-size:11;text-align:center;\">Copyright &copy; Example Author 2006-2010</p>\n");
			rval.append("</div>\n");
			rval.append("</body>\n");
			rval.append("</html>\n");			
			return rval.toString();
		}
		
	}
	  
	  /**
	   * Sets the global look and feel, then refreshes every component under the container and
	   * repaints its content pane. An unknown class name only prints a stack trace and leaves the
	   * old look in place.
	   */
	  public void setNewLookAndFeel(String laf) {
	    try {
	      UIManager.setLookAndFeel(laf);
	      SwingUtilities.updateComponentTreeUI(getUIContainer());
	      SwingUtilities.getRootPane(getUIContainer()).getContentPane().repaint();
	    } catch (Exception e) { e.printStackTrace(); }

	  }

	  
}
