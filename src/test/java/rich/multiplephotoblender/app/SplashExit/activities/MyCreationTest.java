/*
 * Robolectric tests for the saved-pictures screen. Before each test two PNG copies of the test
 * picture are written to a "Photo Layers" folder under external storage and the screen is opened.
 * The tests then work the grid and its dialogs: listing, the empty view, delete by long press,
 * share through a chooser, and the edit and close buttons. Helpers press a dialog button and
 * return the grid's tile count after the looper has run.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;

import rich.multiplephotoblender.app.Activities.*;
import rich.multiplephotoblender.app.R;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {

    File first, second;
    MyCreationActivity activity;
    GridView grid;

    @Before
    public void setUp() throws Exception {
        new ShareTest().clearProviderCache();
        // The files must exist before open, since the screen reads the folder when it starts.
        File folder = new File(Environment.getExternalStorageDirectory(), "Photo Layers");
        folder.mkdirs();
        first = new File(folder, "Blender_1.png");
        second = new File(folder, "Blender_2.png");
        for (File file : new File[]{first, second}) {
            try (OutputStream out = new FileOutputStream(file)) {
                Editor.picture().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        open();
    }

    void open() {
        activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        grid = activity.findViewById(R.id.creation_grid);
        ShadowLooper.idleMainLooper();
    }

    boolean empty() {
        return activity.emptyView.getVisibility() == View.VISIBLE;
    }

    int answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return grid.getChildCount();
    }

    int longPress(int button) {
        // Calls the long-click listener directly on the first tile.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        return answer(button);
    }

    @Test
    public void listsBothOrSaysThereAreNone() {
        assertNotNull(((ImageView) grid.getChildAt(1)).getDrawable());
        assertFalse(empty());
        first.delete();
        second.delete();
        open();
        assertTrue(empty());
    }

    @Test
    public void deleteRemovesFileAndTileCancelKeepsBoth() {
        // The negative button keeps both files, and each positive answer deletes the first tile's
        // file: 2, then 1, then 0 tiles with the empty view.
        assertEquals(2, longPress(BUTTON_NEGATIVE));
        assertTrue(first.exists());
        assertEquals(1, longPress(BUTTON_POSITIVE));
        assertFalse(first.exists() || empty());
        assertEquals(0, longPress(BUTTON_POSITIVE));
        assertTrue(empty());
    }

    @Test
    public void shareSendsPictureThroughChooser() {
        grid.performItemClick(null, 0, 0);
        answer(BUTTON_POSITIVE);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Potrait Mode Camera", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Joined into one string, so one check covers the send action, the image type and the
        // stream of Blender_1.png.
        assertEquals(Intent.ACTION_SEND + "image/*" + ShareTest.SAVED + "Blender_1.png",
                send.getAction() + send.getType() + send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void editOpensEditorCloseCloses() {
        activity.findViewById(R.id.edit_btn).performClick();
        assertEquals(ImageEditingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Opens again because edit has already finished the first activity.
        open();
        activity.findViewById(R.id.close_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
