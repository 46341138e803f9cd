/*
 * Robolectric tests of the screen shown after a photo is saved. Each test first runs a save
 * through the editor to get the intent that starts ShareActivity, then opens ShareActivity with
 * it, so FontUtil.imagePath and the file on disk come from that save. The tests cover the preview
 * and path text, the share buttons with and without a matching app, the delayed rate dialog and
 * the preference that stops it, and both ways back to the home screen.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.*;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import helper.FontUtil;
import rich.multiplephotoblender.app.Activities.*;
import rich.multiplephotoblender.app.R;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Expected prefix of the content URI for a saved picture; the space in the folder name appears
     * encoded as %20, and the file name is appended in the test.
     */
    static final String SAVED = "content://rich.multiplephotoblender.app.provider/external_files/Photo%20Layers/";

    /** FileProvider caches a former test's storage dir. */
    @Before
    public void clearProviderCache() throws Exception {
        // The field is private and static, so it is reached by reflection; clearing it stops a URI
        // being built from a directory belonging to an earlier test.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Intent the editor starts after its save tab is tapped; the tests hand it to ShareActivity as
     * if the editor had launched it.
     */
    static Intent save() {
        ImageEditingActivity editor = Editor.open();
        Editor.addPhoto(editor);
        editor.findViewById(R.id.op_btm_bar_save_tab).performClick();
        return shadowOf(editor).getNextStartedActivity();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views are laid out
     * before any clicks.
     */
    static ShareActivity open(Intent saved) {
        return Robolectric.buildActivity(ShareActivity.class, saved).setup().get();
    }

    @Test
    public void showsSavedPictureAndPath() {
        ShareActivity share = open(save());
        // Prefixing "" turns the CharSequence into a String so it can be compared with the path.
        assertEquals(FontUtil.imagePath, "" + ((TextView) share.findViewById(R.id.image_path_text_view)).getText());
        assertTrue(((BitmapDrawable) ((ImageView) share.findViewById(R.id.preview_image)).getDrawable())
                .getBitmap().sameAs(BitmapFactory.decodeFile(FontUtil.imagePath)));
    }

    @Test
    public void appButtonsShareToTheirAppOrToastIfMissing() throws Exception {
        ShareActivity share = open(save());
        String uri = SAVED + new File(FontUtil.imagePath).getName();
        share.findViewById(R.id.more_share_button).performClick();
        // The more button starts a chooser, so the actual SEND intent is wrapped in EXTRA_INTENT.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Action, type and stream are joined into one string so a single assertion checks all
        // three.
        assertEquals(Intent.ACTION_SEND + "image/*" + uri, send.getAction() + send.getType() + send.getParcelableExtra(Intent.EXTRA_STREAM));

        // From here startActivity throws when nothing resolves the intent, which is what makes
        // each button's first tap show the not-installed toast.
        shadowOf(share.getApplication()).checkActivities(true);
        int[] ids = {R.id.whatsapp_share_button, R.id.facebook_share_button, R.id.twitter_share_btn, R.id.instagram_share_btn};
        // Pairs of display name and package: for i = 1 the name is apps[2], "Facebook", and the
        // package is apps[3].
        String[] apps = {"WhatsApp", "com.whatsapp", "Facebook", "com.facebook.katana",
                "Twitter", "com.twitter.android", "Instagram", "com.instagram.android"};
        for (int i = 0; i < 4; i++) {
            String app = apps[2 * i + 1];
            share.findViewById(ids[i]).performClick();
            assertEquals(apps[2 * i] + " doesn't installed", ShadowToast.getTextOfLatestToast());
            ComponentName handler = new ComponentName(app, "Share");
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "image/*");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(share.getPackageManager()).addActivityIfNotPresent(handler);
            shadowOf(share.getPackageManager()).addIntentFilterForActivity(handler, filter);
            share.findViewById(ids[i]).performClick();
            send = shadowOf(share).getNextStartedActivity();
            assertEquals(app + uri, send.getPackage() + send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + share.getPackageName()));
        }
    }

    @Test
    public void rateDialogShowsAfterOneSecondUntilRated() {
        Intent saved = save();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, saved).create().get();
        // Only create() runs here; the dialog is still null at 999 ms and is showing once the
        // 1000th ms passes.
        ShadowLooper.idleMainLooper(999, MILLISECONDS);
        assertNull(share.rateDialog);
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertTrue(share.rateDialog.isShowing());
        share.rateDialog.findViewById(R.id.rate_us_btn).performClick();
        assertFalse(share.rateDialog.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(share).getBoolean("isRated", false));
        assertEquals("market://details?id=" + share.getPackageName(), shadowOf(share).getNextStartedActivity().getDataString());
        // The preference persists within the test, so a fresh ShareActivity shows no dialog even
        // after 2000 ms.
        share = open(saved);
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        assertNull(share.rateDialog);
    }

    @Test
    public void backAndBackButtonGoHome() {
        Intent saved = save();
        // Two activities from the same saved intent: one goes back with the system back action,
        // the other with the on-screen button.
        ShareActivity[] shares = {open(saved), open(saved)};
        shares[0].onBackPressed();
        shares[1].findViewById(R.id.back_btn).performClick();
        for (ShareActivity share : shares) {
            Intent home = shadowOf(share).getNextStartedActivity();
            // The flags are appended as a number, so getFlags() must equal FLAG_ACTIVITY_CLEAR_TOP
            // alone, 67108864, with no other flag set.
            assertEquals(SecondSplashActivity.class.getName() + Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    home.getComponent().getClassName() + home.getFlags());
            assertTrue(share.isFinishing());
        }
    }
}
