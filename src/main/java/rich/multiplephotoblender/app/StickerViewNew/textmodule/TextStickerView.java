package rich.multiplephotoblender.app.StickerViewNew.textmodule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import rich.multiplephotoblender.app.R;

/**
 * A text on the editor's canvas: draws the text of its {@link TextInfo} centred in its box, shrunk
 * to fit the width, over its background colour, with its shadow, and a border while selected. A
 * touch selects it (the listener's onViewSelected first, since that clears the other borders, then
 * its own border) and dragging moves it.
 */
public class TextStickerView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private TextInfo info;
    private boolean borderVisible;
    private TextStickerListener listener;
    private float lastX;
    private float lastY;

    public TextStickerView(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(getResources().getColor(R.color.colorAccent));
    }

    public void setTextInfo(TextInfo textInfo) {
        info = textInfo;
        setLayoutParams(new FrameLayout.LayoutParams(info.getWidth(), info.getHeight()));
        setX(info.getX());
        setY(info.getY());
        setRotation(info.getRotation());
        textPaint.setColor(info.getTextColor());
        // The text alpha is a percentage, the background alpha 0-255.
        textPaint.setAlpha(info.getTextAlpha() * 255 / 100);
        textPaint.setShadowLayer(info.getShadowProgress(), 0, 0, info.getShadowColor());
        if (!info.getFontName().isEmpty()) {
            textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), info.getFontName()));
        }
        bgPaint.setColor(info.getBgColor());
        bgPaint.setAlpha(info.getBgAlpha());
        invalidate();
    }

    public void setListener(TextStickerListener textStickerListener) {
        listener = textStickerListener;
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), bgPaint);
        float inset = borderPaint.getStrokeWidth() / 2;
        textPaint.setTextSize(getHeight() / 4f);
        float fit = (getWidth() - 4 * inset) / textPaint.measureText(info.getText());
        if (fit < 1) {
            textPaint.setTextSize(textPaint.getTextSize() * fit);
        }
        canvas.drawText(info.getText(), getWidth() / 2f,
                (getHeight() - textPaint.ascent() - textPaint.descent()) / 2, textPaint);
        if (borderVisible) {
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onViewSelected(this);
                }
                setBorderVisibility(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates: the finger's movement on screen equals its movement in the
                // parent, whatever the view's rotation.
                setX(getX() + event.getRawX() - lastX);
                setY(getY() + event.getRawY() - lastY);
                break;
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    /** Callbacks of a text view on the canvas. */
    public interface TextStickerListener {
        void onEditingFinished();

        void onEditingStarted();

        void onTextChanged(View view, String text);

        void onViewRemoved(View view);

        void onViewSelected(View view);
    }
}
