/*
 * Opens each screen reached from the side menu through MainActivityTest.openFromMenu, then checks
 * what it shows and starts. The screens are the password gate, the contacts list and dialer, the
 * venue's timed and tapped showers, and the map with its directions button. Time is moved with
 * SplashScreenActivityTest.advance on the paused main looper.
 */
package com.zalrimex.kotha.weddinginvitation;

import static com.zalrimex.kotha.weddinginvitation.MainActivityTest.openFromMenu;
import static com.zalrimex.kotha.weddinginvitation.SplashScreenActivityTest.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The screens that the side menu opens, each started from its entry. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Types the text and taps open, which runs ActivityPassword.onClick once.
     */
    private static void enter(ActivityPassword screen, String password) {
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.open).performClick();
    }

    @Test
    public void rightPasswordShowsTheEngagementPhotos() {
        ActivityPassword screen = openFromMenu(ActivityPassword.class, 1);
        View photos = screen.findViewById(R.id.photos);
        // The photos start hidden, so only a match can make them visible.
        assertEquals(View.GONE, photos.getVisibility());
        enter(screen, screen.getString(R.string.engagement_password));
        assertEquals(View.VISIBLE, photos.getVisibility());
    }

    @Test
    public void emptyOrWrongPasswordKeepsThePhotosHidden() {
        ActivityPassword screen = openFromMenu(ActivityPassword.class, 1);
        EditText field = screen.findViewById(R.id.password);
        enter(screen, "");
        // An empty entry sets the field's error instead of showing a toast.
        assertEquals(screen.getString(R.string.password_empty), field.getError().toString());
        enter(screen, "guess");
        assertEquals(screen.getString(R.string.password_wrong), ShadowToast.getTextOfLatestToast());
        // The wrong guess cleared the field.
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.photos).getVisibility());
    }

    @Test
    public void contactsListEveryNumberAndATapDialsIt() {
        ActivityContacts screen = openFromMenu(ActivityContacts.class, 3);
        String[] names = screen.getResources().getStringArray(R.array.contact_names);
        String[] numbers = screen.getResources().getStringArray(R.array.contact_numbers);
        ListView list = screen.findViewById(R.id.contacts);
        // Makes the list create its row views, so getChildAt returns them without a real layout
        // pass.
        shadowOf(list).populateItems();
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText());
            assertEquals(numbers[i], ((TextView) list.getChildAt(i).findViewById(android.R.id.text2)).getText());
        }
        // Rows 0 and 2 check that the tapped position picks the number at that index; this needs
        // at least three contacts.
        for (int row : new int[]{0, 2}) {
            list.performItemClick(list.getChildAt(row), row, row);
            Intent dial = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + numbers[row], dial.getDataString());
        }
    }

    @Test
    public void venueShowersRosesOnTimeAndOnTap() {
        MarriageVenue screen = openFromMenu(MarriageVenue.class, 2);
        // Counts layers on the decor view. ParticleSystem.oneShot adds one child per burst and
        // removes it after its time to live, so the count tracks the live showers.
        ViewGroup content = (ViewGroup) screen.getWindow().getDecorView();
        assertEquals(1, content.getChildCount());
        // The expected timeline: one shower at 1.5 s, gone at 6.5 s so it lives 5 s. The repeating
        // ones add a layer each at 8 s and 10 s, and the tap adds a fourth child.
        advance(1500);
        assertEquals("a shower at 1.5 s", 2, content.getChildCount());
        advance(5000);
        assertEquals("gone 5 s later", 1, content.getChildCount());
        advance(1500);
        assertEquals("the repeating showers start at 8 s", 2, content.getChildCount());
        advance(2000);
        assertEquals(3, content.getChildCount());
        screen.findViewById(R.id.btn).performClick();
        assertEquals(4, content.getChildCount());
        // Destroys the screen directly. Six seconds later only the original child is left, so
        // every layer expired and no timed shower followed.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        advance(6000);
        assertEquals("no showers once the screen is gone", 1, content.getChildCount());
    }

    @Test
    public void mapShowsTheVenueAndTheButtonAsksForDirections() {
        MapsActivity screen = openFromMenu(MapsActivity.class, 4);
        // The map fragment's view is a TextView where GoogleMap writes its type, markers and
        // camera as lines of text.
        String map = ((TextView) screen.getSupportFragmentManager().findFragmentById(R.id.map).getView()).getText().toString();
        assertTrue(map, map.contains("map type: satellite"));
        assertTrue(map, map.contains("marker: Venue Location: Siripuram at 17.249093, 82.150694"));
        assertTrue(map, map.contains("camera: 17.249093, 82.150694 zoom 20.0"));
        // Tapping the floating button is expected to start a maps view intent with the venue's
        // coordinates as destination.
        screen.findViewById(R.id.flotingButton).performClick();
        Intent directions = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("http://maps.google.com/maps?daddr=17.249093,82.150694", directions.getDataString());
    }
}
