/*
 * Shows every memo row in a grid and opens the tapped one for editing: unlocked memos go straight
 * to memo, and locked ones first go through pass with ParamCheck 1, which opens memo after a
 * correct password. onItemClick reads the same cursor the grid adapter is built on, so a grid
 * position is a cursor row. A RESULT_OK under iRequestMemo rebuilds the grid from a fresh query.
 */
package secert.memo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class All_List extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener{
	/**
	 * Request code for both the memo and pass launches; onActivityResult reacts to no other code.
	 */
	public static final int iRequestMemo = 1; 
	
	GridView grid;
	Cursor cursor;
	
	MyDBHelper mDBHelper;
	SQLiteDatabase db;
	
	TextView memos;
	String title;
	int mId = 0;
	
	ArrayList<String> mItems;
	final String type = "all";
	
	ArrayAdapter<String> adapter;
	SimpleCursorAdapter adapter1;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllist);  
        
        //grid(listview)에 onItemClickListener지정
        grid = (GridView)findViewById(R.id.all_list);
        grid.setOnItemClickListener(this);
        
        // new버튼(imageView) onclickListener 지정(전체메모 리스트에서 새 메모술 쓸 때 사용)
        ImageView btn = (ImageView)findViewById(R.id.all_new);
        btn.setOnClickListener(this);
        
        // back버튼(imageView) onclickListener 지정
        ImageView btn1 = (ImageView)findViewById(R.id.all_back);
        btn1.setOnClickListener(this);
       
        setContentAllList();
    }

	/**
	 * Runs from onCreate and after each RESULT_OK, so mDBHelper is set before onDestroy closes it;
	 * each call replaces the cursor and adapter with a new query over all rows.
	 */
	private void setContentAllList(){
		if(mDBHelper == null)
			mDBHelper = new MyDBHelper(this,"Memo.db",null,1);

		cursor = mDBHelper.getWritableDatabase().rawQuery("SELECT * FROM memo", null);
		startManagingCursor(cursor);
	    CustomAdapter adapter = new CustomAdapter(this, R.layout.griditem, cursor);
	    grid.setAdapter(adapter);
	}
	    

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {        
       
    	// Columns are read by index: 0 is the row id that delte later matches against _id, 2 the
    	// memo body, and 3 the lock flag, "unlock" or "locked" as memo writes it.
    	cursor.moveToPosition(position);
	   	String memo = cursor.getString(2);
	   	String lock = cursor.getString(3);
	   	int mId = cursor.getInt(0);
	   	
	   	if(lock.equals("unlock")){
			Intent intent_memo = new Intent(this, secert.memo.memo.class);
			intent_memo.putExtra("ParamMemo", memo);
			intent_memo.putExtra("ParamLock", lock);
			intent_memo.putExtra("ParamID", mId);
			intent_memo.putExtra("ParamType", "all");
			startActivityForResult(intent_memo, iRequestMemo);
	   		
	   	} else{
			// pass never sets a result, so this launch comes back as RESULT_CANCELED and the grid
			// is not reloaded.
			Intent intent = new Intent(this, secert.memo.pass.class);
			intent.putExtra("ParamCheck", 1);
			intent.putExtra("ParamMemo", memo);
			intent.putExtra("ParamLock", lock);
			intent.putExtra("ParamID", mId);
			intent.putExtra("ParamType", "all");
			startActivityForResult(intent, iRequestMemo);
	   	}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.all_new:
			// The list closes itself; saving a memo opened with type "new" starts a new All_List,
			// which queries the updated table.
			finish();
			Intent memo = new Intent(this, secert.memo.memo.class);
			memo.putExtra("ParamType", "new");
			startActivityForResult(memo, iRequestMemo);
			
			break;
		case R.id.all_back: // 이 전 화면으로 돌아감
			finish();	
			break;
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode){
			case iRequestMemo:
				if( resultCode != RESULT_OK )
					return;
				setContentAllList();
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mDBHelper.close();
	}
	
}
