/*
 * Draws a circular progress ring: a pale full-circle track, a rounded arc over it that sweeps
 * clockwise from twelve o'clock in proportion to the stored percent, and that percent as bold
 * centred text. setPercent clamps the value, copies it into the content description and asks for a
 * redraw. onDraw reads only that field and the view's current size.
 */
package com.example.projectcollection2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.projectcollection2.R;

/** The day's water progress: a ring filled to the percent, with the number in its centre. */
public class TeaProgressView extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progress = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int percent;

    public TeaProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(10 * density);
        track.setColor(0xFFE3EBDD);
        // Copying the track first gives the arc the same stroke style and width, so only its cap
        // and colour differ.
        progress.set(track);
        progress.setStrokeCap(Paint.Cap.ROUND);
        progress.setColor(context.getColor(R.color.tea_green));
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(22 * density);
        text.setFakeBoldText(true);
        text.setColor(context.getColor(R.color.tea_text));
        setPercent(0);
    }

    public void setPercent(int percent) {
        // Values are clamped to 0–100, so 150 draws a full ring and -5 draws an empty one.
        this.percent = Math.max(0, Math.min(100, percent));
        setContentDescription(this.percent + "%");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke straddles the oval's edge, so insetting by the full stroke width keeps all of
        // it inside the view.
        float inset = track.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, track);
        // The arc starts at -90, the top of the ring, and each percent adds 3.6 degrees, so 25
        // sweeps 90.
        canvas.drawArc(oval, -90, percent * 3.6f, false, progress);
        // Ascent is negative, so subtracting half of ascent plus descent puts the middle of the
        // glyphs on the view's centre.
        canvas.drawText(percent + "%", getWidth() / 2f, getHeight() / 2f - (text.ascent() + text.descent()) / 2, text);
    }
}
