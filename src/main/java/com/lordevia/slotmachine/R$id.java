/*
 * Static int constants naming views of the login and ad screens; as compile-time constants, their
 * values are inlined wherever they are read.
 */
package com.lordevia.slotmachine;

public final class R$id {
    public static final int password = 2131034116;
    public static final int plugin_image_ad = 2131034112;
    public static final int plugin_image_close = 2131034113;
    public static final int tips = 2131034118;
    public static final int txt_password = 2131034117;
    public static final int txt_username = 2131034115;
    public static final int username = 2131034114;
}
