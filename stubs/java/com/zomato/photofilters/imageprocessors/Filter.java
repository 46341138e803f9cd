package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * Stand-in for the filter class of the photo-filter library, which is not served here. Written from
 * this app's calls: a filter is described by one colour matrix (4x5, as android.graphics.ColorMatrix
 * lays it out), and processFilter runs it over every pixel in Java.
 */
public class Filter {

    private final float[] m;

    /**
     * The library's Filter has no such constructor; it is built from subfilters.
     */
    public Filter(ColorMatrix colorMatrix) {
        m = colorMatrix.getArray().clone();
    }

    /**
     * Changes the pixels of the given mutable bitmap and returns it.
     */
    public Bitmap processFilter(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float a = p >>> 24, r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            pixels[i] = channel(0, r, g, b, a) << 16 | channel(5, r, g, b, a) << 8 | channel(10, r, g, b, a)
                    | channel(15, r, g, b, a) << 24;
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private int channel(int row, float r, float g, float b, float a) {
        float v = m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3] * a + m[row + 4];
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
