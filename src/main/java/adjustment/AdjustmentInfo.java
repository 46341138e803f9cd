package adjustment;

import android.graphics.Bitmap;

/**
 * State of one photo layer on the editor's canvas: its id (the view's id), the picked bitmap, the
 * bitmap that is shown before the border is blurred (a filtered copy once a filter ran), the
 * border width of the blurred edge and the image alpha (0-255).
 */
public class AdjustmentInfo {

    /**
     * Compared with the current adjustment's id to find this layer among the canvas children.
     */
    private final int id;
    private final Bitmap originalBitmap;
    /**
     * The border seek bar blurs from this bitmap, so a filter stored here survives border changes.
     */
    private Bitmap workingBitmap;
    private int border;
    /**
     * Passed to ImageView.setAlpha as is, so it must stay within 0-255.
     */
    private int alpha;

    public AdjustmentInfo(int id, Bitmap originalBitmap, Bitmap workingBitmap, int border, int alpha) {
        this.id = id;
        this.originalBitmap = originalBitmap;
        this.workingBitmap = workingBitmap;
        this.border = border;
        this.alpha = alpha;
    }

    public int getId() {
        return id;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public Bitmap getWorkingBitmap() {
        return workingBitmap;
    }

    public void setWorkingBitmap(Bitmap workingBitmap) {
        this.workingBitmap = workingBitmap;
    }

    public int getBorder() {
        return border;
    }

    public void setBorder(int border) {
        this.border = border;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
