/*
 * Draws a row of seven bars that move in a sine wave while playing and sit at a fixed low height
 * when stopped. setPlaying starts or stops a Runnable that moves the frame counter forward and
 * redraws every 120 ms. onDraw turns the frame and each bar's index into a height. The loop runs
 * on the view's handler until setPlaying(false) or detachment removes it.
 */
package com.example.projectcollection2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.example.projectcollection2.R;

/** Bars that rise and fall while sound plays and stand still otherwise. */
public class SoundWaveView extends View {
    /**
     * The width is split into seven equal slots. Each bar is half a slot wide and centered,
     * starting a quarter slot in.
     */
    private static final int BARS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;
    private int frame;
    /**
     * Reposts itself, so once started it keeps ticking until removeCallbacks runs.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            frame++;
            invalidate();
            postDelayed(this, 120);
        }
    };

    public SoundWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getColor(R.color.tea_green));
    }

    public void setPlaying(boolean playing) {
        // Skipping repeat calls keeps a second tick loop from starting, which would double the
        // animation speed.
        if (this.playing == playing) {
            return;
        }
        this.playing = playing;
        // Removing first ensures no more than one tick is ever queued.
        removeCallbacks(tick);
        if (playing) {
            post(tick);
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so a detached view does not keep redrawing.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) BARS;
        for (int i = 0; i < BARS; i++) {
            // wave lies between 0 and 1, and each bar is two frames ahead of the one before. For
            // example, at frame 0, bar 0 has sin 0, giving 0.5. While stopped, wave is 0.2.
            double wave = playing ? (Math.sin((frame + i * 2) * 0.6) + 1) / 2 : 0.2;
            // Height ranges from 0.2 to 1 times the view's height. A wave of 0.5 gives 0.6H, and
            // the stopped value of 0.2 gives 0.36H.
            float h = (float) (getHeight() * (0.2 + 0.8 * wave));
            float left = i * slot + slot * 0.25f;
            // The top and bottom are set symmetrically around the vertical center, so the bars
            // grow both up and down.
            canvas.drawRect(left, (getHeight() - h) / 2, left + slot * 0.5f, (getHeight() + h) / 2, paint);
        }
    }
}
