/*
 * Home screen whose three buttons open All_List, a blank memo with type "new", or pass, which
 * without ParamCheck opens Secret_List after a correct password. Back uses a two-press exit: the
 * first press sets mFlag and posts message 0 to mHandler after 2000 ms, and handling that message
 * clears the flag again.
 */
package secert.memo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class SecertActivity extends Activity implements View.OnClickListener {
    
    private Handler mHandler;
    private boolean mFlag = false;
    public static final int iRequestPass = 1;
    String type = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        //new_memo버튼(imageview) onclickListener
        ImageView new_memo = (ImageView)findViewById(R.id.new_memo);
        new_memo.setOnClickListener(this);
        
        // All_List(전체메모)버튼(imageview) onclickListener
        ImageView all_list = (ImageView)findViewById(R.id.all_list);
        all_list.setOnClickListener(this);
        
        // secret_list(비밀메모)버튼(imageview) onclickListener
        ImageView secret_list = (ImageView)findViewById(R.id.secret_list);
        secret_list.setOnClickListener(this);
        
        mHandler = new Handler() {
        	public void handleMessage(Message msg) { 
        		// Only onKeyDown posts message 0; clearing mFlag ends the window in which a second
        		// back press exits.
        		if(msg.what == 0){
        			mFlag = false;
        			Log.d("", "handleMessage mFlag : " + mFlag);
        		}
        	}
         };
    }
	
    public void onClick(View v) {
		switch( v.getId() ){
			case R.id.all_list:
	       		Intent all = new Intent(this, secert.memo.All_List.class);
	       		all.putExtra("ParamType", "all");
	       		startActivity(all);
				break;
						
			case R.id.new_memo:
				Intent memo = new Intent(this, secert.memo.memo.class);
				memo.putExtra("ParamType", "new");
	       		startActivity(memo);
				break;
			
			case R.id.secret_list:
				Intent secret = new Intent(this, secert.memo.pass.class);
				secret.putExtra("ParamType", "secret");
				startActivity(secret);
				break;
		}
    }	

	 /**
	  * Example: back at 0 ms shows the toast and sets mFlag; back again at 1500 ms skips the first
	  * block and reaches finish(); back at 2500 ms finds mFlag cleared and shows the toast again.
	  */
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // 첫 번째 뒤로 버튼은 안내만 하고, 2초 안에 다시 누르면 종료
		 if (keyCode == KeyEvent.KEYCODE_BACK && !mFlag) {
			 Toast.makeText(this, "뒤로 버튼을 한 번 더 누르면 종료됩니다.", Toast.LENGTH_SHORT).show();
			 event.startTracking();
			 mFlag = true;
			 mHandler.sendEmptyMessageDelayed(0, 2000);
			 return false;
		 }
		 if (keyCode != KeyEvent.KEYCODE_BACK)
			 return super.onKeyDown(keyCode, event);
		 finish();
		 return true;
	 }	
    
}
