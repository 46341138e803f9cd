/*
 * Robolectric tests check the effect grid and the sixteen filters. tapEffect taps a tile and waits
 * out the card shown during filtering. The test then reads the current adjustment's original and
 * working bitmaps and the layer's drawable and tag. A last test calls each filter factory method
 * by reflection on the same picture and requires every result to differ from all the earlier ones.
 */
package rich.multiplephotoblender.app.Activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import adjustment.AdjustmentInfo;
import filter.FilterFactory;
import rich.multiplephotoblender.app.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    /**
     * The card must be visible right after the tap and gone after two seconds of looper time, so
     * callers check results only after filtering is done.
     */
    private static void tapEffect(ImageEditingActivity activity, int tile) {
        GridView grid = activity.findViewById(R.id.gv_op_filters_grid);
        grid.performItemClick(null, tile, tile);
        assertEquals(View.VISIBLE, activity.cardContainer.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.cardContainer.getVisibility());
    }

    /**
     * Grey means equal red, green and blue.
     */
    private static boolean grey(int pixel) {
        return Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel);
    }

    @Test
    public void effectTileFiltersTheLayerAndTileZeroRestoresIt() {
        ImageEditingActivity activity = Editor.open();
        ImageView layer = Editor.addPhoto(activity);
        ImageEditingActivity.opacitySeekBar.setProgress(120);
        ImageEditingActivity.borderSeekBar.setProgress(4);
        Bitmap original = ImageEditingActivity.currentAdjustment.getOriginalBitmap();

        tapEffect(activity, 1);
        Bitmap working = ImageEditingActivity.currentAdjustment.getWorkingBitmap();
        // Tile 1 must grey both halves of the working bitmap while the original keeps its colour.
        assertTrue(grey(working.getPixel(10, 20)) && grey(working.getPixel(50, 20)));
        assertFalse(grey(original.getPixel(10, 20)));
        Bitmap shown = ((BitmapDrawable) layer.getDrawable()).getBitmap();
        assertTrue(grey(shown.getPixel(30, 20)));
        // The shown bitmap keeps the earlier settings: alpha 120, border 4 with its clear corner,
        // and the filtered working bitmap in the tag.
        assertTrue((shown.getPixel(0, 0) >>> 24) < 16);
        assertEquals(120, layer.getImageAlpha());
        AdjustmentInfo tag = (AdjustmentInfo) layer.getTag();
        assertEquals(4, tag.getBorder());
        assertEquals(working, tag.getWorkingBitmap());

        tapEffect(activity, 0);
        // Tile 0 must bring the working bitmap back to the original's pixels.
        assertTrue(ImageEditingActivity.currentAdjustment.getWorkingBitmap().sameAs(original));
    }

    @Test
    public void effectTileWithoutPhotoChangesNothing() {
        ImageEditingActivity activity = Editor.open();
        tapEffect(activity, 5);
        assertEquals(0, ImageEditingActivity.canvasLayout.getChildCount());
    }

    @Test
    public void sixteenFiltersEachLookDifferent() throws Exception {
        // Slot 0 holds the unfiltered picture, so no filter may leave it unchanged.
        Bitmap[] results = new Bitmap[17];
        results[0] = Editor.picture();
        for (int n = 1; n <= 16; n++) {
            Object filter = FilterFactory.class.getMethod("createFilter" + n, android.content.Context.class)
                    .invoke(null, (Object) null);
            results[n] = ((com.zomato.photofilters.imageprocessors.Filter) filter)
                    .processFilter(Editor.picture().copy(Bitmap.Config.ARGB_8888, true));
            for (int m = 0; m < n; m++) {
                assertFalse("filter " + n + " looks like " + m, results[n].sameAs(results[m]));
            }
        }
    }
}
