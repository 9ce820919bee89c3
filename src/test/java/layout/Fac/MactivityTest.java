/*
 * Robolectric tests for the Mactivity login screen that call its WebViewClient by hand. Before
 * each test, a local LoginServer starts with the account alice / s3cr%t, and LoginRequest.url is
 * pointed at it. The activity is then built and two pages are pushed into its WebView history.
 * Each test reports finished page loads and checks one of two outcomes: the screen finishes with
 * result 598 and loginok, or it calls goBack instead.
 */
package layout.Fac;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import example.login.LoginServer;
import org.draritix.LoginRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MactivityTest {
    private static final String REDIRECT = "https://login.example/gameloginredirect?";
    private HttpServer server;
    private Mactivity activity;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        // Port 0 takes a free port, and the next line reads the real port back.
        server = LoginServer.start(0, "alice:s3cr%t");
        LoginRequest.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/gamelogin";
        activity = Robolectric.buildActivity(Mactivity.class).setup().get();
        webView = (WebView) shadowOf(activity).getContentView();
        // With two history entries the WebView can go back once. The back-key test relies on this:
        // the first back press goes back and the second closes the screen.
        shadowOf(webView).pushEntryToHistory("https://login.example/gamelogin2");
        shadowOf(webView).pushEntryToHistory(REDIRECT);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void finish(String url) {
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
    }

    private void logIn(String credentials) throws Exception {
        int backs = shadowOf(webView).getGoBackInvocations();
        finish(REDIRECT + credentials);
        assertFalse(activity.isFinishing());
        // The result is expected after onPageFinished returns, not during it. So this loop idles
        // the main looper up to 200 times at 25 ms each, about 5 s. It stops once the activity is
        // finishing or goBack has been called once more.
        for (int i = 0; i < 200 && !activity.isFinishing() && shadowOf(webView).getGoBackInvocations() == backs; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void assertLoginOk() {
        assertTrue(activity.isFinishing());
        assertEquals(598, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("loginok", false));
    }

    @Test
    public void knownCredentialsLogIn() throws Exception {
        // %25 is the encoded %, so these credentials match the account s3cr%t.
        logIn("username=alice&password=s3cr%25t");
        assertLoginOk();
    }

    @Test
    public void loginOkWithoutCredentialsLogsIn() {
        finish(REDIRECT + "loginok=1");
        assertLoginOk();
    }

    @Test
    public void refusedOrOtherPagesKeepScreenOpen() throws Exception {
        // A finished page that is not the redirect URL is expected to do nothing, even with valid
        // credentials in its query.
        finish("https://login.example/gamelogin2?username=alice&password=s3cr%25t");
        assertEquals(0, shadowOf(webView).getGoBackInvocations());
        logIn("username=alice&password=wrong");
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // With the server stopped the request fails, and the screen is expected to go back again
        // rather than finish.
        server.stop(0);
        shadowOf(webView).pushEntryToHistory(REDIRECT);
        logIn("username=alice&password=s3cr%25t");
        assertEquals(2, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backKeyGoesBackThenCloses() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
