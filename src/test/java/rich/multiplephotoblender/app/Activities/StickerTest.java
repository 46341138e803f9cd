/*
 * Robolectric tests add stickers through the sticker grid and check them by drawing each view into
 * a bitmap. They cover placement and size, selection borders, the hue and alpha bars acting only
 * on the selected sticker, touch selection and dragging, and borders being left out of the saved
 * picture. The helpers last, add, shot and touch are shared with the text tests.
 */
package rich.multiplephotoblender.app.Activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import helper.FontUtil;
import rich.multiplephotoblender.app.R;
import stickers.StickerItemView;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    /**
     * Colour of the selection border, compared against drawn pixels.
     */
    static final int BORDER = 0xFF00897B;

    static View last() {
        return ImageEditingActivity.canvasLayout.getChildAt(ImageEditingActivity.canvasLayout.getChildCount() - 1);
    }

    /**
     * The tapped sticker is added as the canvas's last child.
     */
    static StickerItemView add(ImageEditingActivity a, int n) {
        ((GridView) a.findViewById(R.id.gv_op_stickers_grid)).performItemClick(null, n, n);
        return (StickerItemView) last();
    }

    static Bitmap shot(View v) {
        // Runs pending layout first, so the view has its size before it is drawn into a bitmap of
        // that size.
        ShadowLooper.idleMainLooper();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    static void touch(View v, int action, float at) {
        // The same value goes to x and y, with both times and the meta state set to 0.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0));
    }

    @Test
    public void tapAddsCentredSelectedSticker() {
        ImageEditingActivity a = Editor.open();
        TextTest.type(a, "Hi");
        View text = last();
        StickerItemView first = add(a, 0);
        StickerItemView s = add(a, 4);
        int side = a.dpToPx(a, 140);
        assertEquals(side, s.getLayoutParams().width);
        assertEquals(side, s.getLayoutParams().height);
        // The sticker is centred: half the canvas width minus 70 dp, which is half of its 140 dp
        // side.
        assertEquals(ImageEditingActivity.canvasLayout.getWidth() / 2 - a.dpToPx(a, 70), s.getX(), 0);
        assertEquals(ImageEditingActivity.canvasLayout.getHeight() / 2 - a.dpToPx(a, 70), s.getY(), 0);
        assertTrue(s.getBorderVisibility());
        assertFalse(first.getBorderVisibility());
        // Adding stickers also clears the border of the text added before them.
        assertNotEquals(BORDER, shot(text).getPixel(1, text.getHeight() / 2));
        Bitmap got = shot(s);
        assertEquals(BORDER, got.getPixel(0, side / 2));
        Bitmap want = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Drawable d = a.getDrawable(R.drawable.stickers5);
        d.setBounds(0, 0, side, side);
        d.draw(new Canvas(want));
        // Skips a 4 px band at each edge, where the border is drawn, and requires the rest to
        // match stickers5 drawn alone; tile 4 maps to the fifth sticker.
        for (int x = 4; x < side - 4; x++) {
            for (int y = 4; y < side - 4; y++) {
                assertEquals(want.getPixel(x, y), got.getPixel(x, y));
            }
        }
    }

    @Test
    public void barsChangeOnlySelectedSticker() {
        ImageEditingActivity a = Editor.open();
        StickerItemView other = add(a, 0);
        StickerItemView s = add(a, 1);
        Bitmap before = shot(s), otherBefore = shot(other);
        a.hueSeekBar.setProgress(180);
        // Hue 180 changes the drawing, and alpha 100 turns the centre's alpha from 255 to 100.
        assertFalse(before.sameAs(shot(s)));
        a.alphaSeekBar.setProgress(100);
        int c = s.getWidth() / 2;
        assertEquals(255, before.getPixel(c, c) >>> 24);
        assertEquals(100, shot(s).getPixel(c, c) >>> 24);
        assertEquals(180, s.getHueProg());
        assertEquals(100, s.getAlphaProg());
        assertEquals(0, other.getHueProg());
        assertEquals(255, other.getAlphaProg());
        // The other sticker keeps hue 0, alpha 255 and its exact pixels, because each
        // StickerItemView mutates its own drawable.
        assertTrue(otherBefore.sameAs(shot(other)));
    }

    @Test
    public void touchSelectsMovesBarsAndDrags() {
        ImageEditingActivity a = Editor.open();
        StickerItemView first = add(a, 0);
        a.hueSeekBar.setProgress(90);
        a.alphaSeekBar.setProgress(120);
        StickerItemView second = add(a, 1);
        touch(first, MotionEvent.ACTION_DOWN, 5);
        touch(first, MotionEvent.ACTION_UP, 5);
        touch(second, MotionEvent.ACTION_DOWN, 10);
        assertTrue(second.getBorderVisibility());
        assertFalse(first.getBorderVisibility());
        // Selecting a sticker loads its own values into the bars (0 and 255 here), while the first
        // sticker keeps its 90 and 120.
        assertSame(second, a.selectedView);
        assertEquals(0, a.hueSeekBar.getProgress());
        assertEquals(255, a.alphaSeekBar.getProgress());
        assertEquals(90, first.getHueProg());
        assertEquals(120, first.getAlphaProg());
        float x = second.getX();
        touch(second, MotionEvent.ACTION_MOVE, 40);
        // A move from 10 to 40 shifts the sticker by 30 px.
        assertEquals(x + 30, second.getX(), 0);
    }

    @Test
    public void saveHidesBorders() {
        ImageEditingActivity a = Editor.open();
        StickerItemView s = add(a, 2);
        // Before saving, the border sits at the sticker's corner pixel.
        assertEquals(BORDER, shot(s).getPixel(0, 0));
        a.findViewById(R.id.op_btm_bar_save_tab).performClick();
        Bitmap saved = BitmapFactory.decodeFile(FontUtil.imagePath);
        int x = (int) s.getX(), y = (int) s.getY();
        for (int i = 0; i < s.getWidth(); i++) {
            // The saved picture must have no border colour along the sticker's top and left edges.
            assertNotEquals(BORDER, saved.getPixel(x + i, y));
            assertNotEquals(BORDER, saved.getPixel(x, y + i));
        }
    }
}
