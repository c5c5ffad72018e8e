/*
 * Password gate: on OK it compares the masked input with the stored "PASSWORD". On a match,
 * ParamCheck 0 (the default, as sent from the home screen) opens Secret_List, and ParamCheck 1
 * (from All_List) opens memo with the memo extras forwarded. On a mismatch it shows an error. Both
 * buttons finish the screen, and it sets no result for its caller.
 */
package secert.memo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class pass extends Activity implements View.OnClickListener{	
	public static final int iRequesSecretList = 1;
	/**
	 * Must equal option.PREF_NAME so the password written there is the one checked here.
	 */
	public static final String PREF_NAME = "USER_PREFERENCE";
	
	EditText edt;
	Button btn_ok;
	int count = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pass);
		btn_ok = (Button)findViewById(R.id.btn_ok);
		btn_ok.setOnClickListener(this);
		Button btn_cancel = (Button)findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(this);
		
		edt = (EditText)findViewById(R.id.edit_pass);	
		edt.setTransformationMethod(new PasswordTransformationMethod());	
	}
	
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_ok:
			comparePreferences();
			finish();
			break;
		case R.id.btn_cancel:
			finish();
			break;
		}
	}	
	
	private void comparePreferences(){
		SharedPreferences prefs = getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		
		Intent intent = getIntent();
		int check = intent.getIntExtra("ParamCheck", 0);
		int mId = intent.getIntExtra("ParamID", -1);
		String memo = intent.getStringExtra("ParamMemo");
		String lock = intent.getStringExtra("ParamLock");
		String type = intent.getStringExtra("ParamType");	
    	
		// "0000" applies until option stores a password, which is also the value the reset button
		// writes.
		String pass = prefs.getString("PASSWORD", "0000");
		
		if(pass.equals(edt.getText().toString())){
			if( check == 0 ){
				Toast.makeText(this, "암호승인", Toast.LENGTH_SHORT).show();
				Intent intent_pass = new Intent(this, secert.memo.Secret_List.class);
				intent_pass.putExtra("paramPass", pass);
				// This screen finishes right after this call, so no result comes back under this
				// request code.
				startActivityForResult(intent_pass, iRequesSecretList);
				
			} else if( check == 1 ){
				Toast.makeText(this, "암호승인", Toast.LENGTH_SHORT).show();
				Intent intent_memo = new Intent(this, secert.memo.memo.class);
				intent_memo.putExtra("ParamMemo", memo);
				intent_memo.putExtra("ParamLock", lock);
				intent_memo.putExtra("ParamType", type);
				intent_memo.putExtra("ParamID", mId);
				startActivity(intent_memo);
			}
			
		} else{
			Toast.makeText(this, "암호가 틀렸습니다.", Toast.LENGTH_SHORT).show();
			finish();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
