/*
 * Watches pages loaded in the login WebView and completes the login when the page redirects. Each
 * finished URL is logged with its password part masked, and only URLs containing gameloginredirect
 * are acted on. Credentials read from that URL drive a LoginRequest on a background thread, whose
 * outcome returns to the UI thread to either close the activity with a loginok result or step back
 * in the page history. A redirect URL without credentials that contains loginok closes the
 * activity at once.
 */
package layout.Fac;

import android.content.Intent;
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
        // The groups are greedy, so the username runs up to the last &password= in the URL, and
        // both groups keep any percent-encoding exactly as written.
        Matcher matcher = Pattern.compile("username=(.*)&password=(.*)$").matcher(url);
        if (matcher.find()) {
            String username = matcher.group(1);
            String password = matcher.group(2);
            LoginRequest request = new LoginRequest(username, password);
            // the login request runs off the UI thread; its result is handled back on it
            new Thread(() -> {
                try {
                    request.login();
                    this.activity.runOnUiThread(() -> {
                        if (request.isSuccess()) {
                            Intent it = new Intent(Mactivity.instance, AppActivity.class);
                            it.putExtra("loginok", true);
                            this.activity.setResult(598, it);
                            Mactivity.instance.finish();
                        } else {
                            view.goBack();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    this.activity.runOnUiThread(view::goBack);
                }
            }).start();
        } else if (url.contains("loginok")) {
            Intent it = new Intent(Mactivity.instance, AppActivity.class);
            it.putExtra("loginok", true);
            this.activity.setResult(598, it);
            Mactivity.instance.finish();
        }
    }
}
