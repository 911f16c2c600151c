// Stand-in for the mobile ads SDK's ad listener (an ad service): empty callbacks to override.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad closed. */
    public void a() {
    }

    /** The ad was clicked. */
    public void I() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
