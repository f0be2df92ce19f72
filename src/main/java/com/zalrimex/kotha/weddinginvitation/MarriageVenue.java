/*
 * Shows the venue screen and showers flower particles from a tappable GIF view. A tap, or a timer
 * calling performClick, runs onClick, which fires one particle burst with a randomly chosen flower
 * image. One burst comes at 1.5 seconds. A repeating burst starts at 8 seconds and recurs every 2
 * seconds until onDestroy clears the handler.
 */
package com.zalrimex.kotha.weddinginvitation;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.plattysoft.leonids.ParticleSystem;

import java.util.Random;

import pl.droidsonroids.gif.GifImageView;

public class MarriageVenue extends AppCompatActivity implements View.OnClickListener {
    GifImageView backgroundButton;
    final Handler handler = new Handler();

    /**
     * onClick draws only from indices 1 to 4 of this array.
     */
    public int[] roses = {R.drawable.rose,
            R.drawable.rosep,
            R.drawable.rose,
            R.drawable.q,
            R.drawable.rosep};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marriage_venue);
        backgroundButton = findViewById(R.id.btn);
        // Click sound is off so the repeated automatic performClick calls stay silent.
        backgroundButton.setSoundEffectsEnabled(false);

        backgroundButton.setOnClickListener(this);


                 // The first automatic burst comes after 8 seconds, then one every 2 seconds. Each
                 // run posts itself again before clicking, until onDestroy removes it.
                                handler.postDelayed(new Runnable() {
                                  @Override
                                   public void run() {
                                   // repeat every 2 seconds
                             handler.postDelayed(this, 2000);
                             backgroundButton.performClick();
                             }
                          }, 8000);



        handler.postDelayed(new FirstBurst(), 1500);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending run, which stops the self-reposting burst loop.
        // Without it, bursts would keep firing after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View view) {
        int rand=0;
        try {
             // nextInt(4) gives 0 to 3, so rand is 1 to 4. For example, a draw of 0 picks
             // roses[1].
             rand = new Random().nextInt(4) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Allows up to 200 particles, each living 5000 ms, and emits a single burst from the
        // tapped view.
        new ParticleSystem(this, 200, roses[rand], 5000).setSpeedRange(0.1f, 0.25f).setRotationSpeedRange(90, 180).setInitialRotationRange(0, 360).oneShot(view, 100);

}

    class FirstBurst implements Runnable {
        public void run() {
            backgroundButton.performClick();
        }
    }

}
