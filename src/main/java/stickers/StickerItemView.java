package stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A sticker on the editor's canvas: draws its drawable at the place and size of its
 * {@link StickerInfo}, with its alpha (0-255) and its hue turned by the hue progress in degrees.
 * A touch selects it and dragging moves it ({@link CanvasItemView}).
 */
public class StickerItemView extends CanvasItemView {

    private Drawable drawable;
    /**
     * 255 is opaque, so a new sticker starts fully visible with hue 0.
     */
    private int alphaProg = 255;
    private int hueProg;
    private StickerListener listener;

    public StickerItemView(Context context) {
        super(context);
    }

    public void setComponentInfo(StickerInfo info) {
        place(info.getWidth(), info.getHeight(), info.getX(), info.getY(), info.getRotation());
        // Mutated so alpha and hue stay on this sticker, not on every drawable of the same id.
        drawable = getContext().getDrawable(info.getResId()).mutate();
        // The freshly loaded drawable gets the alpha this view already holds.
        drawable.setAlpha(alphaProg);
        invalidate();
    }

    public void setStickerListener(StickerListener stickerListener) {
        listener = stickerListener;
    }

    public boolean getBorderVisibility() {
        return isBorderVisible();
    }
    public int getAlphaProg() {
        return alphaProg;
    }

    public void setAlphaProg(int alpha) {
        alphaProg = alpha;
        // setComponentInfo must have run first, or drawable is null here.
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
        // These are the luminance weights. At 0 degrees (c = 1, s = 0) the matrix is the identity.
        // At 180 degrees the red row becomes 2r - 1, 2g, 2b.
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
        // Bounds follow the view's current size on each draw, so the drawable is stretched to fill
        // it.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        drawBorder(canvas);
    }

    @Override
    protected void onTouchDown() {
        if (listener != null) {
            listener.onTouchStart();
            listener.onSelected(this);
        }
    }

    /** Callbacks of a sticker view. */
    public interface StickerListener {
        void onTouchStart();

        void onSelected(View view);

        void onTextChanged(View view, String str);

        void onRemoved(View view);
    }
}
