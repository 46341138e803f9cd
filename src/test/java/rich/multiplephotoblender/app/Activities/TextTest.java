/*
 * Robolectric tests add text through the text tab. The type helper taps the tab and builds the
 * text screen from the intent the editor started. It then types, presses done and feeds that
 * screen's result back to the editor. The tests check the returned extras, that the new text is
 * selected and drawn with white pixels, that empty text adds nothing, and that touching text
 * selects it.
 */
package rich.multiplephotoblender.app.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rich.multiplephotoblender.app.R;
import rich.multiplephotoblender.app.StickerViewNew.textmodule.TextActivity;
import rich.multiplephotoblender.app.StickerViewNew.textmodule.TextStickerView;
import stickers.StickerItemView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

    /**
     * Kept so tests can compare the extras the editor sent with those it gets back.
     */
    static Intent started;

    /** Text tab, type, done, and the result handed back to the editor. */
    static ShadowActivity type(ImageEditingActivity a, String text) {
        a.findViewById(R.id.op_btm_bar_text_tab).performClick();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // The editor must start the text screen with request code 222.
        assertEquals(222, r.requestCode);
        started = r.intent;
        TextActivity t = Robolectric.buildActivity(TextActivity.class, started).setup().get();
        ((EditText) t.findViewById(R.id.et_text)).setText(text);
        t.findViewById(R.id.btn_text_done).performClick();
        ShadowActivity s = shadowOf(t);
        // receiveResult delivers the text screen's result code and intent to the editor's
        // onActivityResult.
        shadowOf(a).receiveResult(started, s.getResultCode(), s.getResultIntent());
        return s;
    }

    private static int edge(TextStickerView v) {
        // Column 1 at half height lies on the selection border.
        return StickerTest.shot(v).getPixel(1, v.getHeight() / 2);
    }

    @Test
    public void textTabAddsSelectedText() {
        ImageEditingActivity a = Editor.open();
        StickerItemView s = StickerTest.add(a, 0);
        ShadowActivity t = type(a, "Hello");
        assertEquals(Activity.RESULT_OK, t.getResultCode());
        Intent result = t.getResultIntent();
        assertEquals("Hello", result.getStringExtra("text"));
        assertEquals("0", result.getStringExtra("bgDrawable"));
        // The default values differ (0 and 1), so a missing "wi" extra on either side fails the
        // check.
        assertEquals(started.getIntExtra("wi", 0), result.getIntExtra("wi", 1));
        TextStickerView v = (TextStickerView) StickerTest.last();
        assertFalse(s.getBorderVisibility());
        assertEquals(StickerTest.BORDER, edge(v));
        Bitmap b = StickerTest.shot(v);
        int white = 0;
        // Counts pure white pixels along the middle row; at least one must be present.
        for (int x = 0; x < b.getWidth(); x++) {
            if (b.getPixel(x, b.getHeight() / 2) == 0xFFFFFFFF) white++;
        }
        assertTrue(white > 0);
    }

    @Test
    public void emptyDoneAddsNothing() {
        ImageEditingActivity a = Editor.open();
        ShadowActivity t = type(a, "");
        // Empty text must cancel with no result intent, show a toast and add no view.
        assertEquals(Activity.RESULT_CANCELED, t.getResultCode());
        assertNull(t.getResultIntent());
        assertEquals("The text is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ImageEditingActivity.canvasLayout.getChildCount());
    }

    @Test
    public void touchSelectsText() {
        ImageEditingActivity a = Editor.open();
        type(a, "One");
        TextStickerView v = (TextStickerView) StickerTest.last();
        StickerItemView s = StickerTest.add(a, 0);
        // Adding a sticker clears the text's border; the touch must give it back and make the text
        // the selected view.
        assertNotEquals(StickerTest.BORDER, edge(v));
        StickerTest.touch(v, MotionEvent.ACTION_DOWN, 5);
        assertFalse(s.getBorderVisibility());
        assertEquals(StickerTest.BORDER, edge(v));
        assertSame(v, a.selectedView);
    }
}
