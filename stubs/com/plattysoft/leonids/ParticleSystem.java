// Stand-in for the Leonids particle library (com.plattysoft.leonids), which no registry serves:
// a small working replacement with only the members this app calls.
package com.plattysoft.leonids;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

/**
 * Bursts a drawable from a view's centre, at speeds in pixels per ms and turns in degrees per
 * second, in a layer over the activity removed after the time to live.
 */
public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final Random random = new Random();
    private float speedMin, speedMax, rotationSpeedMin, rotationSpeedMax;
    private int angleMin, angleMax;

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawable = activity.getResources().getDrawable(drawableResId);
        int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        drawable.setBounds(-w / 2, -h / 2, w - w / 2, h - h / 2); // centred on the particle
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        rotationSpeedMin = minRotationSpeed;
        rotationSpeedMax = maxRotationSpeed;
        return this;
    }

    public ParticleSystem setInitialRotationRange(int minAngle, int maxAngle) {
        angleMin = minAngle;
        angleMax = maxAngle;
        return this;
    }

    public void oneShot(View emitter, int numParticles) {
        final ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        int[] at = new int[2], origin = new int[2];
        emitter.getLocationInWindow(at);
        parent.getLocationInWindow(origin);
        final Layer layer = new Layer(Math.min(numParticles, maxParticles),
                at[0] - origin[0] + emitter.getWidth() / 2f, at[1] - origin[1] + emitter.getHeight() / 2f);
        parent.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layer.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(layer);
            }
        }, timeToLive);
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    /** Draws every particle where its speed and turning have taken it since the burst. */
    private class Layer extends View {
        private final long start = SystemClock.uptimeMillis();
        private final float x, y;
        private final float[][] particles; // each: x and y speed, angle, turning speed

        Layer(int count, float x, float y) {
            super(activity);
            this.x = x;
            this.y = y;
            particles = new float[count][];
            for (int i = 0; i < count; i++) {
                double direction = random.nextDouble() * 2 * Math.PI;
                float speed = between(speedMin, speedMax);
                particles[i] = new float[]{(float) Math.cos(direction) * speed, (float) Math.sin(direction) * speed,
                        between(angleMin, angleMax), between(rotationSpeedMin, rotationSpeedMax)};
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            long t = SystemClock.uptimeMillis() - start;
            for (float[] p : particles) {
                canvas.save();
                canvas.translate(x + p[0] * t, y + p[1] * t);
                canvas.rotate(p[2] + p[3] * t / 1000f);
                drawable.draw(canvas);
                canvas.restore();
            }
            postInvalidateOnAnimation();
        }
    }
}
