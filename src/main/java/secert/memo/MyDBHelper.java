/*
 * Opens the SQLite database holding table memo, creating the table when the database is first
 * made; the upgrade hook leaves the schema alone.
 */
package secert.memo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDBHelper extends SQLiteOpenHelper {

	public MyDBHelper(Context context, String name, CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	// memo 테이블: _id, title(앞 5글자), memo(전체 내용), lock("locked" 또는 "unlock")
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column order matters: CustomAdapter reads lock by index 3.
		db.execSQL("CREATE TABLE memo (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, memo TEXT, lock TEXT);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
