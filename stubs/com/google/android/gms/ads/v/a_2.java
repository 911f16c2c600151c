// Stand-in for the mobile ads SDK's reward item (an ad service), shrunk to v.a_2.
package com.google.android.gms.ads.v;

public class a_2 {

    private final String type;
    private final int amount;

    public a_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
