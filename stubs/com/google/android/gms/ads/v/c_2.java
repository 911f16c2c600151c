// Stand-in for the mobile ads SDK's rewarded ad show callback (an ad service), shrunk to v.c_2.
package com.google.android.gms.ads.v;

public abstract class c_2 {

    /** Closed. */
    public void a() {
    }

    /** Failed to show. */
    public void a(int errorCode) {
    }

    /** Opened. */
    public void b() {
    }

    /** The reward earned. */
    public void a(a_2 reward) {
    }
}
