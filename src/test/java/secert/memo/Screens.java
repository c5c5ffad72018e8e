package secert.memo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.GridView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: opens the screens that the app starts, as Android would, and reads table memo. */
class Screens {

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
	}

	static Intent click(Activity a, int id) {
		assertTrue(a.findViewById(id).performClick());
		return shadowOf(a).getNextStartedActivity();
	}

	static Intent tap(Activity a, int gridId, int position) {
		GridView grid = (GridView)a.findViewById(gridId);
		assertTrue(shadowOf(grid).performItemClick(position));
		return shadowOf(a).getNextStartedActivity();
	}

	/** Opens the screen that a started intent names, checking that it is screen. */
	static <T extends Activity> T follow(Intent intent, Class<T> screen) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return open(screen, intent);
	}

	/** Hands the result of the finished screen child back to the screen that started it. */
	static void returnTo(Activity parent, Activity child) {
		assertTrue(child.isFinishing());
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
	}

	/** Writes a memo through the menu's new memo screen. */
	static void write(String text, boolean locked) {
		memo m = open(memo.class, new Intent().putExtra("ParamType", "new"));
		((EditText)m.findViewById(R.id.memo_edit)).setText(text);
		if (locked)
			click(m, R.id.memo_unlock);
		click(m, R.id.memo_save);
	}

	/** Rows of table memo as "title|memo|lock", by _id. */
	static List<String> rows() {
		List<String> rows = new ArrayList<String>();
		Cursor c = new MyDBHelper(RuntimeEnvironment.getApplication(), "Memo.db", null, 1).getReadableDatabase()
				.rawQuery("SELECT title, memo, lock FROM memo ORDER BY _id", null);
		while (c.moveToNext())
			rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2));
		c.close();
		return rows;
	}

	static int shown(Activity list, int gridId) {
		return ((GridView)list.findViewById(gridId)).getAdapter().getCount();
	}
}
