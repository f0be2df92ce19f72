/*
 * Drives MainActivity under Robolectric: checks the toolbar, side menu labels and tabs, switches
 * tabs, and taps each side menu row. Rows are reached through the RecyclerView of the fragment
 * tagged navigation_drawer. tapMenu opens the drawer, clicks a row, lets the closing slide finish
 * and returns what was started. openFromMenu reuses it for MenuScreensTest, launching the chosen
 * screen with the exact intent the menu sent.
 */
package com.zalrimex.kotha.weddinginvitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance per test, so each test gets a freshly set-up activity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static View row(MainActivity main, int row) {
        RecyclerView menu = (RecyclerView) main.getSupportFragmentManager().findFragmentByTag("navigation_drawer").getView();
        // findViewHolderForAdapterPosition returns null for a row with no laid-out holder, so only
        // rows shown in the drawer can be reached.
        return menu.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Taps a drawer row and returns the intent it started, if any. */
    static Intent tapMenu(MainActivity main, int row) {
        // MainActivity.drawer is static and points at the last MainActivity created, so main must
        // be that one. The drawer opens without animation.
        MainActivity.drawer.openDrawer(GravityCompat.START, false);
        row(main, row).performClick();
        // Runs what the click posted over the next second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainActivity.drawer.computeScroll(); // the drawer's slide ends in a draw, which Robolectric doesn't do
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the drawer closes", MainActivity.drawer.isDrawerOpen(GravityCompat.START));
        // Null when the row starts nothing. Each call takes the next queued intent, so a row that
        // starts one must be checked before the next tap.
        return shadowOf(main).getNextStartedActivity();
    }

    static <T extends Activity> T openFromMenu(Class<T> screen, int row) {
        Intent intent = tapMenu(Robolectric.buildActivity(MainActivity.class).setup().get(), row);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the menu's own intent, so the screen starts with whatever the menu sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private String label(int row) {
        return ((TextView) row(main, row).findViewById(R.id.sidemenu_item)).getText().toString();
    }

    @Test
    public void showsToolbarDrawerMenuAndTwoTabs() {
        assertNotNull("drawer toggle", ((Toolbar) main.findViewById(R.id.toolbar)).getNavigationIcon());
        assertEquals("PROFILES", label(0));
        assertEquals("DEVELOPER: JOHN DOE (5550100123)", label(7));
        // Only the last row, the developer entry, has a colour background; the row above it has
        // none.
        assertEquals(0x80000000, ((ColorDrawable) row(main, 7).getBackground()).getColor());
        assertNull(row(main, 6).getBackground());
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("GROOM", tabs.getTabAt(0).getText());
        assertEquals("BRIDE", tabs.getTabAt(1).getText());
        // Back must stop the music service before leaving.
        main.onBackPressed();
        assertEquals("music stops", BackgroundSoundService.class.getName(), shadowOf(main).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void groomTabThenBrideTabShowTheirProfiles() {
        assertTrue(main.findViewById(R.id.groom_name).isShown());
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        TextView bride = main.findViewById(R.id.bride_name);
        assertEquals(main.getString(R.string.bride_name), bride.getText().toString());
    }

    @Test
    public void eachMenuEntryDoesItsActionAndClosesTheDrawer() {
        String store = "https://play.google.com/store/apps/details?id=com.zalrimex.kotha.weddinginvitation";
        // Each tap reopens the drawer first, so the rows below can run in sequence on the same
        // activity.
        assertNull("PROFILES only closes the drawer", tapMenu(main, 0));
        Class<?>[] screens = {ActivityPassword.class, MarriageVenue.class, ActivityContacts.class, MapsActivity.class};
        for (int row = 1; row <= 4; row++) {
            assertEquals(screens[row - 1].getName(), tapMenu(main, row).getComponent().getClassName());
        }
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
        Intent share = tapMenu(main, 5).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));
        Intent rate = tapMenu(main, 6);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
        Intent dial = tapMenu(main, 7);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100123", dial.getDataString());
    }
}
