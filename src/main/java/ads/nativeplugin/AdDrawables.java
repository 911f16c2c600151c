/*
 * Holds integer drawable resource identifiers as named constants for Android resource lookups.
 * NativeAdView.getView reads ad_border or ad_border_dark_mode, chosen by its darkMode flag, and
 * passes it to getResources().getDrawable to set the attribution label's background.
 */
package ads.nativeplugin;

public final class AdDrawables{

    /**
     * ad_border and ad_border_dark_mode are blank finals set in the static block, so they are not
     * compile-time constants. Code that reads them, such as NativeAdView.getView, loads the field
     * at runtime instead of embedding the number. They also cannot be used as switch case labels.
     */
    public static final int ad_border;
    public static final int ad_border_dark_mode;

    /**
     * Constants initialized on their declaration line like this one are compile-time constants,
     * and their values are copied into any class that reads them.
     */
    public static final int common_full_open_on_phone = 2130968578;
    public static final int common_google_signin_btn_icon_dark = 2130968579;
    public static final int common_google_signin_btn_icon_dark_focused = 2130968580;
    public static final int common_google_signin_btn_icon_dark_normal = 2130968581;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2130968582;
    public static final int common_google_signin_btn_icon_disabled = 2130968583;
    public static final int common_google_signin_btn_icon_light = 2130968584;
    public static final int common_google_signin_btn_icon_light_focused = 2130968585;
    public static final int common_google_signin_btn_icon_light_normal = 2130968586;
    public static final int common_google_signin_btn_icon_light_normal_background = 2130968587;
    public static final int common_google_signin_btn_text_dark = 2130968588;
    public static final int common_google_signin_btn_text_dark_focused = 2130968589;
    public static final int common_google_signin_btn_text_dark_normal = 2130968590;
    public static final int common_google_signin_btn_text_dark_normal_background = 2130968591;
    public static final int common_google_signin_btn_text_disabled = 2130968592;
    public static final int common_google_signin_btn_text_light = 2130968593;
    public static final int common_google_signin_btn_text_light_focused = 2130968594;
    public static final int common_google_signin_btn_text_light_normal = 2130968595;
    public static final int common_google_signin_btn_text_light_normal_background = 2130968596;
    public static final int googleg_disabled_color_18 = 2130968597;
    public static final int googleg_standard_color_18 = 2130968598;
    public static final int notification_action_background = 2130968602;
    public static final int notification_bg = 2130968603;
    public static final int notification_bg_low = 2130968604;
    public static final int notification_bg_low_normal = 2130968605;
    public static final int notification_bg_low_pressed = 2130968606;
    public static final int notification_bg_normal = 2130968607;
    public static final int notification_bg_normal_pressed = 2130968608;
    public static final int notification_icon_background = 2130968609;
    public static final int notification_template_icon_bg = 2130968610;
    public static final int notification_template_icon_low_bg = 2130968611;
    public static final int notification_tile_bg = 2130968612;
    public static final int notify_panel_notification_icon_bg = 2130968613;

    static {
        // Java requires each blank static final to be assigned exactly once in the initializer, so
        // removing or duplicating either line is a compile error. getView picks
        // ad_border_dark_mode when darkMode is true and ad_border otherwise.
        ad_border = 2130968576;
        ad_border_dark_mode = 2130968577;
    }
}
