package stickers;

/**
 * Place, size, rotation (degrees) and drawable of one sticker on the editor's canvas, in pixels of
 * the canvas. The type names the kind of item ("STICKER").
 */
public class StickerInfo {

    /**
     * Floats, unlike TextInfo's ints, because they go straight to View.setX/setY.
     */
    private float x;
    private float y;
    private int width;
    private int height;
    private float rotation;
    /**
     * Drawable resource id. StickerItemView loads it with getDrawable, so it must name an existing
     * drawable.
     */
    private int resId;
    private String type;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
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

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
