package rich.multiplephotoblender.app.StickerViewNew.textmodule;

/**
 * One text on the editor's canvas as the text editor returns it: place and size in pixels,
 * rotation in degrees, the text and its font file in assets (empty for the default typeface), text
 * colour and alpha (0-100, a percentage), shadow colour and radius, background colour and alpha
 * (0-255) and the background drawable's name ("0" for none).
 */
public class TextInfo {

    /**
     * Top-left corner in canvas pixels. TextStickerView passes it to View.setX/setY, and the
     * rotation turns the view about its centre.
     */
    private int x;
    private int y;
    private int width;
    private int height;
    private String text;
    /**
     * Must not be null: TextStickerView calls isEmpty on it before Typeface.createFromAsset.
     */
    private String fontName;
    private int textColor;
    /**
     * A percentage where 100 is opaque. TextStickerView scales it to 0-255, so 50 gives 127.
     */
    private int textAlpha;
    private int shadowColor;
    /**
     * Blur radius of a shadow with no offset. A radius of 0 removes the shadow layer.
     */
    private int shadowProgress;
    private int bgColor;
    private String bgDrawable;
    /**
     * Passed straight to Paint.setAlpha, so it runs 0-255, unlike textAlpha.
     */
    private int bgAlpha;
    private float rotation;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getShadowProgress() {
        return shadowProgress;
    }

    public void setShadowProgress(int shadowProgress) {
        this.shadowProgress = shadowProgress;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgDrawable(String bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public void setBgAlpha(int bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
