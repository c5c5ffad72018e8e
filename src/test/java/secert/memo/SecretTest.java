/*
 * Robolectric tests of the secret path: the menu's secret button leads to pass, a right password
 * starts Secret_List, which lists only locked memos, and the option screen changes or removes the
 * password, the change holding across later password checks in the same test.
 */
package secert.memo;

import static org.junit.Assert.*;
import static secert.memo.Screens.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecretTest {

	/** The menu's secret button, then the password; the secret list when it opens. */
	private Secret_List enter(String password) {
		SecertActivity menu = open(SecertActivity.class, new Intent());
		pass p = follow(click(menu, R.id.secret_list), pass.class);
		((EditText)p.findViewById(R.id.edit_pass)).setText(password);
		Intent next = click(p, R.id.btn_ok);
		assertTrue(p.isFinishing());
		// A wrong password finishes pass without starting anything, so null means the list was
		// refused.
		return next == null ? null : follow(next, Secret_List.class);
	}

	@Test
	public void rightPasswordOpensTheSecretList() {
		Secret_List s = enter("0000");
		// The accepted password travels on as paramPass.
		assertEquals("0000", s.getIntent().getStringExtra("paramPass"));
	}

	@Test
	public void wrongPasswordOrCancelOpensNothing() {
		assertNull(enter("9999"));
		assertEquals("암호가 틀렸습니다.", ShadowToast.getTextOfLatestToast());
		pass p = open(pass.class, new Intent().putExtra("ParamType", "secret"));
		assertNull(click(p, R.id.btn_cancel));
		assertTrue(p.isFinishing());
	}

	@Test
	public void secretListShowsLockedMemosAndWritesNewOnes() {
		write("보이는 메모", false);
		write("숨긴 메모임", true);
		Secret_List s = enter("0000");
		GridView grid = (GridView)s.findViewById(R.id.ag1);
		// Only the locked memo of the two is listed; its title is cut to five characters.
		assertEquals(1, shown(s, R.id.ag1));
		assertEquals("숨긴 메모", ((TextView)grid.getChildAt(0)).getText().toString());
		Intent opened = tap(s, R.id.ag1, 0);
		assertEquals("secret", opened.getStringExtra("ParamType"));
		// The tap carries the full text as ParamMemo, not the cut title.
		assertEquals("숨긴 메모임", opened.getStringExtra("ParamMemo"));

		memo m = follow(click(s, R.id.s_new), memo.class);
		assertEquals("new_s", m.getIntent().getStringExtra("ParamType"));
		((EditText)m.findViewById(R.id.memo_edit)).setText("새 비밀 메모");
		click(m, R.id.memo_unlock);
		click(m, R.id.memo_save);
		returnTo(s, m);
		// Once memo's result comes back, the grid shows the new locked memo too.
		assertEquals(2, shown(s, R.id.ag1));

		follow(click(s, R.id.s_option), option.class);
		click(s, R.id.s_back);
		assertTrue(s.isFinishing());
	}

	private void setPassword(int button, String input, String confirm) {
		option o = open(option.class, new Intent().putExtra("paramPass", "0000"));
		((EditText)o.findViewById(R.id.edit_pass_input)).setText(input);
		((EditText)o.findViewById(R.id.edit_pass_confirm)).setText(confirm);
		click(o, button);
	}

	@Test
	public void passwordSettings() {
		// Unequal input and confirm leave "0000" in force, as does cancel.
		setPassword(R.id.pass_update, "4321", "4322");
		assertEquals("암호 입력이 틀렸습니다.", ShadowToast.getTextOfLatestToast());
		assertNotNull(enter("0000"));
		setPassword(R.id.cancel, "4321", "4321");
		assertNotNull(enter("0000"));

		setPassword(R.id.pass_update, "4321", "4321");
		assertEquals("암호가 변경되었습니다.", ShadowToast.getTextOfLatestToast());
		// After a change the old password is refused and the new one accepted.
		assertNull(enter("0000"));
		assertNotNull(enter("4321"));

		// Deleting the password brings back "0000".
		setPassword(R.id.pass_del, "", "");
		assertNull(enter("4321"));
		assertNotNull(enter("0000"));
	}
}
