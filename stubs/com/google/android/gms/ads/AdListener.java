// Stand-in for the mobile ads SDK's ad listener (an ad service): empty callbacks to override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
