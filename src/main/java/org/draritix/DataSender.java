/*
 * Queues a SendDataTask on the running AppActivity's GL thread to pass event data to the game's
 * JavaScript.
 */
package org.draritix;

import org.cocos2dx.javascript.AppActivity;

public class DataSender {
    public DataSender() {
    }

    public static void sendData(String key, String data, String orderID, String strID, String type) {
        AppActivity.app.runOnGLThread(new SendDataTask(key, data, orderID, strID, type));
    }
}
