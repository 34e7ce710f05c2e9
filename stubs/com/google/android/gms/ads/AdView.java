/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the banner view that the
 * layouts inflate. Once loaded it is the placeholder bar of standin.StandInAd; offline it stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import standin.StandInAd;

public class AdView extends TextView {

    private final StandInAd ad;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ad = new StandInAd(context);
    }

    public void loadAd(AdRequest adRequest) {
        ad.load(new Runnable() {
            @Override
            public void run() {
                StandInAd.placeholder(AdView.this);
            }
        }, null);
    }

    public void destroy() {
        ad.destroy();
    }
}
