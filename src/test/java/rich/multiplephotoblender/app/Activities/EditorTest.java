/*
 * Robolectric tests drive the editor through the Editor helper, then read the activity's views,
 * its static fields and the files it writes. Each test opens a fresh activity and may add a photo
 * layer. It then taps tiles, tabs, seek bars or the save tab and checks the visible result. The
 * static fields canvasLayout, currentAdjustment, the seek bars and FontUtil.imagePath carry the
 * state the assertions read, so a check depends on the taps made before it in the same test.
 */
package rich.multiplephotoblender.app.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adjustment.AdjustmentInfo;
import helper.FontUtil;
import rich.multiplephotoblender.app.R;
import rich.multiplephotoblender.app.SplashExit.activities.ShareActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Casts to BitmapDrawable, so it fails if the view shows any other kind of drawable.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * sameAs on the returned bitmap compares size, config and every pixel, so the background must
     * be exactly this texture.
     */
    private static Bitmap texture(ImageEditingActivity activity, int resId) {
        return ((BitmapDrawable) activity.getDrawable(resId)).getBitmap();
    }

    @Test
    public void opensWithFirstTextureAndClosesAdDialogOnNoFill() {
        ImageEditingActivity activity = Editor.open();
        assertTrue(shown(activity.backgroundImage).sameAs(texture(activity, R.drawable.texture1)));
        // The dialog must already be up right after open, and must be gone once the main looper
        // has run for 2.1 s.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The stand-in's no-fill answer closes it after 2 s, before the 5 s fallback.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addedPhotoIsAVisibleLayerWithItsAdjustment() {
        ImageEditingActivity activity = Editor.open();
        ImageView layer = Editor.addPhoto(activity);
        // The layer is sized through its layout params, here 200 pixels wide.
        assertEquals(200, layer.getLayoutParams().width);
        AdjustmentInfo info = (AdjustmentInfo) layer.getTag();
        // The AdjustmentInfo tag, the view's id and the current adjustment must share one id; this
        // is how the view is tied to its adjustment.
        assertEquals(ImageEditingActivity.currentAdjustment.getId(), info.getId());
        assertEquals(layer.getId(), info.getId());
        assertEquals(View.VISIBLE, activity.adjustPanel.getVisibility());
        // A new layer starts fully opaque (255) with a border of 1.
        assertEquals(255, ImageEditingActivity.opacitySeekBar.getProgress());
        assertEquals(1, ImageEditingActivity.borderSeekBar.getProgress());
        assertEquals(255, layer.getImageAlpha());
    }

    @Test
    public void textureTileSetsBackground() {
        ImageEditingActivity activity = Editor.open();
        GridView grid = activity.findViewById(R.id.gv_op_textures_grid);
        // Grid positions start at 0, so position 3 must set the fourth texture.
        grid.performItemClick(null, 3, 3);
        assertTrue(shown(activity.backgroundImage).sameAs(texture(activity, R.drawable.texture4)));
    }

    @Test
    public void adjustBarsApplyAndCancel() {
        ImageEditingActivity activity = Editor.open();
        ImageView layer = Editor.addPhoto(activity);
        ImageEditingActivity.opacitySeekBar.setProgress(100);
        assertEquals(100, layer.getImageAlpha());
        assertEquals(100, ((AdjustmentInfo) layer.getTag()).getAlpha());

        ImageEditingActivity.borderSeekBar.setProgress(0);
        // Progress 0 must leave the border at 1, so the smallest border is 1.
        assertEquals(1, ImageEditingActivity.currentAdjustment.getBorder());
        ImageEditingActivity.borderSeekBar.setProgress(12);
        assertEquals(12, ((AdjustmentInfo) layer.getTag()).getBorder());
        Bitmap blurred = shown(layer);
        // The unsigned shift by 24 takes the alpha byte: at border 12 the corner must be almost
        // clear (below 16) while the centre (30, 20) of the 60x40 picture stays above 150.
        assertTrue((blurred.getPixel(0, 0) >>> 24) < 16);
        assertTrue((blurred.getPixel(30, 20) >>> 24) > 150);

        activity.findViewById(R.id.iv_op_filter_apply).performClick();
        Bitmap saved = BitmapFactory.decodeFile(FontUtil.imagePath);
        // Apply must write the layer's original bitmap, unblurred, to FontUtil.imagePath.
        assertTrue(saved.sameAs(ImageEditingActivity.currentAdjustment.getOriginalBitmap()));

        activity.findViewById(R.id.iv_op_filter_cancel).performClick();
        // Cancel removes the layer, which leaves the canvas with no children.
        assertEquals(0, ImageEditingActivity.canvasLayout.getChildCount());
    }

    @Test
    public void tabsToggleTheirPanelsAndHomeGoesBack() {
        ImageEditingActivity activity = Editor.open();
        int[] tabs = {R.id.op_btm_bar_texture_tab, R.id.op_btm_bar_filter_tab, R.id.op_btm_bar_adjust_tab,
                R.id.op_btm_bar_stickers_tab};
        View[] panels = {activity.texturePanel, activity.effectsPanel, activity.adjustPanel, activity.stickerPanel};
        // Each tab must show only its own panel and hide the action menu and the add-photo button.
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            for (int j = 0; j < panels.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, panels[j].getVisibility());
            }
            assertEquals(View.GONE, activity.actionMenu.getVisibility());
            assertEquals(View.GONE, activity.pickImageFab.getVisibility());
        }
        activity.findViewById(R.id.op_btm_bar_stickers_tab).performClick();
        // A second tap on the open tab closes it; 600 ms of looper time lets the hide finish
        // before the menu check.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, activity.stickerPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.actionMenu.getVisibility());

        activity.findViewById(R.id.op_btm_bar_texture_tab).performClick();
        // A tap on the preview frame also closes the open panel.
        activity.findViewById(R.id.fl_op_preview_frame).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, activity.texturePanel.getVisibility());

        activity.findViewById(R.id.op_btm_bar_home_tab).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWritesPictureAndOpensShareOnlyWithALayer() throws Exception {
        ImageEditingActivity activity = Editor.open();
        // Save without a layer still writes a Blender_<8 digits>_<6 digits>.png file in a folder
        // named after the app under external storage, but only shows a toast and starts no screen.
        activity.findViewById(R.id.op_btm_bar_save_tab).performClick();
        File first = new File(FontUtil.imagePath);
        assertTrue(first.getName().matches("Blender_\\d{8}_\\d{6}\\.png"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name)),
                first.getParentFile());
        assertTrue(first.exists());
        assertEquals("Please Select Image...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Editor.addPhoto(activity);
        activity.findViewById(R.id.op_btm_bar_save_tab).performClick();
        Bitmap saved = BitmapFactory.decodeFile(FontUtil.imagePath);
        View preview = activity.findViewById(R.id.fl_op_preview_frame);
        // The point 50 px left of the preview's centre must fall in the picture's red half:
        // Color.rgb(200, 60, 30) is 0xFFC83C1E, fully opaque.
        assertEquals(preview.getWidth(), saved.getWidth());
        int photo = saved.getPixel(preview.getWidth() / 2 - 50, preview.getHeight() / 2);
        assertEquals(0xFFC83C1E, photo);
        assertEquals(ShareActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The last broadcast must be a media scan of the file just saved.
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(FontUtil.imagePath, scan.getData().getPath());

        // Storage that can't be written: no share screen, and the path keeps the last saved file.
        File blocked = new File(first.getParentFile(), "blocked");
        // A plain file used as the storage root means no folder can be made under it.
        assertTrue(blocked.createNewFile());
        ShadowEnvironment.setExternalStorageDirectory(blocked.toPath());
        String last = FontUtil.imagePath;
        // Clears the ShareActivity start left by the earlier save, so the null check below only
        // sees this save.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.op_btm_bar_save_tab).performClick();
        assertEquals(last, FontUtil.imagePath);
        assertEquals("Image not saved...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
