package stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import rich.multiplephotoblender.app.R;

/**
 * A sticker on the editor's canvas: draws its drawable at the place and size of its
 * {@link StickerInfo}, with its alpha (0-255) and its hue turned by the hue progress in degrees,
 * and a border while selected. A touch selects it (the listener's onSelected first, since that
 * clears the other borders, then its own border) and dragging moves it.
 */
public class StickerItemView extends View {

    private final Paint borderPaint = new Paint();
    private StickerInfo info;
    private Drawable drawable;
    private boolean borderVisible;
    private int alphaProg = 255;
    private int hueProg;
    private StickerListener listener;
    private float lastX;
    private float lastY;

    public StickerItemView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(getResources().getColor(R.color.colorAccent));
    }

    public void setComponentInfo(StickerInfo stickerInfo) {
        info = stickerInfo;
        setLayoutParams(new FrameLayout.LayoutParams(info.getWidth(), info.getHeight()));
        setX(info.getX());
        setY(info.getY());
        setRotation(info.getRotation());
        // Mutated so alpha and hue stay on this sticker, not on every drawable of the same id.
        drawable = getContext().getDrawable(info.getResId()).mutate();
        drawable.setAlpha(alphaProg);
        invalidate();
    }

    public void setStickerListener(StickerListener stickerListener) {
        listener = stickerListener;
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        invalidate();
    }

    public boolean getBorderVisbilty() {
        return borderVisible;
    }

    public int getAlphaProg() {
        return alphaProg;
    }

    public void setAlphaProg(int alpha) {
        alphaProg = alpha;
        drawable.setAlpha(alpha);
        invalidate();
    }

    public int getHueProg() {
        return hueProg;
    }

    /** Turns the hue by the given degrees (the W3C hueRotate matrix, which keeps luminance). */
    public void setHueProg(int degrees) {
        hueProg = degrees;
        float c = (float) Math.cos(Math.toRadians(degrees));
        float s = (float) Math.sin(Math.toRadians(degrees));
        float r = 0.213f, g = 0.715f, b = 0.072f;
        drawable.setColorFilter(new ColorMatrixColorFilter(new float[]{
                r + c * (1 - r) - s * r, g - c * g - s * g, b - c * b + s * (1 - b), 0, 0,
                r - c * r + s * 0.143f, g + c * (1 - g) + s * 0.140f, b - c * b - s * 0.283f, 0, 0,
                r - c * r - s * (1 - r), g - c * g + s * g, b + c * (1 - b) + s * b, 0, 0,
                0, 0, 0, 1, 0}));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        if (borderVisible) {
            float inset = borderPaint.getStrokeWidth() / 2;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onTouchStart();
                    listener.onSelected(this);
                }
                setBorderVisibility(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates: the finger's movement on screen equals its movement in the
                // parent, whatever the sticker's rotation.
                setX(getX() + event.getRawX() - lastX);
                setY(getY() + event.getRawY() - lastY);
                info.setX(getX());
                info.setY(getY());
                break;
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    /** Callbacks of a sticker view. */
    public interface StickerListener {
        void onTouchStart();

        void onSelected(View view);

        void onTextChanged(View view, String str);

        void onRemoved(View view);
    }
}
