/*
 * Robolectric tests of the start menu: each of three buttons starts its screen with a matching
 * ParamType, and the back key finishes the menu only when pressed twice within two seconds.
 */
package secert.memo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static secert.memo.Screens.*;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecertActivityTest {

	private SecertActivity start() {
		return open(SecertActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		SecertActivity a = start();
		// The three arrays are read together by index, one button per screen and type.
		int[] ids = { R.id.new_memo, R.id.all_list, R.id.secret_list };
		Class<?>[] screens = { memo.class, All_List.class, pass.class };
		String[] types = { "new", "all", "secret" };
		for (int i = 0; i < ids.length; i++) {
			Intent next = click(a, ids[i]);
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			assertEquals(types[i], next.getStringExtra("ParamType"));
		}
	}

	private void pressBack(SecertActivity a) {
		// A down and an up event together make one press.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backTwiceWithinTwoSecondsLeaves() {
		SecertActivity a = start();
		// Other keys do not count toward leaving.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(a.isFinishing());
		pressBack(a);
		assertEquals("뒤로 버튼을 한 번 더 누르면 종료됩니다.", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		pressBack(a);
		assertTrue(a.isFinishing());
	}

	@Test
	public void afterTwoSecondsTheFirstPressCountsAgain() {
		SecertActivity a = start();
		pressBack(a);
		// Letting 2000 ms pass on the main looper ends the window, so the next press shows the
		// toast again: two toasts and no finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		pressBack(a);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(a.isFinishing());
	}
}
