/*
 * Robolectric tests for how AppActivity starts and handles the login result. The first test checks
 * that start-up opens Mactivity for a result. It then builds Mactivity from that same intent and
 * checks it loads the login page with the ANDROID_ID as its did parameter. The second test checks
 * that the game survives only a loginok result.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;

import layout.Fac.Mactivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startOpensLoginWithDeviceId() {
        // ANDROID_ID must be set before the activity is built, because onCreate reads it then.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-42");
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity, AppActivity.app);
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Mactivity.class.getName(), login.getComponent().getClassName());
        Mactivity screen = Robolectric.buildActivity(Mactivity.class, login).setup().get();
        WebView webView = (WebView) shadowOf(screen).getContentView();
        assertEquals("https://login.example/gamelogin2?did=dev-42", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void gameStaysOnlyAfterLoginOk() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Result 598 with loginok=true keeps the game open. Any other result, here 0 with no data,
        // finishes it.
        shadowOf(activity).receiveResult(login, 598, new Intent().putExtra("loginok", true));
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(login, 0, null);
        assertTrue(activity.isFinishing());
    }
}
