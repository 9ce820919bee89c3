/*
 * Static int constants identifying the launcher icon and the ad and close images.
 */
package com.lordevia.slotmachine;

public final class R$mipmap {
    public static final int ic_launcher = 2130837504;
    public static final int plugin_btn_close = 2130837505;
    public static final int plugin_ui_ad = 2130837506;
}
