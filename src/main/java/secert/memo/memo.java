/*
 * Editor for one memo. For ParamType "all" or "secret", onCreate fills the text and lock icon from
 * extras; for "new" and "new_s" it leaves the editor blank and unlocked. Save inserts a row with a
 * title of up to five characters, then, by type, either reopens All_List or returns RESULT_OK to
 * the list that launched it. Delete goes through delte and forwards its RESULT_OK the same way.
 */
package secert.memo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

public class memo extends Activity implements View.OnClickListener{
	public static final int iRequestDelete = 3;
	
	MyDBHelper mDBHelper;
	SQLiteDatabase db;
	Cursor cursor;
	
	EditText memo_edit;
	/**
	 * Tap counter for the lock button; an odd count means locked.
	 */
	int count = 0;
    String mSDPath;
    String type;
	EditText mEdit;
	
	ImageView lock;
	/**
	 * Written to the lock column on save; both lists compare against exactly "unlock" and
	 * "locked".
	 */
	String lock_check = "unlock";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.memo);
        
        // memo back버튼(imageView) onclickListener 지정
        ImageView memo_back = (ImageView)findViewById(R.id.memo_back);
        memo_back.setOnClickListener(this);

        // memo save버튼(imageView) onclickListener 지정
        ImageView memo_save = (ImageView)findViewById(R.id.memo_save);
        memo_save.setOnClickListener(this);
        
        //  memo unlock버튼(imageView) onclickListener 지정
        lock = (ImageView)findViewById(R.id.memo_unlock);
        lock.setOnClickListener(this);
        
        //  memo delete버튼(imageView) onclickListener 지정
        ImageView dump = (ImageView)findViewById(R.id.memo_delete);
        dump.setOnClickListener(this);

        memo_edit = (EditText)findViewById(R.id.memo_edit);
        
        mDBHelper = new MyDBHelper(this,"Memo.db",null,1);
        db = mDBHelper.getWritableDatabase();
        cursor = db.rawQuery("SELECT * FROM memo", null);
        startManagingCursor(cursor);

        // Every launcher sets ParamType, and "all" and "secret" launches also set ParamLock; both
        // are used without a null check.
        type = getIntent().getStringExtra("ParamType");
        if( type.equals("all") || type.equals("secret")){
        	Intent intent = getIntent();
        	String strMemo = intent.getStringExtra("ParamMemo");
        	lock_check = intent.getStringExtra("ParamLock");
        	memo_edit.setText(strMemo);

        	if( lock_check.equals("locked")){
        		lock.setImageResource(R.drawable.la1);
        		// Starting at 1 keeps the parity in step with the lock: the first tap makes count
        		// 2, which is even, so it unlocks; the next tap makes 3 and locks again.
        		count = 1;
        	} else
        		lock.setImageResource(R.drawable.un1);
        }
	}
	
    public void onClick(View v) {
    	// getWritableDatabase opens the database again if a save has closed the helper.
    	db = mDBHelper.getWritableDatabase();
    	cursor = db.rawQuery("SELECT * FROM memo", null);
        startManagingCursor(cursor);
 	   	switch( v.getId() ){
 	   		case R.id.memo_back:
 	   			finish();
 	   			break;
 	   			
 	   		case R.id.memo_save: 
 	   		    String memo = memo_edit.getText().toString();
 	   			int memoLen = memo.length();
 	   			String strTitle;
 	   			// The title is at most the first five characters: "hi" stays "hi", "shopping"
 	   			// becomes "shopp", and empty text gives an empty title.
 	   			if(memoLen < 5)
 	   				strTitle = memo.substring(0, memoLen);
 	   			else
 	   				strTitle = memo.substring(0, 5);
 	   			
 	   			// Each save adds a new row, with null for the first column, and stores the current
 	   			// lock_check.
 	   			db.execSQL("INSERT INTO memo VALUES(null, ?, ?, ?);", new Object[] { strTitle, memo, lock_check });
 	   			mDBHelper.close();
 	   			
 	   			// A "new" memo comes from the home screen or from an All_List that has already
 	   			// finished, so this starts a fresh All_List instead of returning a result.
 	   			if(type.equals("new")){
 	   				finish();
	   				Intent intent = new Intent(this,All_List.class);
	   				intent.putExtra("Param1", strTitle);
	   				startActivity(intent);
	   				break;
 	   		   	} else if(type.equals("new_s")) {
		   		 	Intent intent_s = new Intent(this,Secret_List.class);
		   		 	intent_s.putExtra("Param1", strTitle);
		   		 	setResult(RESULT_OK,intent_s);
		   		 	finish();
		   		 	break;
 	   			} else if(type.equals("all")){										// 전체메모 리스트에서 들어온것이 고쳐질경우는 All_List에 반영되도록 setResult(RESULT_OK)
	 	   			Intent intent_a = new Intent(this,All_List.class);
	   				 intent_a.putExtra("Param1", strTitle);
	   				 setResult(RESULT_OK,intent_a);
	   				 finish();
	   				 break;
 	   		    } else if(type.equals("secret")){ 									// 비밀메모 리스트에서 들어온것이 고쳐진 경우 Secert_List에 반영되도록 setRsult(RESULT_OK)
	 	   			Intent intent_s = new Intent(this, Secret_List.class);
	   				intent_s.putExtra("Param1", strTitle);
	   				setResult(RESULT_OK, intent_s);
	   				finish();
	   				break;
 	   			}
 	   			break;
 	   			
 	   		case R.id.memo_unlock: 
 	   			count++;
 	   			if(count % 2 == 1){
 	   				lock.setImageResource(R.drawable.la1);
 	   				lock_check = "locked";
 	   				Toast.makeText(this, "잠금설정", Toast.LENGTH_SHORT).show();
 	   			} else{
 	   				lock.setImageResource(R.drawable.un1);
 	  				lock_check = "unlock";
	   				Toast.makeText(this, "잠금해제", Toast.LENGTH_SHORT).show();
 	   			}
 	   			
 	   			break;
 	   		case R.id.memo_delete:
 		   		int mId = getIntent().getIntExtra("ParamID", -1);
 		
 		   		Intent delte = new Intent(this, secert.memo.delte.class);
 		   		delte.putExtra("ParamID", mId);
 		   		startActivityForResult(delte, iRequestDelete);
 	   			break;
 	   	}
     }


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode){
			case iRequestDelete:
				// After a deletion, "all" and "secret" editors close with RESULT_OK so their list
				// reloads; for other types the editor stays open.
				if( resultCode != RESULT_OK )
					return;
					if( type.equals("all")){
						Intent intent_a = new Intent(this,All_List.class);
						setResult(RESULT_OK,intent_a);
						finish();
						
					} else if( type.equals("secret")){
						Intent intent_s = new Intent(this,Secret_List.class);
						setResult(RESULT_OK,intent_s);
						finish();
					} 
				break;
		}
	}
	
	 
}
