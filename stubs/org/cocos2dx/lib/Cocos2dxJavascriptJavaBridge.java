// Plain stand-in for the Cocos2d-x engine's JavaScript bridge: there is no JavaScript engine here,
// so the script handed in is only logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", value);
        return 0;
    }
}
