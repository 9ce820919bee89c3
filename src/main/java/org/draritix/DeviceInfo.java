package org.draritix;

public class DeviceInfo {
    // the device's ANDROID_ID, filled by AppActivity at start
    public static String deviceId;
}
