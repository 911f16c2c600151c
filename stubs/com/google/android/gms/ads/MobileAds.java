// Stand-in for the mobile ads SDK's entry point (an ad service).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Starts the SDK: nothing to start here. */
    public static void initialize(Context context) {
    }
}
