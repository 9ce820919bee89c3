/*
 * Full-screen activity whose only content is a WebView showing the login page for this device's
 * id. JavaScript is enabled and a LoginRedirectClient is attached before the page loads, so every
 * finished page passes through it; that client ends the activity through the static instance once
 * login succeeds. The back key walks the web history first and closes the activity only when none
 * is left.
 */
package layout.Fac;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import org.draritix.DeviceInfo;

public class Mactivity extends Activity {
    static Mactivity instance = null;
    private WebView webView;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so LoginRedirectClient can reach this activity; the field keeps the latest one
        // created.
        instance = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Log.e("OnCreate", "OnCreate");
        this.webView = new WebView(this);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new LoginRedirectClient(this));
        this.webView.loadUrl("https://login.example/gamelogin2?did=" + DeviceInfo.deviceId);
        setContentView(this.webView);
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.webView.canGoBack()) {
                Log.e("canGoBack", "canGoBack");
                this.webView.goBack();
            } else {
                finish();
                Log.e("跳转", "跳转");
            }
            return true;
        }
        // Keys other than back are reported as not consumed.
        return false;
    }

    @Override // android.app.Activity
    protected void onPause() {
        Log.e("more android onPause", "onPause");
        super.onPause();
    }

    @Override // android.app.Activity
    protected void onResume() {
        Log.e("more android onResume", "onResume");
        super.onResume();
    }
}
