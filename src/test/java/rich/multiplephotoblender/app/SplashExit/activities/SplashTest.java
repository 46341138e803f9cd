/*
 * Robolectric tests of the launch path and the screens around it. The splash screen hands off to
 * the start screen after a delay. The start screen leads either to home or to the detail of a
 * suggested app, depending on the static lists in AppListData. The home screen opens the editor or
 * the creations list, and on back it asks ExitActivity for a result. That result then decides
 * whether home finishes.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import data.AppListData;
import rich.multiplephotoblender.app.Activities.ImageEditingActivity;
import rich.multiplephotoblender.app.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Runs the main looper only up to now, so tasks posted with a delay stay pending until a test
     * advances the clock.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Pops the next started intent and checks its target class; if nothing was started,
     * getComponent() is called on null and the test fails.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void launchOpensStartScreenAfterDelayAndCloses() {
        SplashScreen splash = open(SplashScreen.class);
        // Nothing is started after the first second, but after the second one the start screen is,
        // so the delay lies between 1 and 2 seconds.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        next(splash, FirstSplashActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startOpensHomeOrTheSuggestedAppWhoseButtonsWork() {
        // The lists are static, so they are emptied to give the start screen no suggested app,
        // whatever ran before.
        AppListData.splashAppList.clear();
        AppListData.appDetailList.clear();
        FirstSplashActivity first = open(FirstSplashActivity.class);
        first.findViewById(R.id.start_btn).performClick();
        next(first, SecondSplashActivity.class);
        assertTrue(first.isFinishing());

        String url = "market://details?id=a.b";
        AppListData.AppItem app = new AppListData.AppItem("Blur", url);
        AppListData.splashAppList.add(app);
        AppListData.appDetailList.add(app);
        // A String index of "0" points the detail screen at the one app just added.
        AppDetailActivity.selectedIndex = "0";
        first = open(FirstSplashActivity.class);
        first.findViewById(R.id.start_btn).performClick();
        next(first, AppDetailActivity.class);

        AppDetailActivity detail = open(AppDetailActivity.class);
        assertEquals("Blur", ((TextView) detail.findViewById(R.id.app_name_text)).getText().toString());
        // The install button and the banner must both open the app's market URL with ACTION_VIEW.
        for (int id : new int[]{R.id.install_btn, R.id.app_banner}) {
            detail.findViewById(id).performClick();
            Intent view = shadowOf(detail).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(url, view.getDataString());
        }
        detail.findViewById(R.id.share_app_btn).performClick();
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Hey, download this app!/" + url, share.getStringExtra(Intent.EXTRA_TEXT));
        detail.findViewById(R.id.detail_back_btn).performClick();
        next(detail, SecondSplashActivity.class);
        assertTrue(detail.isFinishing());
        // From here an intent that no activity resolves makes startActivity throw; with no store
        // app registered, the install tap ends in the toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        detail.findViewById(R.id.install_btn).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeOpensEditorCreationsAndExitAsks() {
        SecondSplashActivity home = open(SecondSplashActivity.class);
        home.findViewById(R.id.edit_photo_btn).performClick();
        next(home, ImageEditingActivity.class);
        home.findViewById(R.id.my_creations_btn).performClick();
        next(home, MyCreationActivity.class);
        home.onBackPressed();
        // Home starts ExitActivity for a result rather than finishing at once; the recorded intent
        // is kept to deliver results back later.
        Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ExitActivity.class.getName(), ask.getComponent().getClassName());

        ExitActivity exit = open(ExitActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A full back press (down then up) leaves the dialog showing.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.exit_no_btn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(exit).getResultCode());
        // Delivering the cancelled result by hand shows that home stays open on RESULT_CANCELED
        // and finishes only on RESULT_OK below.
        shadowOf(home).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertFalse(home.isFinishing());

        exit = open(ExitActivity.class);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit_yes_btn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, null);
        assertTrue(home.isFinishing());
    }
}
