/*
 * Fills grid cells from a memo cursor: the title column goes into R.id.grid_text, and locked rows
 * get an empty text with the la1 drawable on top.
 */
package secert.memo;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

public class CustomAdapter extends SimpleCursorAdapter {

	public CustomAdapter(Context context, int layout, Cursor c) {
		super(context, layout, c, new String[] {"title"}, new int[] { R.id.grid_text });
	}

	// 잠긴 메모는 제목 대신 자물쇠(la1)를 보여줌
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		super.bindView(view, context, cursor);
		TextView text = (TextView)view.findViewById(R.id.grid_text);
		boolean locked = cursor.getString(3).equals("locked");
		if(locked)
			text.setText("");
		// Zero clears the top icon, so a reused cell does not keep the lock from a locked row it
		// showed before.
		text.setCompoundDrawablesWithIntrinsicBounds(0, locked ? R.drawable.la1 : 0, 0, 0);
	}
}
