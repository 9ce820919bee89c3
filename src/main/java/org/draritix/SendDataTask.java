/*
 * Builds a cc.SendData call from the device id and the five stored values and evaluates it through
 * the Cocos2d-x JavaScript bridge; DataSender queues it to run on the GL thread.
 */
package org.draritix;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

final class SendDataTask implements Runnable {
    final String orderID;
    final String type;
    final String strID;
    final String eventData;
    final String eventName;

    SendDataTask(String key, String data, String orderID, String strID, String type) {
        this.eventName = key;
        this.eventData = data;
        this.orderID = orderID;
        this.strID = strID;
        this.type = type;
    }

    // makes a value safe to place inside a double-quoted JavaScript string
    private static String escape(String value) {
        if (value == null) {
            return "null";
        }
        // Backslashes are escaped first so that the backslashes added for quotes and line breaks
        // are not escaped twice; a null value becomes the text null inside the quotes.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override // java.lang.Runnable
    public void run() {
        String evalStr = "cc.SendData(\"" + escape(DeviceInfo.deviceId) + "\",\"" + escape(this.eventName) + "\",\"" + escape(this.eventData) + "\",\"" + escape(this.orderID) + "\",\"" + escape(this.strID) + "\",\"" + escape(this.type) + "\")";
        Log.d("SENDDATA", evalStr);
        Cocos2dxJavascriptJavaBridge.evalString(evalStr);
    }
}
