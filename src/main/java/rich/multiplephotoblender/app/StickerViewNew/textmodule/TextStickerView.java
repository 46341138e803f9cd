package rich.multiplephotoblender.app.StickerViewNew.textmodule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import stickers.CanvasItemView;

/**
 * A text on the editor's canvas: draws the text of its {@link TextInfo} centred in its box, shrunk
 * to fit the width, over its background colour, with its shadow. A touch selects it and dragging
 * moves it ({@link CanvasItemView}).
 */
public class TextStickerView extends CanvasItemView {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint();
    private TextInfo info;
    private TextStickerListener listener;

    public TextStickerView(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextInfo(TextInfo textInfo) {
        info = textInfo;
        place(info.getWidth(), info.getHeight(), info.getX(), info.getY(), info.getRotation());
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

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is drawn first so the text and border land on top of it.
        canvas.drawRect(0, 0, getWidth(), getHeight(), bgPaint);
        float inset = borderInset();
        // The text size starts at a quarter of the height and then only shrinks. Example: a view
        // 200 px wide with a 1 px inset and text measuring 392 px gives fit (200 - 4) / 392 = 0.5.
        textPaint.setTextSize(getHeight() / 4f);
        // Empty text measures 0, so fit is infinite and the size stays unchanged.
        float fit = (getWidth() - 4 * inset) / textPaint.measureText(info.getText());
        if (fit < 1) {
            textPaint.setTextSize(textPaint.getTextSize() * fit);
        }
        // ascent is negative, so this baseline centres the glyph box vertically.
        canvas.drawText(info.getText(), getWidth() / 2f,
                (getHeight() - textPaint.ascent() - textPaint.descent()) / 2, textPaint);
        drawBorder(canvas);
    }

    /**
     * With no listener a touch still shows this border but clears no other.
     */
    @Override
    protected void onTouchDown() {
        if (listener != null) {
            listener.onViewSelected(this);
        }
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
