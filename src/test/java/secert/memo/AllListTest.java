/*
 * Robolectric tests of the full memo list: setup writes one open and one locked memo through the
 * memo screen, then opens All_List with ParamType "all", and each test checks what the grid shows
 * or where a tap, the new button or the back button leads.
 */
package secert.memo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static secert.memo.Screens.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllListTest {
	All_List list;

	@Before
	public void twoMemosOneLocked() {
		write("공개 메모입니다", false);
		write("비밀 메모입니다", true);
		list = open(All_List.class, new Intent().putExtra("ParamType", "all"));
	}

	@Test
	public void gridShowsEveryMemoAndHidesLockedTitles() {
		assertEquals(2, shown(list, R.id.all_list));
		GridView grid = (GridView)list.findViewById(R.id.all_list);
		TextView open = (TextView)grid.getChildAt(0), locked = (TextView)grid.getChildAt(1);
		// Titles keep the first five characters: "공개 메모입니다" becomes "공개 메모".
		assertEquals("공개 메모", open.getText().toString());
		assertNull(open.getCompoundDrawables()[1]);
		assertEquals("", locked.getText().toString());
		// Index 1 of the compound drawables is the top one, where CustomAdapter puts la1.
		assertEquals(R.drawable.la1, shadowOf(locked.getCompoundDrawables()[1]).getCreatedFromResId());
	}

	@Test
	public void unlockedMemoOpensAtOnce() {
		Intent next = tap(list, R.id.all_list, 0);
		memo m = follow(next, memo.class);
		assertEquals("all", next.getStringExtra("ParamType"));
		assertEquals("공개 메모입니다", ((EditText)m.findViewById(R.id.memo_edit)).getText().toString());
	}

	@Test
	public void lockedMemoOpensBehindThePassword() {
		Intent next = tap(list, R.id.all_list, 1);
		// A locked memo goes to the pass screen with ParamCheck 1 instead of straight to memo;
		// "0000" is the password SecretTest accepts before any change.
		assertEquals(1, next.getIntExtra("ParamCheck", 0));
		pass p = follow(next, pass.class);
		((EditText)p.findViewById(R.id.edit_pass)).setText("0000");
		memo m = follow(click(p, R.id.btn_ok), memo.class);
		assertEquals("비밀 메모입니다", ((EditText)m.findViewById(R.id.memo_edit)).getText().toString());
		// The memo reached through the password keeps its lock icon.
		assertEquals(R.drawable.la1, shadowOf(((ImageView)m.findViewById(R.id.memo_unlock)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void newAndBackButtons() {
		assertEquals("new", follow(click(list, R.id.all_new), memo.class).getIntent().getStringExtra("ParamType"));
		click(list, R.id.all_back);
		assertTrue(list.isFinishing());
	}
}
