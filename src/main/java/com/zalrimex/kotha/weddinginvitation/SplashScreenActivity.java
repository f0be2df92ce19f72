/*
 * Runs a full-screen splash. It starts BackgroundSoundService for music and fires two flower
 * bursts, at 1.5 and 2.5 seconds, by calling performClick on a button. After 6 seconds it opens
 * MainActivity and finishes. Until that hand-over runs, onPause and onStop stop the music, onStop
 * also cancels the pending hand-over, onResume restarts the music and onRestart posts the
 * hand-over again. Back cancels the hand-over, stops the music and goes to the home screen.
 */
package com.zalrimex.kotha.weddinginvitation;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.plattysoft.leonids.ParticleSystem;

import java.util.Random;

public class SplashScreenActivity extends AppCompatActivity implements View.OnClickListener {

    private Button btn;

    /**
     * handler carries only the bursts and handOverHandler carries only the hand-over, so the
     * hand-over can be cancelled without touching the bursts.
     */
    Handler handler = new Handler();
    Handler handOverHandler = new Handler();
    int length = 0;
    boolean handedOver=false;
    Random random = new Random();


    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);



        //start service used for playing sound
        Intent svc = new Intent(this, BackgroundSoundService.class);
        startService(svc);



        //btn used as image view for shown the effect to the screen
        btn = findViewById(R.id.view);
        btn.setOnClickListener(this);
        // Click sound is off so the two timed performClick calls stay silent.
        btn.setSoundEffectsEnabled(false);

        handler.postDelayed(new FirstBurst(), 1500);
        handler.postDelayed(new SecondBurst(), 2500);

        //Splashthread is run after 6 secons to functionality
        startSplashThread();
    }

    /**
     * Posts the hand-over 6000 ms from now. onCreate calls this, and so does onRestart after
     * onStop has removed the earlier post.
     */
    private void startSplashThread() {
        /* New Handler to start the Menu-Activity
         * and close this Splash-Screen after some seconds.*/

        handOverHandler.postDelayed(new GoToMainActivity(), 6000);
    }

    /* Called when the view is clicked.
    @param  view of the button
    used for shown the effect like raining the rose petals */
    public void onClick(View view) {
        // Two bursts leave from the same view. The rose burst allows 200 particles and the pink
        // one allows 100, and each particle lives 5000 ms.
        new ParticleSystem(this, 200, R.drawable.rose, 5000).setSpeedRange(0.1f, 0.25f).setRotationSpeedRange(90, 180).setInitialRotationRange(0, 360).oneShot(view, 100);
        new ParticleSystem(this, 100, R.drawable.pink, 5000).setSpeedRange(0.1f, 0.25f).setRotationSpeedRange(90, 180).setInitialRotationRange(0, 360).oneShot(view, 100);


    }



    class FirstBurst implements Runnable {
        public void run() {
            btn.performClick();
        }
    }


    class SecondBurst implements Runnable {
        public void run() {
            btn.performClick();

        }
    }

    // used for handled back button by the user
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isStop=false;
        // Build.VERSION.SDK holds the API level as a string. Above 5, a first back press that is
        // not a key repeat goes to onBackPressed and is reported as handled. Every other key gets
        // default handling.
        if (Integer.parseInt(Build.VERSION.SDK) > 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Log.d("CDA", "onKeyDown Called");
            onBackPressed();
            isStop=true;
        } else {
            isStop=super.onKeyDown(keyCode, event);
        }
        return isStop;
    }

    @Override
    public void onBackPressed() {
        Log.d("CDA", "onBackPressed Called");
        // Cancels the hand-over first so MainActivity does not open after the user has left for
        // the home screen.
        handOverHandler.removeCallbacksAndMessages(null);

        Intent svc=new Intent(this, BackgroundSoundService.class);
        stopService(svc);
        // ACTION_MAIN with CATEGORY_HOME brings up the home screen instead of returning to a
        // previous screen.
        Intent setIntent = new Intent(Intent.ACTION_MAIN);
        setIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(setIntent);
        finish();
    }
    class GoToMainActivity implements Runnable {
        public void run() {
            Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
            startActivity(intent);
            // Set before finish so the onPause and onStop that follow leave the music playing for
            // MainActivity.
            handedOver=true;
            //MenuActivity is started
            finish();
        }
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public void onPause(){
        super.onPause();
        try {
            if(!handedOver) {//    disables music
                Intent svc = new Intent(this, BackgroundSoundService.class);
                stopService(svc);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        try {
            if(!handedOver) {// restarts music
                Intent svc = new Intent(this, BackgroundSoundService.class);
                startService(svc);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    @Override
    protected void onRestart(){
        super.onRestart();
        // onStop removed the pending hand-over, so returning restarts the full 6 second wait.
        startSplashThread();
    }
    @Override
    public void onStop(){
        super.onStop();
        try {
            if(!handedOver) {//    disables music and the hand-over
                handOverHandler.removeCallbacksAndMessages(null);
                Intent svc = new Intent(this, BackgroundSoundService.class);
                stopService(svc);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }


}
