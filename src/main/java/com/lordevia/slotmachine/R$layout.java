/*
 * Static int constants identifying the ad and login layouts.
 */
package com.lordevia.slotmachine;

public final class R$layout {
    public static final int plugin_ads = 2130903040;
    public static final int plugin_login = 2130903041;
}
