/*
 * Starts the MIDlet headless, scrolls its Reader, and checks that the place survives pause, resume
 * and destroy, and that Exit ends the MIDlet.
 */
package book;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Tests the MIDlet in MicroEmulator.
 */
public class mainAppTest {

	/**
	 * Runs each job in turn.
	 */
	@Test
	public void jobs() throws Exception {
		Headless.main(new String[] {"--appclassloader", "system", "book.mainApp"});
		mainApp app = (mainApp) MIDletBridge.getCurrentMIDlet();
		// Polls up to 99 times, 50 ms apart, for the screen to appear.
		for (int i = 0; i < 99 && Display.getDisplay(app).getCurrent() == null; i++) {
			Thread.sleep(50);
		}
		Reader r = (Reader) Display.getDisplay(app).getCurrent();
		r.keyPressed(r.getKeyCode(Reader.UP));
		assertEquals("One", r.lines.elementAt(r.top));
		// DOWN stops at the last line index, so with four lines five DOWNs give 3 and the UP gives
		// 2.
		for (int i = 0; i < 6; i++) {
			r.keyPressed(r.getKeyCode(i < 5 ? Reader.DOWN : Reader.UP));
		}
		app.pauseApp();
		app.startApp();
		assertSame(r, Display.getDisplay(app).getCurrent());
		app.destroyApp(true);
		assertEquals(2, new Reader("", null, null, app).top);
		r.commandAction(null, r);
		assertNotSame(app, MIDletBridge.getCurrentMIDlet());
	}
}
