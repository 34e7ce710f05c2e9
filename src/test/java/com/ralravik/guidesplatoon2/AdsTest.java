/*
 * Checks the ads of the menu and of a map screen under Robolectric, counting shown Dialogs as
 * interstitials and reading the banner views. Ad loads are posted to the main looper, so each
 * check idles it first. The Dialog count adds up over a whole test, so each expected number
 * includes every earlier screen and tap.
 */
package com.ralravik.guidesplatoon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Lets the pending ad loads finish and gives the number of interstitial Dialogs shown so far. */
    static int dialogsAfterLoads() {
        // Runs every posted ad load; until then no load has finished and nothing has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getShownDialogs().size();
    }

    static void assertBanners(AppCompatActivity screen, int fanBanners, String admobText) {
        // The first count is of banners added to the container in code; the text is that of the
        // banner inflated from the layout, which is "Ad" once loaded and empty otherwise.
        assertEquals(fanBanners, ((ViewGroup) screen.findViewById(R.id.adViewContainer)).getChildCount());
        assertEquals(admobText, ((TextView) screen.findViewById(R.id.admob_adview)).getText().toString());
    }

    /** A tap on the screen's root view, where the layout registers the activity's onClick. */
    static void tap(AppCompatActivity screen) {
        ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    @Test
    public void onlineBothScreensShowTheirFourAdsAndATapShowsTheInterstitialsAgain() {
        UsingMap menu = UsingMapTest.launch();
        // The count grows by two per screen setup or tap: 2 once the menu opens, 4 after its tap,
        // 6 once the map is set up, 8 after the map's tap.
        assertEquals(2, dialogsAfterLoads());
        assertBanners(menu, 1, "Ad");
        tap(menu);
        assertEquals(4, dialogsAfterLoads());
        Map6 map = Robolectric.buildActivity(Map6.class).setup().get();
        assertEquals(6, dialogsAfterLoads());
        assertBanners(map, 1, "Ad");
        tap(map);
        assertEquals(8, dialogsAfterLoads());
    }

    @Test
    public void offlineNoAdShowsNorATapShowsOne() {
        // With no active network every load takes its offline path, so no Dialog, banner child or
        // "Ad" text appears, even after a tap.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        UsingMap menu = UsingMapTest.launch();
        Map6 map = Robolectric.buildActivity(Map6.class).setup().get();
        tap(map);
        assertEquals(0, dialogsAfterLoads());
        assertBanners(menu, 0, "");
        assertBanners(map, 0, "");
    }

    @Test
    public void backClosesEitherScreenAndNoAdShowsAfterIt() {
        List<ActivityController<? extends AppCompatActivity>> screens = Arrays.asList(
                Robolectric.buildActivity(UsingMap.class).setup(), Robolectric.buildActivity(Map6.class).setup());
        // Both screens are set up before idling, two Dialogs each.
        assertEquals(4, dialogsAfterLoads());
        for (ActivityController<? extends AppCompatActivity> screen : screens) {
            screen.get().onBackPressed();
            assertTrue(screen.get().isFinishing());
        }
        // Back reloads the ads, but no interstitial shows on a finishing screen.
        assertEquals(4, dialogsAfterLoads());
        for (ActivityController<? extends AppCompatActivity> screen : screens) {
            // Takes each finished screen through the rest of its lifecycle.
            screen.pause().stop().destroy();
        }
    }
}
