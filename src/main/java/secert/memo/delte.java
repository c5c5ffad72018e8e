/*
 * Confirmation screen for deleting one memo. OK deletes the row whose _id equals the ParamID extra
 * and returns RESULT_OK, which memo passes on to its list. Cancel closes the screen without a
 * result.
 */
package secert.memo;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class delte extends Activity implements View.OnClickListener{
	int mId;
	MyDBHelper mDBHelper;
	SQLiteDatabase db;
	String title;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.delete);
		
		Button del_ok = (Button)findViewById(R.id.del_ok);
		del_ok.setOnClickListener(this);
		Button del_cancel = (Button)findViewById(R.id.del_cancel);
		del_cancel.setOnClickListener(this);
	}
	
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.del_ok:
			mId = getIntent().getIntExtra("ParamID", -1);
			mDBHelper = new MyDBHelper(this,"Memo.db",null,1);
			db = mDBHelper.getWritableDatabase();

			// ParamID is -1 when no id was passed, as for a memo that was never saved; nothing is
			// deleted, but RESULT_OK is still set.
			if(mId != -1){
				db.execSQL("DELETE FROM memo WHERE _id='"+mId+"';");	
			} 
			mDBHelper.close();
			setResult(RESULT_OK);
			finish();
			break;
		case R.id.del_cancel:
			finish();
			break;
		}
		finish();
	}
}
