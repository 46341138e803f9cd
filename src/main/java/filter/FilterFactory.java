package filter;

import android.content.Context;
import android.graphics.ColorMatrix;

import com.zomato.photofilters.imageprocessors.Filter;

/**
 * The sixteen filters of the editor's effect grid (tiles 1-16), each a colour matrix.
 */
public class FilterFactory {

    /** Greyscale. */
    public static Filter createFilter1(Context context) {
        // No factory reads its context argument.
        return new Filter(saturation(0f));
    }

    /** Sepia: greyscale toned brown. */
    public static Filter createFilter2(Context context) {
        // A grey value of 100 becomes (107, 74, 43).
        return new Filter(then(saturation(0f), scale(1.07f, 0.74f, 0.43f, 0f)));
    }

    /** Warm: more red, less blue. */
    public static Filter createFilter3(Context context) {
        return new Filter(scale(1.15f, 1.05f, 0.8f, 0f));
    }

    /** Cool: less red, more blue. */
    public static Filter createFilter4(Context context) {
        return new Filter(scale(0.8f, 1.0f, 1.2f, 0f));
    }

    /** Faded: half the colour, low contrast, lifted blacks. */
    public static Filter createFilter5(Context context) {
        // Black maps to 50 and white to about 241, so no pixel is fully dark or bright.
        return new Filter(then(saturation(0.5f), scale(0.75f, 0.75f, 0.75f, 50f)));
    }

    /** High contrast. */
    public static Filter createFilter6(Context context) {
        // Mid-grey stays put: 128 * 1.6 - 77 is about 128; darker and lighter values spread apart.
        return new Filter(scale(1.6f, 1.6f, 1.6f, -77f));
    }

    /** Brighter. */
    public static Filter createFilter7(Context context) {
        // Results above 255 are clamped, so light areas flatten to white.
        return new Filter(scale(1f, 1f, 1f, 50f));
    }

    /** Darker. */
    public static Filter createFilter8(Context context) {
        return new Filter(scale(0.6f, 0.6f, 0.6f, 0f));
    }

    /** Vivid: stronger colours. */
    public static Filter createFilter9(Context context) {
        return new Filter(saturation(1.8f));
    }

    /** Negative. */
    public static Filter createFilter10(Context context) {
        // Each channel becomes 255 minus itself; for example, 200 becomes 55.
        return new Filter(scale(-1f, -1f, -1f, 255f));
    }

    /** Red tint. */
    public static Filter createFilter11(Context context) {
        return new Filter(then(saturation(0.3f), scale(1.3f, 0.8f, 0.8f, 0f)));
    }

    /** Green tint. */
    public static Filter createFilter12(Context context) {
        return new Filter(then(saturation(0.3f), scale(0.8f, 1.3f, 0.8f, 0f)));
    }

    /** Blue tint. */
    public static Filter createFilter13(Context context) {
        return new Filter(then(saturation(0.3f), scale(0.8f, 0.8f, 1.3f, 0f)));
    }

    /** Purple tint. */
    public static Filter createFilter14(Context context) {
        return new Filter(then(saturation(0.3f), scale(1.2f, 0.75f, 1.25f, 0f)));
    }

    /** Vintage: faded sepia. */
    public static Filter createFilter15(Context context) {
        return new Filter(then(saturation(0f), scale(0.85f, 0.65f, 0.4f, 30f)));
    }

    /** Night: dark and blue. */
    public static Filter createFilter16(Context context) {
        return new Filter(then(saturation(0.4f), scale(0.5f, 0.6f, 0.9f, 0f)));
    }

    private static ColorMatrix saturation(float value) {
        ColorMatrix matrix = new ColorMatrix();
        // 0 gives greyscale, 1 leaves colours as they are, values above 1 strengthen them.
        matrix.setSaturation(value);
        return matrix;
    }

    /** Multiplies each colour channel by its factor, then adds offset (0-255) to all three. */
    private static ColorMatrix scale(float r, float g, float b, float offset) {
        // The fourth row keeps alpha unchanged; the offset is in the same 0-255 units as the
        // channels.
        return new ColorMatrix(new float[]{
                r, 0, 0, 0, offset,
                0, g, 0, 0, offset,
                0, 0, b, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** first, then second. */
    private static ColorMatrix then(ColorMatrix first, ColorMatrix second) {
        // Order matters: the tint acts after the saturation change, so a greyscale image still
        // gets toned. The first matrix is changed in place and returned, so callers pass a fresh
        // one.
        first.postConcat(second);
        return first;
    }
}
