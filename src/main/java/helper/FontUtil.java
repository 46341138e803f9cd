package helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

/**
 * The app's heading typeface, and the picture the editor saved last with its path, which the share
 * screen shows.
 */
public class FontUtil {

    /**
     * Static, so the bitmap stays held until replaced; the share screen reads whatever was set
     * last.
     */
    public static Bitmap bitmap;
    public static String imagePath;

    public static Typeface getTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif-Bold.ttf");
    }
}
