// Stand-in for the circular-progress library's ring view: a track circle, an arc for
// progress / max drawn clockwise from the top, and the text adapter's text in the centre.
package app.format;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class CircularProgressIndicator extends View {
    private double progress = 0.0;
    private double maxProgress = 100.0;
    private DoubleFormatterInterface textAdapter;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    /**
     * XML attributes only reach the View constructor here, so the stroke widths, colours and text
     * size are always the fixed values below, unlike the library's view, which reads its own
     * styled attributes such as progress colour and direction.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(6 * density);
        trackPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(6 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFF1E6FD9);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    public double getProgress() {
        return progress;
    }

    public double getMaxProgress() {
        return maxProgress;
    }

    public void setProgress(double current, double max) {
        maxProgress = max;
        progress = current;
        invalidate();
    }

    public void setCurrentProgress(double current) {
        setProgress(current, maxProgress);
    }

    public void setMaxProgress(double max) {
        setProgress(progress, max);
    }

    public void setProgressTextAdapter(DoubleFormatterInterface adapter) {
        textAdapter = adapter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(oval, trackPaint);
        if (maxProgress > 0) {
            float sweep = (float) (360.0 * Math.max(0.0, Math.min(progress, maxProgress)) / maxProgress);
            canvas.drawArc(oval, -90f, sweep, false, arcPaint);
        }
        if (textAdapter != null) {
            String text = textAdapter.format(progress);
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, getWidth() / 2f, y, textPaint);
        }
    }
}
