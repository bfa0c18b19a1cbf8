/*
 * Loads a UTF-8 text resource into lines, draws them from a key-moved scroll index, and keeps that
 * index as text in record 1 of a record store.
 */
package book;

import java.io.InputStreamReader;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.rms.RecordStore;

/**
 * Shows the book and keeps the reading place.
 */
public class Reader extends Canvas implements CommandListener {

	Vector lines = new Vector();

	/**
	 * Index of the first line shown; keyPressed keeps it from 0 to the last line index.
	 */
	int top;

	private mainApp midlet;

	/**
	 * Reads the book and the saved place.
	 */
	public Reader(String title, Displayable parent, Display display, mainApp midlet) {
		setTitle(title);
		this.midlet = midlet;
		addCommand(new Command("Exit", Command.EXIT, 1));
		setCommandListener(this);
		try {
			InputStreamReader in = new InputStreamReader(getClass().getResourceAsStream("/book.txt"), "UTF-8");
			String line = "";
			// The loop runs once more at end of stream to add a last line with no newline, so a
			// final newline adds no empty line.
			for (int c = in.read(); c != -1 || line.length() > 0; c = in.read()) {
				if (c != '\n' && c != -1) {
					line += (char) c;
				} else {
					lines.addElement(line);
					line = "";
				}
			}
			RecordStore store = RecordStore.openRecordStore("prefs", true);
			// Gives a new store record 1, so getRecord(1) and savePrefs have a record to use; on
			// any failure top stays 0.
			if (store.getNumRecords() == 0) {
				store.addRecord("0".getBytes(), 0, 1);
			}
			top = Integer.parseInt(new String(store.getRecord(1)));
			store.closeRecordStore();
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the lines shown.
	 */
	protected void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		// Each line sits one font height below the one before, and drawing stops at the canvas
		// bottom or the last line.
		for (int i = top, y = 0; i < lines.size() && y < getHeight(); i++, y += g.getFont().getHeight()) {
			g.drawString((String) lines.elementAt(i), 0, y, 0);
		}
	}

	/**
	 * Scrolls a line on UP or DOWN.
	 */
	protected void keyPressed(int keyCode) {
		if (getGameAction(keyCode) == UP && top > 0) {
			top--;
		} else if (getGameAction(keyCode) == DOWN && top < lines.size() - 1) {
			top++;
		}
		repaint();
	}

	/**
	 * Exits; mainApp gives no parent screen.
	 */
	public void commandAction(Command c, Displayable d) {
		midlet.exit();
	}

	/**
	 * Stores the first line shown.
	 */
	public void savePrefs() {
		try {
			RecordStore store = RecordStore.openRecordStore("prefs", true);
			byte[] data = ("" + top).getBytes();
			store.setRecord(1, data, 0, data.length);
			store.closeRecordStore();
		} catch (Exception e) {
		}
	}
}
