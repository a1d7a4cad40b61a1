package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the CircleProgressView library view (not served here): keeps a value from 0 to 100
 * and draws it as a ring filled that far, with the number in the middle.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;

    /**
     * attrs reach only View here; the library's view also reads its own styling attributes from
     * them, such as its colours and its maximum value.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8f);
        paint.setTextSize(32f);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        paint.setColor(Color.parseColor("#00c3b0"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90f, value * 3.6f, false, paint);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(Math.round(value) + "%", getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3f, paint);
    }
}
