package rich.multiplephotoblender.app.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import rich.multiplephotoblender.app.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: opens the real editor and picks photos through its add-photo button.
 */
public class Editor {

    public static ImageEditingActivity open() {
        ImageEditingActivity activity = Robolectric.buildActivity(ImageEditingActivity.class).setup().get();
        // Runs the tasks posted during setup, so callers see the editor at rest.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** A 60x40 picture: red on the left half, blue on the right. */
    public static Bitmap picture() {
        // The two halves differ so that tests can tell filtering, blur and placement apart pixel
        // by pixel.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 60, 30));
        for (int x = 30; x < 60; x++) {
            for (int y = 0; y < 40; y++) {
                bitmap.setPixel(x, y, Color.rgb(20, 90, 220));
            }
        }
        return bitmap;
    }

    /** Taps the add-photo button and answers the gallery pick with {@link #picture()}; returns the new layer. */
    public static ImageView addPhoto(ImageEditingActivity activity) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture().compress(Bitmap.CompressFormat.PNG, 100, png);
        // Each call gets a fresh URI, so every added photo has its own registered stream.
        Uri uri = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri,
                () -> new ByteArrayInputStream(png.toByteArray()));
        activity.findViewById(R.id.fab_add_bg_image).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the user picks while the menu fades out
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The new layer is the canvas's last child.
        return (ImageView) ImageEditingActivity.canvasLayout.getChildAt(ImageEditingActivity.canvasLayout.getChildCount() - 1);
    }
}
