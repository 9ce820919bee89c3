/*
 * Checks that DataSender.sendData logs, under the SENDDATA tag, a cc.SendData call. The device id
 * comes first and each argument is quoted, with quotes, newlines and backslashes escaped and null
 * written as "null".
 */
package org.draritix;

import static org.junit.Assert.assertEquals;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DataSenderTest {
    @Test
    public void sendDataEvaluatesEscapedCall() {
        Robolectric.buildActivity(AppActivity.class).setup().get();
        // This is set after the activity is built, because onCreate overwrites deviceId from
        // Settings.
        DeviceInfo.deviceId = "dev-42";
        DataSender.sendData("spin", "say \"hi\"\n", "o\\1", null, "t");
        assertEquals("cc.SendData(\"dev-42\",\"spin\",\"say \\\"hi\\\"\\n\",\"o\\\\1\",\"null\",\"t\")",
                ShadowLog.getLogsForTag("SENDDATA").get(0).msg);
    }
}
