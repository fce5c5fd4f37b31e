/*
 * Static helpers that find and drive Swing components for the tests: a depth-first search of
 * component trees, a poll with a 20 second limit, a way to run code on the event thread and a way
 * to answer modal option panes. A test presses a button whose action opens a modal message with
 * clickLater, then answerOptionPane waits for that dialog, reads its message and presses the
 * chosen button.
 */
package zalmetix.gui.do_the_math;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Finds and drives Swing components for the tests. */
final class Gui {

	private Gui() { }

	/**
	 * Searches depth first in the order components were added, and keeps looking inside a match,
	 * so nested components of the same type are found too.
	 */
	static <T extends Component> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) { found.add(type.cast(c)); }
			if (c instanceof Container) { found.addAll(all((Container) c, type)); }
		}
		return found;
	}

	static <T extends Component> T first(Container root, Class<T> type, Predicate<T> test) {
		for (T c : all(root, type)) { if (test.test(c)) { return c; } }
		// Fails the calling test with an AssertionError when nothing matches.
		throw new AssertionError("no " + type.getSimpleName() + " found");
	}

	static AbstractButton button(Container root, String text) {
		return first(root, AbstractButton.class, b -> text.equals(b.getText()));
	}

	static void onEdt(Runnable r) {
		// Checked exceptions from invokeAndWait are rethrown unchecked; invokeAndWait itself
		// throws if called from the event thread, so callers must be on another thread.
		try { SwingUtilities.invokeAndWait(r); } catch (Exception e) { throw new RuntimeException(e); }
	}

	/**
	 * Polls every 50 ms until the probe returns non-null and returns that value, giving up after
	 * 20 seconds.
	 */
	static <T> T waitFor(String what, Supplier<T> probe) {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			T value = probe.get();
			if (value != null) { return value; }
			try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
		}
		throw new AssertionError("timed out waiting for " + what);
	}

	static Window window(Predicate<Window> test) {
		return waitFor("window", () -> {
			// Only showing windows count, so windows that were disposed or are still hidden are
			// passed over.
			for (Window w : Window.getWindows()) { if (w.isShowing() && test.test(w)) { return w; } }
			return null;
		});
	}

	/** Presses the button later, for buttons whose action opens a modal dialog. */
	static void clickLater(AbstractButton b) { SwingUtilities.invokeLater(b::doClick); }

	/** Waits for a shown option pane, answers it with the button of that text and returns its message. */
	static String answerOptionPane(String answer) {
		// The dialog is the first showing JDialog that holds a JOptionPane.
		JDialog dialog = (JDialog) window(w -> w instanceof JDialog && !all((Container) w, JOptionPane.class).isEmpty());
		String message = all(dialog, JOptionPane.class).get(0).getMessage().toString();
		onEdt(() -> button(dialog, answer).doClick());
		return message;
	}

	static void disposeAll() {
		// Disposes every window the JVM knows of, including those opened by the program itself.
		onEdt(() -> { for (Window w : Window.getWindows()) { w.dispose(); } });
	}
}
