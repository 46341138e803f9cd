/*
 * Decodes an image from a content URI in two passes, opening a new stream each time. The first
 * pass reads only the bounds. The loop then picks the smallest power-of-two sample size that fits
 * both limits. The second pass decodes with that size.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picked image from the content resolver, sampled down by powers of two until it fits
 * within the given size.
 */
public class BitmapLoader {

    public static Bitmap load(Context context, Uri uri, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(context, uri, options);

        int sampleSize = 1;
        // Example: a 4000x3000 image with a 1080x1080 limit. Sizes 1 and 2 are too wide (4000,
        // 2000), and 4 gives 1000x750, so 4 is used. If the bounds could not be read, the loop
        // stops at 1.
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = decode(context, uri, options);
        // The second pass returns null when the stream is not a decodable image.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return bitmap;
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
