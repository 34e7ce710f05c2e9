/*
 * Checks that the launch intent opens the menu, that the menu shows six buttons under its title,
 * and that each button starts its own map screen. The first map's intent is then used to build
 * that screen and check its title and both banners.
 */
package com.ralravik.guidesplatoon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UsingMapTest {

    /**
     * Order matters: the button at index i must start maps[i].
     */
    static final int[] BUTTONS = {R.id.btnMap1, R.id.btnMap2, R.id.btnMap3, R.id.btnMap4, R.id.btnMap5, R.id.btnMap6};

    /** Starts UsingMap as the launcher does, from the manifest's launch intent. */
    static UsingMap launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralravik.guidesplatoon2");
        // Fails here if the manifest's launcher entry names another activity.
        assertEquals(UsingMap.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(UsingMap.class, launch).setup().get();
    }

    @Test
    public void launcherOpensMenuWithActionBarAndSixButtons() {
        UsingMap menu = launch();
        assertEquals("Guides Platoon 2", menu.getSupportActionBar().getTitle());
        for (int i = 0; i < BUTTONS.length; i++) {
            assertTrue(menu.findViewById(BUTTONS[i]).isShown());
        }
    }

    @Test
    public void eachButtonOpensItsOwnMap() {
        UsingMap menu = launch();
        Class<?>[] maps = {Map1.class, Map2.class, Map3.class, Map4.class, Map5.class, Map6.class};
        Intent first = null;
        for (int i = 0; i < BUTTONS.length; i++) {
            menu.findViewById(BUTTONS[i]).performClick();
            // Takes the intent off the queue, so each pass sees only its own click's intent; a
            // click that starts nothing gives null and fails on the next line.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(maps[i].getName(), started.getComponent().getClassName());
            first = i == 0 ? started : first;
        }
        // Built from the intent the first button started.
        AppCompatActivity map1 = Robolectric.buildActivity(Map1.class, first).setup().get();
        assertEquals("Map 1", map1.getSupportActionBar().getTitle());
        assertTrue(map1.findViewById(R.id.admob_adview).isShown());
        assertTrue(map1.findViewById(R.id.adViewContainer).isShown());
    }
}
