package book;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Main MIDlet.<P> 
 * 
 * The device can run the application in one of the following states:
 * <ul>
 * <li>Active: After <code>startApp</code> is complete, or the application has
 * made a transition from paused. </li>
 * <li>Paused: Occurs after <code>pauseApp</code> has completed. <li>Destroyed:
 * After <code>destroyApp</code> returns.
 * </ul>
 * 
 */
public class mainApp extends MIDlet {

	private Display display;

	private boolean firsttime = true;

	private Reader mainScreen;

	/**
	 * Called by the application management software when the MIDlet is to end.
	 * Saves the reader's preferences before shutdown.
	 *
	 * @param   unconditional   If <code>true</code> then the MIDlet has to be
	 *                          unconditionally shutdown
	 */
	protected void destroyApp(boolean unconditional) {
		// This assumes startApp has already run, because mainScreen stays null until then.
		mainScreen.savePrefs();
	}

	/**
	 * Called by the application management software when the MIDlet is to pause.
	 * The MIDlet is to pause until the application management software calls
	 * startApp to make the MIDlet active. MIDlets should use pause to suspend
	 * execution of the MIDlet when the device is being used by another
	 * application.
	 */
	protected void pauseApp() {
	}

	public void exit() {
		// The MIDlet is ending on its own here, so destroyApp is called directly to save
		// preferences, and notifyDestroyed then tells the device the MIDlet has finished.
		destroyApp(false);
		notifyDestroyed();
	}

	/**
	 * Called by the application management software when the MIDlet is to begin
	 * execution.
	 */
	protected void startApp() {
		// startApp runs again on every resume from paused, so the display and reader are built
		// only on the first call and reused afterwards.
		if (firsttime) {
			display = Display.getDisplay(this);
			mainScreen = new Reader("Baal Haturim", null, display, this);
			firsttime = false;
		}
		display.setCurrent(mainScreen);
	}
}
