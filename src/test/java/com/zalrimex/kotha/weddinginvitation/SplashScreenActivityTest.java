/*
 * Checks the splash screen's timeline and the music service under Robolectric. The timeline covers
 * petal layers counted on the decor view, the hand-over to MainActivity, and how Back, leaving and
 * returning start or stop BackgroundSoundService. The last test runs the service alone with a
 * registered media source and checks its player across two starts and a destroy.
 */
package com.zalrimex.kotha.weddinginvitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The app's start: the splash and the music it starts. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    /**
     * Records started and stopped services and activities. Each getNext call removes the entry it
     * returns, so a second call sees the next one.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private final ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
    private static final String MUSIC = BackgroundSoundService.class.getName();

    /**
     * Moves the paused main looper's clock by ms and runs every task due by then.
     */
    static void advance(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void burstsPetalsThenHandsOverToMainWithTheMusicPlaying() {
        ViewGroup content = (ViewGroup) splash.get().getWindow().getDecorView();
        assertEquals(MUSIC, app.getNextStartedService().getComponent().getClassName());
        assertEquals(1, content.getChildCount());
        // The expected timeline: two layers at 1.5 s, two more at 2.5 s and two per tap. There is
        // no hand-over by 4.5 s, MainActivity has started and the splash is finishing by 6.1 s,
        // and the first pair is gone by 6.5 s.
        advance(1500);
        assertEquals("rose and pink layers", 3, content.getChildCount());
        advance(1000);
        assertEquals(5, content.getChildCount());
        splash.get().findViewById(R.id.view).performClick();
        assertEquals(7, content.getChildCount());
        advance(2000);
        assertNull(app.getNextStartedActivity());
        advance(1600);
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        advance(400);
        assertEquals("the first burst is gone after 5 s", 5, content.getChildCount());
        splash.pause().stop().destroy();
        // Destroying the splash after the hand-over stops no service, so the music carries on into
        // MainActivity.
        assertNull(app.getNextStoppedService());
    }

    @Test
    public void backBeforeHandOverStopsMusicAndGoesHome() {
        splash.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MUSIC, app.getNextStoppedService().getComponent().getClassName());
        assertTrue(app.getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // No hand-over follows Back, even after the full delay.
        advance(7000);
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void leavingStopsMusicAndHandOverComingBackRestarts() {
        // Drops the start from setup, so the later check sees only the start on return.
        app.clearStartedServices();
        splash.pause();
        assertEquals(MUSIC, app.getNextStoppedService().getComponent().getClassName());
        assertNull(app.getNextStartedService());
        splash.stop();
        advance(7000);
        assertNull("no hand-over after Home", app.getNextStartedActivity());
        // Coming back starts the music again, and a fresh hand-over arrives within six seconds.
        splash.restart().resume();
        assertEquals(MUSIC, app.getNextStartedService().getComponent().getClassName());
        advance(6000);
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void musicPlaysLoopingOnceStartedAndIsReleasedWhenStopped() {
        // Registers a 1000 ms duration with no preparation delay for the tune's resource URI, so
        // the shadow player can load it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.zalrimex.kotha.weddinginvitation/"
                + R.raw.wedding_tune), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ServiceController<BackgroundSoundService> service =
                Robolectric.buildService(BackgroundSoundService.class).create().startCommand(0, 1);
        // The package-private field is read directly, since the test shares the package.
        MediaPlayer player = service.get().player;
        assertTrue(player.isPlaying() && player.isLooping());
        service.startCommand(0, 2);
        assertSame("a second start adds no player", player, service.get().player);
        assertTrue(player.isPlaying());
        service.destroy();
        // END is the state after release, reached through the stop and release in onDestroy.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
