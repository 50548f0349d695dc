/*
 * Implements a scratch card. A coin image is drawn centred, and a mask bitmap filled from a
 * background drawable is drawn over it. After startScratch, touch strokes are painted onto the
 * mask with an erasing paint, which uncovers the coin underneath. A move that passes near the
 * centre marks the card complete; on finger up, if it is complete and a listener is set,
 * scratching is disabled and onScratchSuccess fires. The mask only exists after the first layout,
 * and reset swaps the coin and re-covers it.
 */
package com.elritec.app.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.happy.happywalk.R;

public class ProterDuffXfermodeView extends AppCompatImageView {
    private Paint paint;
    private Path scratchPath;
    private Bitmap maskBitmap;
    private Bitmap backgroundBitmap;
    private Bitmap coinBitmap;
    private Canvas maskCanvas;
    private OnScratchListener listener;
    /**
     * While false, touches do nothing but are still consumed; only startScratch sets it.
     */
    private boolean scratchEnabled = false;
    private RectF bounds;
    /**
     * Set by any move point near the centre, and cleared only by reset.
     */
    private boolean scratchComplete = false;

    public ProterDuffXfermodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        // With DST_IN the result is the destination times the source alpha. Source alpha 0
        // therefore turns every mask pixel under the 50 px round stroke transparent.
        paint.setAlpha(0);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(50f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        scratchPath = new Path();
        coinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fun_scratch_coin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // bounds is null until the first layout, so nothing is drawn before then.
        if (bounds == null) {
            return;
        }
        if (coinBitmap != null) {
            // Centres the coin: in a 300 px wide view, a 100 px coin starts at x = 100.
            canvas.drawBitmap(coinBitmap, (getMeasuredWidth() - coinBitmap.getWidth()) / 2f, (getMeasuredHeight() - coinBitmap.getHeight()) / 2f, null);
        }
        if (maskBitmap != null) {
            canvas.drawBitmap(maskBitmap, 0f, 0f, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on every layout pass, whether or not changed is true, so each pass builds a fresh
        // mask and erases earlier scratches.
        bounds = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        maskBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fun_scratch_bg1);
        maskCanvas = new Canvas(maskBitmap);
        Rect rect = new Rect(0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
        // The whole background is scaled to fill the view's bounds.
        maskCanvas.drawBitmap(backgroundBitmap, rect, bounds, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scratchEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scratchPath.reset();
                    scratchPath.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    scratchPath.lineTo(event.getX(), event.getY());
                    // The hit zone is a 40 x 40 px square around the centre: in a 300 x 200 view
                    // the centre is (150, 100), so a point at (165, 90) counts.
                    if ((Math.abs(event.getX() - getMeasuredWidth() / 2f) < 20) && (Math.abs(event.getY() - getMeasuredHeight() / 2f) < 20)) {
                        scratchComplete = true;
                    }
                    // The whole path from the down point is redrawn on each move, which erases the
                    // full stroke so far.
                    maskCanvas.drawPath(scratchPath, paint);
                    invalidate();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                // CANCEL and UP are handled alike and fall through to the common drawing after the
                // switch. Without a listener, scratching stays enabled and nothing is reported.
                case MotionEvent.ACTION_UP:
                    if (scratchComplete) {
                        if (listener != null) {
                            // Disabled before the callback so that later touches cannot scratch
                            // further; startScratch must be called again to resume.
                            scratchEnabled = false;
                            listener.onScratchSuccess();
                        }
                    }
                default:
                    break;
            }
            maskCanvas.drawPath(scratchPath, paint);
            invalidate();
            return true;
        }
        // Returns true even when disabled, so the view keeps every touch sequence.
        return true;
    }

    public void reset(@DrawableRes int resId) {
        // Does nothing before the first layout, since the mask canvas does not exist yet;
        // scratchEnabled is left unchanged.
        if (maskCanvas != null) {
            coinBitmap = BitmapFactory.decodeResource(getResources(), resId);
            scratchComplete = false;
            scratchPath.reset();
            // Clears the mask to fully transparent before the background is redrawn, so no
            // scratched gaps remain.
            maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            Rect rect = new Rect(0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
            maskCanvas.drawBitmap(backgroundBitmap, rect, bounds, null);
            invalidate();
        }
    }

    public void setOnCallbackListener(OnScratchListener listener) {
        this.listener = listener;
    }

    public void startScratch() {
        scratchEnabled = true;
    }

    public interface OnScratchListener {
        void onScratchSuccess();
    }
}
