/*
 * Draws a dimmed overlay with a transparent circle at its centre, edged by a thin white ring, and
 * reports the square that bounds that circle. onDraw saves the view size into two fields that
 * getClipRect reads, so the rectangle reflects the last drawn size and is empty before the first
 * draw.
 */
package com.telveria.qk.user.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

public class ClipView extends View {
    int viewWidth;
    int viewHeight;

    private Paint clearPaint = new Paint();
    private Paint strokePaint = new Paint();
    private int strokeWidth = 2;
    private Xfermode clearMode;
    // Same value as Canvas.ALL_SAVE_FLAG
    private static final int SAVE_FLAGS = 31;

    /**
     * Circle radius as a fraction of view width: a 900-pixel-wide view gets a radius of about 400,
     * so getClipRect gives left and right edges near 50 and 850.
     */
    private float radiusRatio = 0.444444444f;


    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearPaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Drawing into an offscreen layer keeps the erase below confined to the dim fill; restore
        // composites the layer, so content underneath shows through the hole.
        canvas.saveLayer(0, 0, viewWidth, viewHeight, null, SAVE_FLAGS);
        canvas.drawColor(Color.parseColor("#a8000000"));
        clearPaint.setXfermode(clearMode);
        // With DST_OUT this disc removes the fill beneath it instead of painting, leaving that
        // area transparent.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth * radiusRatio, clearPaint);
        // The radius grows by the stroke width so the white ring lies just outside the cleared
        // disc.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth * radiusRatio + strokeWidth, strokePaint);
        canvas.restore();
    }

    public Rect getClipRect() {
        Rect rect = new Rect();
        rect.left = (int) (viewWidth / 2 - viewWidth * radiusRatio);
        rect.right = (int) (viewWidth / 2 + viewWidth * radiusRatio);
        rect.top = (int) (viewHeight / 2 - viewWidth * radiusRatio);
        rect.bottom = (int) (viewHeight / 2 + viewWidth * radiusRatio);
        return rect;
    }
}
