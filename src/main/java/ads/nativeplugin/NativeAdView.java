/*
 * Builds the Android view for one native ad, which Flutter embeds as a platform view. The
 * constructor claims an ad from NativeAdPlugin.instance. On its first call, getView inflates one
 * of six layouts, chosen by the type string and by whether the ad has an advertiser. It then fills
 * and colours the children for light or dark mode, registers each with the UnifiedNativeAdView and
 * attaches the ad. The result is cached in adView, so later getView calls return the same view.
 */
package ads.nativeplugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import io.flutter.plugin.platform.PlatformView;

import java.util.ArrayList;

public class NativeAdView implements PlatformView {

    private final Context context;
    /**
     * Built lazily by getView and returned unchanged on every later call.
     */
    private UnifiedNativeAdView adView;

    private UnifiedNativeAd nativeAd;
    private String adType;
    private boolean darkMode;

    /**
     * Reads params in order: [0] ad unit id, [1] layout type, [2] unique id, [3] dark mode. Index
     * 3 must be a non-null Boolean, because unboxing null throws. The ad is taken here, so if
     * nothing is cached, nativeAd is null and getView shows an empty ad view.
     */
    NativeAdView(Context context, d.a.c.a.c_2 messenger, ArrayList<?> params, Activity activity) {
        // The ad is keyed on params 0 and 2, so a new view with the same unit id and unique id
        // gets the same ad back.
        nativeAd = NativeAdPlugin.instance.getNativeAd((String)params.get(0), (String)params.get(2));
        adType = (String)params.get(1);
        darkMode = (Boolean)params.get(3);

        // A null type becomes "", which falls to the full-size layout in getView.
        if(adType == null) {
            adType = "";
        }

        this.context = context;
    }

    @Override
    public void a() {

    }

    @SuppressLint("NewApi")
    @Override
    public void onFlutterViewAttached(View view) {
        io.flutter.plugin.platform.d_2.a(this, view);
    }

    @Override
    public View getView() {
        // All colours are fully opaque ARGB ints. Dark mode swaps in its own set of text, button
        // and label colours.
        final int adFontColor =     darkMode ? 0xFF999999 : 0xFF808080;
        final int adTitleColor =    darkMode ? 0xFFE6E6E6 : 0xFF525252;
        final int adButtonColor =   darkMode ? 0xFFCCCCCC : 0xFF525252;
        final int adLabelColor =    darkMode ? 0xFF71B836 : 0xFF004D00;
        // With no ad, an empty UnifiedNativeAdView is created once and returned on every call.
        if (nativeAd == null) {
            if (adView == null) {
                adView = new UnifiedNativeAdView(context, null);
            }
            return adView;
        }
        final boolean isContentAd = nativeAd.getAdvertiser() != null;   // Content ads use Advertiser, Install ads use App Store

        if (adView != null) {
            return adView;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        int newAdLayout;

        // The match ignores case, so "Small" selects the small layout. Any other value, including
        // "", selects the full layout.
        switch(adType.toLowerCase()){
            case "small": {
                newAdLayout = isContentAd ? AdLayouts.ad_content_small : AdLayouts.ad_install_small;
                break;
            }
            case "text": {
                newAdLayout = isContentAd ? AdLayouts.ad_content_text : AdLayouts.ad_install_text;
                break;
            }
            default: {
                newAdLayout = isContentAd ? AdLayouts.ad_content : AdLayouts.ad_install;
                break;
            }
        }

        // Inflating with a null parent and attachToRoot false returns the layout root itself,
        // which must be a UnifiedNativeAdView for this cast.
        adView = (UnifiedNativeAdView)inflater.inflate(newAdLayout, null, false);

        // Set the native dark mode background
        if(darkMode) {
            // Dark mode uses a transparent background; light mode uses white.
            adView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            adView.setBackgroundColor(Color.WHITE);
        }

        // Headline
        TextView headlineTxt = adView.findViewById(AdViewIds.ad_headline);
        headlineTxt.setText(nativeAd.getHeadline());
        headlineTxt.setTextColor(adTitleColor);
        adView.setHeadlineView(headlineTxt);

        // Ad body
        TextView bodyTxt = adView.findViewById(AdViewIds.ad_body);
        bodyTxt.setText(nativeAd.getBody());
        bodyTxt.setTextColor(adFontColor);
        adView.setBodyView(bodyTxt);

        // Install button
        TextView installTxt = adView.findViewById(AdViewIds.ad_call_to_action);
        installTxt.setText(nativeAd.getCallToAction());
        installTxt.setTextColor(adButtonColor);
        adView.setCallToActionView(installTxt);

        // Ad attribution
        TextView attributionTxt = adView.findViewById(AdViewIds.attribution);

        if(attributionTxt != null) {
            attributionTxt.setTextColor(adLabelColor);
            // Resources.getDrawable with only an id uses the context's theme implicitly. The
            // drawable is chosen by darkMode.
            attributionTxt.setBackground(context.getResources().getDrawable(darkMode ? AdDrawables.ad_border_dark_mode : AdDrawables.ad_border));
        }

        if(isContentAd) {

            // Advertiser
            TextView advertiserTxt = adView.findViewById(AdViewIds.contentad_advertiser);
            advertiserTxt.setTextColor(adButtonColor);

            String adSrc = nativeAd.getAdvertiser();
            // Advertiser text is cut to its first 25 characters. For example, a 30-character name
            // shows its first 25.
            if(adSrc.length() > 25) {
                adSrc = adSrc.substring(0, 25);
            }

            advertiserTxt.setText(adSrc);
            adView.setAdvertiserView(advertiserTxt);

            // Image
            ImageView adLogo = adView.findViewById(AdViewIds.contentad_logo);
            if(adLogo != null) {
                NativeAd.Image img = nativeAd.getIcon();
                if (img == null) {
                    // INVISIBLE keeps the logo's space in the layout. The view is still registered
                    // as the icon view.
                    adLogo.setVisibility(View. INVISIBLE);
                } else {
                    adLogo.setImageDrawable(img.getDrawable());
                    adLogo.setVisibility(View.VISIBLE);
                }

                adView.setIconView(adLogo);
            }

        } else {

            // App install app icon
            try {
                // If nativeAd.getIcon() is null, calling getDrawable() on it throws a
                // NullPointerException. The catch below handles it, and the icon view is then left
                // unregistered.
                ImageView appIcon = adView.findViewById(AdViewIds.appinstall_app_icon);

                if (appIcon != null) {
                    appIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
                    adView.setIconView(appIcon);
                }

            }catch(Exception ex){
                Log.d("tec_native_ad", "Error with ad icon!");
            }

            // Store
            TextView storeTxt = adView.findViewById(AdViewIds.appinstall_store);
            // Store, price and stars follow the same pattern: hidden with INVISIBLE when the value
            // is null, but registered on adView either way.
            if (nativeAd.getStore() == null) {
                storeTxt.setVisibility(View.INVISIBLE);
            } else {
                storeTxt.setVisibility(View.VISIBLE);
                storeTxt.setText(nativeAd.getStore());
                storeTxt.setTextColor(adButtonColor);
            }
            adView.setStoreView(storeTxt);

            // Price
            TextView priceTxt = adView.findViewById(AdViewIds.appinstall_price);
            if (nativeAd.getPrice() == null) {
                priceTxt.setVisibility(View.INVISIBLE);
            } else {
                priceTxt.setVisibility(View.VISIBLE);
                priceTxt.setText(nativeAd.getPrice());
                priceTxt.setTextColor(adButtonColor);
            }
            adView.setPriceView(priceTxt);

            // Stars
            RatingBar starsBar  = adView.findViewById(AdViewIds.appinstall_stars);
            if (nativeAd.getStarRating() == null) {
                starsBar.setVisibility(View.INVISIBLE);
            } else {
                // getStarRating returns a Double, converted here to the float that RatingBar
                // takes.
                starsBar.setRating(nativeAd.getStarRating().floatValue());
                starsBar.setVisibility(View.VISIBLE);
            }

            adView.setStarRatingView(starsBar);

        }

        // Ad Video Media
        MediaView mediaView = adView.findViewById(AdViewIds.media);
        if(mediaView != null) {
            adView.setMediaView(mediaView);
        }
        // Called last, after every asset view above has been registered on adView.
        adView.setNativeAd(nativeAd);

        return adView;
    }

    @SuppressLint("NewApi")
    @Override
    public void b() {
        io.flutter.plugin.platform.d_2.b(this);
    }

    @SuppressLint("NewApi")
    @Override
    public void c() {
        io.flutter.plugin.platform.d_2.a(this);
    }
}
