/*
 * Password settings screen that writes to the same USER_PREFERENCE file pass reads. Update stores
 * the confirm field under "PASSWORD" only when both fields are equal. For example, "1234" and
 * "1234" is saved and closes the screen, while "1234" and "1243" shows an error and keeps the
 * screen open. Two empty fields store an empty password. Reset writes "0000", the value pass falls
 * back to when nothing is stored.
 */
package secert.memo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class option extends Activity implements View.OnClickListener {
	public static final String PREF_NAME = "USER_PREFERENCE";
	
	String pass_input;
	String pass_confirm;
	EditText edit_pass_input;
	EditText edit_pass_confirm;
	SharedPreferences prefs;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.option);
		
		edit_pass_input = (EditText)findViewById(R.id.edit_pass_input);
		edit_pass_confirm = (EditText)findViewById(R.id.edit_pass_confirm);
		
		Button pass_update = (Button)findViewById(R.id.pass_update);
		pass_update.setOnClickListener(this);
		
		Button pass_del = (Button)findViewById(R.id.pass_del);
		pass_del.setOnClickListener(this);
		
		Button cancel = (Button)findViewById(R.id.cancel);
		cancel.setOnClickListener(this);
		
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pass_update:
			pass_input = edit_pass_input.getText().toString();
			pass_confirm = edit_pass_confirm.getText().toString();
			
			if(pass_input.equals(pass_confirm)){
				Toast.makeText(this, "암호가 변경되었습니다.", Toast.LENGTH_SHORT).show();
				changePreferences();
				finish();
			} else{
				Toast.makeText(this, "암호 입력이 틀렸습니다.", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.pass_del:
			Toast.makeText(this, "암호가 초기화 되었습니다.", Toast.LENGTH_SHORT).show();
			initPreferences();
			finish();
			break;
		case R.id.cancel:
			finish();
			break;
		}
	}
	private void changePreferences(){
		prefs = getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("PASSWORD", pass_confirm);
		// commit writes synchronously, so pass reads the new value as soon as this screen closes.
		editor.commit();
	}
	private void initPreferences(){
		prefs = getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("PASSWORD", "0000");
		editor.commit();
	}
}
