/*
 * Starts the game, stores the device's ANDROID_ID in DeviceInfo, and at once opens the Mactivity
 * login screen for a result. The game stays open only when that screen returns result code 598
 * with a true "loginok" extra.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import layout.Fac.Mactivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.draritix.DeviceInfo;

public class AppActivity extends Cocos2dxActivity {
    public static AppActivity app;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        DeviceInfo.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // onActivityResult checks the result code rather than this request code, and 598 is used
        // for both.
        startActivityForResult(new Intent(this, Mactivity.class), 598);
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the user backed out of the login screen: the game closes with it
        if (resultCode != 598 || data == null || !data.getBooleanExtra("loginok", false)) {
            finish();
        }
    }
}
