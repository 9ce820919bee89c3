package layout.Fac;

import android.content.Intent;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.draritix.LoginRequest;
import org.cocos2dx.javascript.AppActivity;

class LoginRedirectClient extends WebViewClient {
    final Mactivity activity;

    LoginRedirectClient(Mactivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        // the password sits at the end of the redirect URL; keep it out of the log
        Log.e("openWebView", url.replaceAll("password=.*$", "password=***"));
        if (!url.contains("gameloginredirect")) {
            return;
        }
        Matcher matcher = Pattern.compile("username=(.*)&password=(.*)$").matcher(url);
        if (matcher.find()) {
            String username = matcher.group(1);
            String password = matcher.group(2);
            LoginRequest request = new LoginRequest(username, password);
            try {
                // the login request runs on the UI thread
                StrictMode.ThreadPolicy oldPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(oldPolicy);
                request.login();
                if (request.isSuccess()) {
                    Intent it = new Intent(Mactivity.instance, AppActivity.class);
                    it.putExtra("loginok", true);
                    this.activity.setResult(598, it);
                    Mactivity.instance.finish();
                } else {
                    view.goBack();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (url.contains("loginok")) {
            Intent it2 = new Intent(Mactivity.instance, AppActivity.class);
            it2.putExtra("loginok", true);
            this.activity.setResult(598, it2);
            Mactivity.instance.finish();
        }
    }
}
