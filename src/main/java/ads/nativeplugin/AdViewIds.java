/*
 * Holds integer view ids for the children of the inflated ad layouts. NativeAdView.getView passes
 * them to findViewById to reach each child. The eleven ids set in the static block are the ones
 * getView looks up: headline, body, call to action, attribution and media for every ad; advertiser
 * and logo for content ads; app icon, store, price and stars for install ads. getView fills each
 * child it finds and registers it on the UnifiedNativeAdView.
 */
package ads.nativeplugin;

public final class AdViewIds{

    public static final int action_container = 2131034112;
    public static final int action_divider = 2131034113;
    public static final int action_image = 2131034114;
    public static final int action_text = 2131034115;
    public static final int actions = 2131034116;
    /**
     * getView dereferences the views for ad_body, ad_call_to_action and ad_headline without a null
     * check. Every ad layout must contain all three, or a NullPointerException is thrown.
     */
    public static final int ad_body;
    public static final int ad_call_to_action;
    public static final int ad_headline;
    public static final int adjust_height = 2131034120;
    public static final int adjust_width = 2131034121;
    /**
     * appinstall_app_icon is null-checked and sits inside a try block, so it is optional. The
     * store, price and stars views are used without a check, so every install layout needs them.
     */
    public static final int appinstall_app_icon;
    public static final int appinstall_price;
    public static final int appinstall_stars;
    public static final int appinstall_store;
    public static final int async = 2131034127;
    /**
     * The attribution view is null-checked in getView, so a layout may leave it out.
     */
    public static final int attribution;
    public static final int auto = 2131034129;
    public static final int blocking = 2131034130;
    public static final int bottom = 2131034131;
    public static final int browser_actions_header_text = 2131034132;
    public static final int browser_actions_menu_item_icon = 2131034133;
    public static final int browser_actions_menu_item_text = 2131034134;
    public static final int browser_actions_menu_items = 2131034135;
    public static final int browser_actions_menu_view = 2131034136;
    public static final int bullet = 2131034137;
    public static final int chronometer = 2131034141;
    /**
     * In the content-ad branch, contentad_advertiser is dereferenced directly and must exist.
     * contentad_logo is null-checked and may be absent.
     */
    public static final int contentad_advertiser;
    public static final int contentad_logo;
    public static final int dark = 2131034146;
    public static final int end = 2131034147;
    public static final int forever = 2131034151;
    public static final int headline_block = 2131034152;
    public static final int icon = 2131034153;
    public static final int icon_group = 2131034154;
    public static final int icon_only = 2131034155;
    public static final int info = 2131034156;
    public static final int italic = 2131034157;
    public static final int item_touch_helper_previous_elevation = 2131034158;
    public static final int left = 2131034159;
    public static final int light = 2131034160;
    public static final int line1 = 2131034161;
    public static final int line3 = 2131034162;
    /**
     * media is optional: getView sets a MediaView only when findViewById returns one.
     */
    public static final int media;
    public static final int none = 2131034164;
    public static final int normal = 2131034165;
    public static final int notification_background = 2131034166;
    public static final int notification_main_column = 2131034167;
    public static final int notification_main_column_container = 2131034168;
    public static final int right = 2131034169;
    public static final int right_icon = 2131034170;
    public static final int right_side = 2131034171;
    public static final int standard = 2131034172;
    public static final int start = 2131034173;
    public static final int tag_transition_group = 2131034174;
    public static final int tag_unhandled_key_event_manager = 2131034175;
    public static final int tag_unhandled_key_listeners = 2131034176;
    public static final int text = 2131034177;
    public static final int text2 = 2131034178;
    public static final int time = 2131034179;
    public static final int title = 2131034180;
    public static final int top = 2131034181;
    public static final int wide = 2131034182;


    static {

        // Because these are assigned here rather than on their declarations, readers fetch the
        // value from this class at runtime instead of copying it in.
        ad_body = 2131034117;
        ad_call_to_action = 2131034118;
        ad_headline = 2131034119;
        appinstall_app_icon = 2131034123;
        appinstall_price = 2131034124;
        appinstall_stars = 2131034125;
        appinstall_store = 2131034126;
        attribution = 2131034128;
        contentad_advertiser = 2131034144;
        contentad_logo = 2131034145;
        media = 2131034163;

    }
}
