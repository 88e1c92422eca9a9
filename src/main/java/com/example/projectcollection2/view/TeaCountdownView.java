/*
 * Draws the brew countdown. It shows a gray ring, a green arc for the share of time elapsed, the
 * remaining time as mm:ss, and a subtitle above and a hint below. setTexts and setTimer store
 * their values, then update refreshes the content description and asks for a redraw. onDraw
 * derives everything from those four fields, so both setters can be called in any order, as often
 * as needed.
 */
package com.example.projectcollection2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.projectcollection2.R;

import java.util.Locale;

/** The brew countdown: mm:ss of what remains, two lines of text and a ring of progress. */
public class TeaCountdownView extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as a copy of track, then gets round caps and the accent color.
     */
    private final Paint progress = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint timeText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint smallText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String subtitle = "";
    private String hint = "";
    /**
     * Zero means no progress arc is drawn, because onDraw guards the division.
     */
    private int totalSeconds;
    /**
     * Never negative, since setTimer clamps it at 0.
     */
    private int remainingSeconds;

    public TeaCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(8 * density);
        track.setColor(0xFFE3EBDD);
        // Copies style, stroke width and color from track. The color and cap set next override the
        // copy.
        progress.set(track);
        progress.setStrokeCap(Paint.Cap.ROUND);
        progress.setColor(context.getColor(R.color.tea_green));
        timeText.setTextAlign(Paint.Align.CENTER);
        timeText.setTextSize(40 * density);
        timeText.setFakeBoldText(true);
        timeText.setColor(context.getColor(R.color.tea_text));
        smallText.setTextAlign(Paint.Align.CENTER);
        smallText.setTextSize(13 * density);
        smallText.setColor(context.getColor(R.color.tea_text_secondary));
    }

    public void setTexts(String subtitle, String hint) {
        this.subtitle = subtitle;
        this.hint = hint;
        update();
    }

    public void setTimer(int totalSeconds, int remainingSeconds) {
        this.totalSeconds = totalSeconds;
        // Clamping stops negative values from reaching the mm:ss text. totalSeconds is stored as
        // given.
        this.remainingSeconds = Math.max(0, remainingSeconds);
        update();
    }

    private String timeText() {
        // For example, 125 seconds shows as "02:05". 6000 seconds shows as "100:00", since %02d
        // only sets a minimum width.
        return String.format(Locale.CHINA, "%02d:%02d", remainingSeconds / 60, remainingSeconds % 60);
    }

    private void update() {
        // Screen readers announce the same three texts that are drawn.
        setContentDescription(timeText() + " " + subtitle + " " + hint);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by the full stroke width keeps the whole ring inside the view's bounds.
        float inset = track.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, track);
        // The share of time elapsed. For example, total 180 with 45 remaining gives 0.75, which
        // becomes a 270-degree arc.
        float done = totalSeconds > 0 ? (totalSeconds - remainingSeconds) / (float) totalSeconds : 0;
        // The arc starts at -90 degrees, the top of the ring, and fills clockwise.
        canvas.drawArc(oval, -90, 360 * Math.min(1f, done), false, progress);
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        // All three lines are placed by the time text's size. The subtitle's baseline is 0.8 of
        // that size above the center, the time's is 0.35 below, and the hint's is 1.1 below.
        canvas.drawText(subtitle, x, y - timeText.getTextSize() * 0.8f, smallText);
        canvas.drawText(timeText(), x, y + timeText.getTextSize() * 0.35f, timeText);
        canvas.drawText(hint, x, y + timeText.getTextSize() * 1.1f, smallText);
    }
}
