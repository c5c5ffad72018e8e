/*
 * Lists only memos whose lock column is 'locked', showing each row's title in griditem1. pass
 * opens this screen after a correct password, so a tap opens memo directly with type "secret" and
 * asks for nothing more. The new button opens a blank memo as "new_s". Any memo that returns
 * RESULT_OK under iRequestMemo_s triggers a fresh query. The option button forwards the paramPass
 * extra from pass to the option screen.
 */
package secert.memo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;

public class Secret_List extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener{
	public final static int iRequestMemo_s = 2;
	
	GridView grid;
	Cursor cursor;
	
	MyDBHelper mDBHelper;
	/**
	 * Sent as ParamType so memo returns RESULT_OK here after a save or a delete.
	 */
	static String type = "secret";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secertlist);
	
		//grid(listview)에 onItemClickListener지정
		grid = (GridView)findViewById(R.id.ag1);
		grid.setOnItemClickListener(this);
	
		// s_new(addMemo)버튼(imageView) onclickListener 지정(secret_list에서 새 메모를 쓸 때 사용)
		ImageView s_new = (ImageView)findViewById(R.id.s_new);
		s_new.setOnClickListener(this);
	
		// s_back(뒤로가기)버튼(imageView) onclickListener 지정
		ImageView s_back = (ImageView)findViewById(R.id.s_back);
		s_back.setOnClickListener(this);
		
		// s_option(비밀번호설정)버튼(imageView) onclickListener 지정
		ImageView s_option = (ImageView)findViewById(R.id.s_option);
		s_option.setOnClickListener(this);
		setContentSecretList();
	}
	
	private void setContentSecretList(){
		if(mDBHelper == null)
			mDBHelper = new MyDBHelper(this,"Memo.db",null,1);
		// SimpleCursorAdapter needs an _id column in its cursor; selecting all columns includes
		// the _id that delte deletes by.
		cursor = mDBHelper.getWritableDatabase().rawQuery("SELECT * FROM memo WHERE lock='locked'", null);
		startManagingCursor(cursor);
		SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.griditem1, cursor, new String[] {"title"}, new int[] { R.id.grid_text });
		grid.setAdapter(adapter);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {    
		// Same column indices as All_List: 0 id, 2 body, 3 lock flag.
		cursor.moveToPosition(position);
		String memo = cursor.getString(2);
		String lock = cursor.getString(3);
		int mId = cursor.getInt(0);
	   	
		Intent intent = new Intent(this, secert.memo.memo.class);
		intent.putExtra("ParamMemo", memo);
		intent.putExtra("ParamLock", lock);
		intent.putExtra("ParamID", mId);
		intent.putExtra("ParamType", type);
	   	startActivityForResult(intent,iRequestMemo_s);
   	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.s_new:
			Intent memo = new Intent(this, secert.memo.memo.class);
			memo.putExtra("ParamType", "new_s");
			startActivityForResult(memo, iRequestMemo_s);
			break;
		case R.id.s_back:
			finish();
			break;
		case R.id.s_option:
			String pass = getIntent().getStringExtra("paramPass");
			
			Intent option = new Intent(this, secert.memo.option.class);
			option.putExtra("paramPass", pass);
			// onActivityResult ignores request code 0, so returning from option leaves the grid
			// unchanged.
			startActivityForResult(option, 0);
			
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode){
			case iRequestMemo_s:
				if( resultCode != RESULT_OK )
					return;
				setContentSecretList();
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mDBHelper.close();
	}
}
