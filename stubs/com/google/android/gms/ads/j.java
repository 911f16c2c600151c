// Stand-in for the mobile ads SDK's entry point (an ad service), shrunk to ads.j.
package com.google.android.gms.ads;

import android.content.Context;

public class j {

    /** Starts the SDK: nothing to start here. */
    public static void a(Context context) {
    }
}
