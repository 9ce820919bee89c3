/*
 * Static int constants identifying the app name and the plugin's text strings, such as login,
 * payment, tool and exit labels; as compile-time constants, their values are inlined wherever they
 * are read.
 */
package com.lordevia.slotmachine;

public final class R$string {
    /**
     * The 24 values form one unbroken run from 2130968576 to 2130968599, each used once; app_name
     * holds the last of them though it is listed first.
     */
    public static final int app_name = 2130968599;
    public static final int plugin_accountSwitch = 2130968576;
    public static final int plugin_achievement = 2130968577;
    public static final int plugin_antiAddictionQuery = 2130968578;
    public static final int plugin_cancel = 2130968579;
    public static final int plugin_center = 2130968580;
    public static final int plugin_data = 2130968581;
    public static final int plugin_exit = 2130968582;
    public static final int plugin_hideTool = 2130968583;
    public static final int plugin_login = 2130968584;
    public static final int plugin_login_account = 2130968585;
    public static final int plugin_login_password = 2130968586;
    public static final int plugin_login_title = 2130968587;
    public static final int plugin_logout = 2130968588;
    public static final int plugin_pause = 2130968589;
    public static final int plugin_pay = 2130968590;
    public static final int plugin_pay_content = 2130968591;
    public static final int plugin_rank = 2130968592;
    public static final int plugin_realNameRegister = 2130968593;
    public static final int plugin_showTool = 2130968594;
    public static final int plugin_submitLoginGameRole = 2130968595;
    public static final int plugin_sure = 2130968596;
    public static final int plugin_tips = 2130968597;
    public static final int plugin_waiting = 2130968598;
}
