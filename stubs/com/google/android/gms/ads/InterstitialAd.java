/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): an interstitial, shown as the
 * placeholder Dialog of standin.StandInAd; offline it loads nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

import standin.StandInAd;

public class InterstitialAd {

    private final StandInAd ad;
    private AdListener listener;

    public InterstitialAd(Context context) {
        ad = new StandInAd(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        ad.load(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }, null);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return ad.isLoaded();
    }

    public void show() {
        ad.show();
    }
}
