package stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import rich.multiplephotoblender.app.R;

/**
 * An item on the editor's canvas (a sticker or a text): placed at its info's place, size and
 * rotation, with a border while selected. A touch selects it (onTouchDown tells the listener first,
 * since that clears the other borders, then its own border shows) and dragging moves it.
 */
public abstract class CanvasItemView extends View {

    private final Paint borderPaint = new Paint();
    private boolean borderVisible;
    private float lastX;
    private float lastY;

    public CanvasItemView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border is 2 dp, converted to pixels.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(getResources().getColor(R.color.colorAccent));
    }

    /** Tells the item's listener that it is touched. */
    protected abstract void onTouchDown();

    protected void place(int width, int height, float x, float y, float rotation) {
        // Size is given as FrameLayout params, and position as translation through setX/setY.
        setLayoutParams(new FrameLayout.LayoutParams(width, height));
        setX(x);
        setY(y);
        setRotation(rotation);
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        invalidate();
    }

    protected boolean isBorderVisible() {
        return borderVisible;
    }

    /**
     * Half the stroke, because a stroke is centred on its rect; insetting by this keeps the whole
     * border inside the view.
     */
    protected float borderInset() {
        return borderPaint.getStrokeWidth() / 2;
    }

    protected void drawBorder(Canvas canvas) {
        if (borderVisible) {
            float inset = borderInset();
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown();
                setBorderVisibility(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates: the finger's movement on screen equals its movement in the
                // parent, whatever the item's rotation.
                setX(getX() + event.getRawX() - lastX);
                setY(getY() + event.getRawY() - lastY);
                break;
        }
        // The last position is stored on every event, DOWN included, so the first MOVE's delta
        // runs from the touch-down point.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Returning true keeps the whole gesture, so MOVE events keep arriving.
        return true;
    }
}
