/*
 * Stand-in for the Audience Network SDK (an ad service, not rebuilt here): an interstitial, shown
 * as the placeholder Dialog of standin.StandInAd; offline the listener gets onError.
 */
package com.facebook.ads;

import android.content.Context;

import standin.StandInAd;

public class InterstitialAd implements Ad {

    private final StandInAd ad;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        ad = new StandInAd(context);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(InterstitialAd.this);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(InterstitialAd.this, new AdError());
            }
        });
    }

    public boolean isAdLoaded() {
        return ad.isLoaded();
    }

    public void show() {
        ad.show();
    }

    public void destroy() {
        ad.destroy();
    }
}
