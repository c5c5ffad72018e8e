/*
 * Robolectric tests of the memo screen: saving a new memo finishes it and starts the list, the
 * lock icon toggles with a toast and is stored in the lock column, and delete goes through the
 * delte screen, whose result is passed back to memo and then to the list.
 */
package secert.memo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static secert.memo.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemoTest {

	@Test
	public void newMemoIsSavedAndTheListOpens() {
		memo m = open(memo.class, new Intent().putExtra("ParamType", "new"));
		((EditText)m.findViewById(R.id.memo_edit)).setText("장보기 목록: 우유");
		Intent next = click(m, R.id.memo_save);
		assertTrue(m.isFinishing());
		// A second memo is written so the title rule can be checked on text under five characters.
		write("짧은메모", false);
		// Title is the first five characters: "장보기 목록: 우유" gives "장보기 목", while the four-character
		// "짧은메모" is kept whole.
		assertEquals(Arrays.asList("장보기 목|장보기 목록: 우유|unlock", "짧은메모|짧은메모|unlock"), rows());
		assertEquals(2, shown(follow(next, All_List.class), R.id.all_list));
	}

	@Test
	public void lockTogglesAndIsSaved() {
		memo m = open(memo.class, new Intent().putExtra("ParamType", "new"));
		((EditText)m.findViewById(R.id.memo_edit)).setText("열린 메모");
		ImageView lock = (ImageView)m.findViewById(R.id.memo_unlock);
		click(m, R.id.memo_unlock);
		assertEquals(R.drawable.la1, shadowOf(lock.getDrawable()).getCreatedFromResId());
		assertEquals("잠금설정", ShadowToast.getTextOfLatestToast());
		// A second click goes back to un1, so the saved row is unlock.
		click(m, R.id.memo_unlock);
		assertEquals(R.drawable.un1, shadowOf(lock.getDrawable()).getCreatedFromResId());
		assertEquals("잠금해제", ShadowToast.getTextOfLatestToast());
		click(m, R.id.memo_save);
		write("잠긴 메모", true);
		assertEquals(Arrays.asList("열린 메모|열린 메모|unlock", "잠긴 메모|잠긴 메모|locked"), rows());
	}

	private memo openFromList(All_List list) {
		return follow(tap(list, R.id.all_list, 0), memo.class);
	}

	@Test
	public void deleteRemovesTheRowFromTheList() {
		write("지울 메모", false);
		All_List list = open(All_List.class, new Intent().putExtra("ParamType", "all"));
		memo m = openFromList(list);
		delte ask = follow(click(m, R.id.memo_delete), delte.class);
		click(ask, R.id.del_ok);
		assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
		assertTrue(rows().isEmpty());
		// Each finished screen hands its RESULT_OK up one level, and the list is checked only
		// after memo's result reaches it.
		returnTo(m, ask);
		assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
		returnTo(list, m);
		assertEquals(0, shown(list, R.id.all_list));
	}

	@Test
	public void cancelKeepsTheMemo() {
		write("남길 메모", false);
		// An intent with no ParamType still opens the list with the row in it.
		memo m = openFromList(open(All_List.class, new Intent()));
		delte ask = follow(click(m, R.id.memo_delete), delte.class);
		click(ask, R.id.del_cancel);
		assertTrue(ask.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(ask).getResultCode());
		assertEquals(1, rows().size());
	}

	@Test
	public void openedMemoIsSavedAgainAsARow() {
		write("처음 내용", false);
		All_List list = open(All_List.class, new Intent());
		memo m = openFromList(list);
		EditText edit = (EditText)m.findViewById(R.id.memo_edit);
		assertEquals("처음 내용", edit.getText().toString());
		edit.setText("고친 내용");
		click(m, R.id.memo_save);
		// Saving an opened memo adds a new row; the first one stays unchanged.
		assertEquals(Arrays.asList("처음 내용|처음 내용|unlock", "고친 내용|고친 내용|unlock"), rows());
		returnTo(list, m);
		assertEquals(2, shown(list, R.id.all_list));
	}
}
