package rich.multiplephotoblender.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import rich.multiplephotoblender.app.SplashExit.activities.SplashScreen;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as Android would: launches SplashScreen, runs each screen's posted
 * timers and follows every activity the app starts, printing each screen's class name and saving a
 * PNG of its window under target/start/. Stops where the app waits for a tap. Not part of the test
 * run: {@code mvn -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreen.class);
        // The loop ends at the first screen that starts nothing, which is where the app waits for
        // a tap.
        while (next != null) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println(type.getSimpleName());
            View window = activity.getWindow().getDecorView();
            // createBitmap throws IllegalArgumentException if the window has zero width or height,
            // so it must already be laid out by setup.
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream(new File(dir, type.getSimpleName() + ".png"))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Thirty seconds of looper time lets each screen's timers fire. Only the first
            // activity a screen starts is followed.
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }
    }
}
