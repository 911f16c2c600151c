// Stand-in for the mobile ads SDK's rewarded ad load callback (an ad service), shrunk to v.d_2.
package com.google.android.gms.ads.v;

public abstract class d_2 {

    /** Loaded. */
    public void a() {
    }

    /** Failed to load. */
    public void a(int errorCode) {
    }
}
