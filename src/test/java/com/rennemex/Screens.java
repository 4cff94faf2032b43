package com.rennemex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the screen tests do as a user would: open screens, type, tap rows and dialog items. */
class Screens {
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup runs the screen through create and resume, so its views and listeners exist.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Started by the list screen's button, menu item or dialog. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// Passing the started intent hands its extras to the edit screens; each call takes the
		// next intent in turn.
		return open(screen, shadowOf(from).getNextStartedActivity());
	}

	/** Taps row pos of the list, then item 0 (Edit) or 1 (Delete) of its dialog. */
	static void choose(Activity screen, int list, int pos, int item) {
		((ListView)screen.findViewById(list)).performItemClick(null, pos, 0);
		// The latest dialog is the one the row tap just opened.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	static void type(Activity screen, int field, String text) {
		((EditText)screen.findViewById(field)).setText(text);
	}

	static String field(Activity screen, int field) {
		return ((EditText)screen.findViewById(field)).getText().toString();
	}

	/** The list as shown once the screen is laid out again, as it is after each RefreshList. */
	static ListView list(Activity screen, int list) {
		// Running the main looper's pending work shows adapter changes made by RefreshList.
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView)screen.findViewById(list);
	}

	/** The table's rows, each as its columns joined by "|". */
	static String table(String sql) {
		Cursor cursor = new SQLHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, null);
		StringBuilder rows = new StringBuilder();
		while (cursor.moveToNext()) {
			// A null column appears as "null", and no rows give "".
			for (int c = 0; c < cursor.getColumnCount(); c++) rows.append(c == 0 ? "" : "|").append(cursor.getString(c));
			rows.append("\n");
		}
		cursor.close();
		return rows.toString();
	}
}
