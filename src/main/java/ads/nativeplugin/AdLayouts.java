package ads.nativeplugin;

/**
 * Layout ids that NativeAdView inflates.
 */
public final class AdLayouts{

    public static final int ad_content;
    public static final int ad_content_small;
    public static final int ad_content_text;
    public static final int ad_install;
    public static final int ad_install_small;
    public static final int ad_install_text;
    public static final int browser_actions_context_menu_page = 2131165190;
    public static final int browser_actions_context_menu_row = 2131165191;
    public static final int notification_action = 2131165192;
    public static final int notification_action_tombstone = 2131165193;
    public static final int notification_template_custom_big = 2131165194;
    public static final int notification_template_icon_group = 2131165195;
    public static final int notification_template_part_chronometer = 2131165196;
    public static final int notification_template_part_time = 2131165197;

    static {

        // There are content and install variants of the full, small and text layouts. getView
        // picks one by type and by whether nativeAd.getAdvertiser() is non-null. Each layout's root
        // must be a UnifiedNativeAdView, or the cast in getView fails.
        ad_content = 2131165184;
        ad_content_small = 2131165185;
        ad_content_text = 2131165186;
        ad_install = 2131165187;
        ad_install_small = 2131165188;
        ad_install_text = 2131165189;

    }
}
