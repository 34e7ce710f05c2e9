/*
 * Shows the map6 layout and runs four ads on it: an Audience Network banner and interstitial, and
 * an AdMob banner and interstitial. onCreate starts all four loads. Each interstitial shows itself
 * from its load callback unless the screen is finishing, and the Audience Network banner joins the
 * layout only after it loads. Clicks can show a loaded interstitial again, the back key reloads
 * and closes, and onDestroy releases what the fields hold.
 */
package com.ralravik.guidesplatoon2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class Map6 extends AppCompatActivity implements View.OnClickListener{

    //Facebook Audience Network
    private AdView adView;
    /**
     * Replaced on each Interstitial_FAN_load call, so onClick, onBackPressed and onDestroy act on
     * whichever instance it holds at that moment.
     */
    private InterstitialAd interstitialAd;
    //AdMod
    private com.google.android.gms.ads.AdView mAdMobAdView;
    /**
     * Package-private and replaced with a new instance on each Interstitial_AdMod_load call.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map6);
        // Interstitials are requested before banners, and either one may cover the screen as soon
        // as its load completes.
        Interstitial_FAN_load();
        Interstitial_AdMod_load();
        Banner_FAN_load();
        Banner_AdMod_load();
    }

    @Override
    protected void onDestroy() {
        // Each release is guarded, so a field that is still null is skipped rather than
        // dereferenced.
        if (adView != null) {
            adView.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (mAdMobAdView != null) {
            mAdMobAdView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        // Releases the current Audience Network ads, then starts fresh loads of all four ads, each
        // replacing its stored field. finish() then closes the screen, on which no interstitial
        // shows once it is finishing.
        adView.destroy();
        interstitialAd.destroy();
        Interstitial_AdMod_load();
        Interstitial_FAN_load();
        Banner_AdMod_load();
        Banner_FAN_load();
        finish();
    }

    @Override
    public void onClick(View v) {
        // The two checks are independent, so when both networks have an interstitial ready, one
        // click calls show on both.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

        if (mAdMobInterstitialAd.isLoaded()) {
            mAdMobInterstitialAd.show();
        }

    }

    protected void Banner_AdMod_load(){
        // Looks up the view declared in the layout, so repeated calls send a new request to the
        // same view rather than creating one.
        mAdMobAdView = findViewById(R.id.admob_adview);

        // Devices whose identifiers are registered here get test ads for this request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("").build();
        mAdMobAdView.loadAd(adRequest);
    }

    public void Interstitial_AdMod_load() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        mAdMobInterstitialAd.setAdUnitId(getString(R.string.admod_interstitial_ad));

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("").build();
        mAdMobInterstitialAd.loadAd(adRequest);

        // The callback reads the field, so it checks and shows whichever interstitial the field
        // holds when the load finishes; isFinishing keeps it off a closing screen.
        mAdMobInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded() && !isFinishing()) {
                    mAdMobInterstitialAd.show();
                }
            }

        });
    }

    protected void Banner_FAN_load(){
        adView = new AdView(this, getString(R.string.fan_banner_ad), AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed banner is released and never reaches the layout.
                adView.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only a loaded banner is attached, so the container stays empty until an ad
                // arrives.
                LinearLayout adViewContainer = findViewById(R.id.adViewContainer);
                adViewContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        adView.loadAd();
    }

    public void Interstitial_FAN_load(){
        interstitialAd = new InterstitialAd(this, getString(R.string.fan_interstitial_ad));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows as soon as it loads, but is skipped once finish() has been called, as in
                // onBackPressed.
                if (!isFinishing()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }
}
