/*
 * Menu screen that shows the usingmap layout with six buttons, each opening one of the Map1 to
 * Map6 screens through an explicit Intent. It runs the same four ads as Map6. The Audience Network
 * and AdMob interstitials show as soon as they load unless the screen is finishing. The AdMob
 * banner lives in the layout, and the Audience Network banner is added to a container once it
 * loads. onBackPressed reloads the ads and finishes, and onDestroy releases both banners and the
 * Audience Network interstitial.
 */
package com.ralravik.guidesplatoon2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class UsingMap extends AppCompatActivity implements View.OnClickListener {

    //Facebook Audience Network
    private AdView adView;
    /**
     * Replaced on each Interstitial_FAN_load call, so later callers and callbacks act on whichever
     * instance it holds then.
     */
    private InterstitialAd interstitialAd;
    //AdMod
    private com.google.android.gms.ads.AdView mAdMobAdView;
    /**
     * Package-private and replaced with a new instance on each Interstitial_AdMod_load call.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;

    //Button untuk tombol Open Map
    Button map1, map2, map3, map4, map5, map6;

    //Get Context
    AppCompatActivity context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.usingmap);
        // The AdMob interstitial is requested before the Audience Network one, the reverse of
        // Map6's order, and the banners follow both.
        Interstitial_AdMod_load();
        Interstitial_FAN_load();
        Banner_AdMod_load();
        Banner_FAN_load();

        // The lookup result is assigned to a Button, so btnMap1 to btnMap6 must name Buttons in
        // usingmap or the assignment fails at run time.
        map1 = findViewById(R.id.btnMap1);
        // Each button gets its own anonymous listener rather than the activity's onClick.
        map1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UsingMap.this names the activity, because plain this here is the anonymous
                // listener.
                startActivity(new Intent(UsingMap.this, Map1.class));
            }
        });

        map2 = findViewById(R.id.btnMap2);
        map2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UsingMap.this, Map2.class));
            }
        });

        map3 = findViewById(R.id.btnMap3);
        map3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UsingMap.this, Map3.class));
            }
        });

        map4 = findViewById(R.id.btnMap4);
        map4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UsingMap.this, Map4.class));
            }
        });

        map5 = findViewById(R.id.btnMap5);
        map5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UsingMap.this, Map5.class));
            }
        });

        map6 = findViewById(R.id.btnMap6);
        map6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UsingMap.this, Map6.class));
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Each release is guarded, so a field that is still null is skipped instead of throwing.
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
        // The two checks are independent, so with both interstitials ready, one click calls show
        // on both.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

        if (mAdMobInterstitialAd.isLoaded()) {
            mAdMobInterstitialAd.show();
        }

    }

    protected void Banner_AdMod_load(){
        // Looks up the layout's own view, so a second call reloads that same view instead of
        // making a new one.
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

        // The callback reads the field, not a captured local, so it shows whichever interstitial
        // is stored when loading ends; isFinishing keeps it off a closing screen.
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
        // Builds a fresh 50 dp high banner on each call and stores it in the field the callbacks
        // read.
        adView = new AdView(this, getString(R.string.fan_banner_ad), AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On failure the banner is released and never added to the container.
                adView.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Attaching only after a successful load keeps the container empty until an ad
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
                // Shows at once on load, but not after finish(), as when onBackPressed has run.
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
