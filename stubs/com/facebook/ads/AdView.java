/*
 * Stand-in for the Audience Network SDK (an ad service, not rebuilt here): a banner built in code.
 * Once loaded it is the placeholder bar of standin.StandInAd; offline the listener gets onError.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

import standin.StandInAd;

public class AdView extends TextView implements Ad {

    private final StandInAd ad;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        ad = new StandInAd(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(new Runnable() {
            @Override
            public void run() {
                StandInAd.placeholder(AdView.this);
                listener.onAdLoaded(AdView.this);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(AdView.this, new AdError());
            }
        });
    }

    public void destroy() {
        ad.destroy();
    }
}
