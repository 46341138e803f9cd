package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import rich.multiplephotoblender.app.R;

/**
 * My Creations: lists the pictures the editor saved, shares or deletes one, and opens the editor
 * for a new one.
 */
public class MyCreationActivity extends AppCompatActivity
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    // Paths of the saved pictures, oldest first; the listeners read and shrink this list.
    static ArrayList<String> imagePaths = new ArrayList<>();
    CreationGridAdapter adapter;
    TextView emptyView;
    UnifiedNativeAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        // The folder the editor saves into (ImageEditingActivity.saveBitmapToGallery), read anew
        // each time the screen opens.
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                + getResources().getString(R.string.app_name));
        // A new list on every create, so paths from an earlier visit never linger; the adapter
        // reads this static field.
        imagePaths = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable; the grid then stays
        // empty.
        File[] files = folder.listFiles();
        if (files != null) {
            // Sorted by path name, not by modification time.
            Arrays.sort(files);
            for (File file : files) {
                // The match is case-sensitive, so a file ending in ".PNG" is skipped.
                if (file.getName().endsWith(".png")) {
                    imagePaths.add(file.getAbsolutePath());
                }
            }
        }

        // Built after the list is filled, so the first layout already shows every tile.
        adapter = new CreationGridAdapter(this);
        GridView grid = findViewById(R.id.creation_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        grid.setOnItemLongClickListener(this);

        emptyView = findViewById(R.id.empty_view);
        // Set only here; the empty view does not update if a later deletion empties the list.
        emptyView.setVisibility(imagePaths.isEmpty() ? View.VISIBLE : View.GONE);

        findViewById(R.id.edit_btn).setOnClickListener(new EditImageListener(this));
        findViewById(R.id.close_btn).setOnClickListener(new MyCreationCloseListener(this));

        loadNativeAd((LinearLayout) findViewById(R.id.native_ad_creation_container));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position goes to the listener, which indexes imagePaths when share is
        // tapped.
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setMessage(R.string.creation_share_question)
                .setPositiveButton(R.string.creation_share, new ShareCreationListener(this, position))
                .setNegativeButton(R.string.creation_cancel, new DismissCancelListener(this))
                .show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setMessage(R.string.creation_delete_question)
                .setPositiveButton(R.string.creation_delete, new DeleteImageListener(this, position))
                .setNegativeButton(R.string.creation_cancel, new CancelDialogListener(this))
                .show();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    /**
     * Share a saved picture through the chooser.
     *
     * @param title chooser title
     * @param path path of the picture
     */
    void shareImage(String title, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A wildcard image type, so any app that accepts images is offered.
        intent.setType("image/*");
        // The authority must match the provider declared in the manifest, and the file must lie
        // within its configured paths, or getUriForFile throws IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, androidx.core.content.FileProvider.getUriForFile(this,
                "rich.multiplephotoblender.app.provider", new File(path)));
        startActivity(Intent.createChooser(intent, title));
    }

    /**
     * Load Native Ad to fill Native Ad Container
     *
     * @param adContainer container to fill
     */
    private void loadNativeAd(final LinearLayout adContainer) {
        // Requested after the views are set up; the container is filled only when the loader
        // callback fires.
        new AdLoader.Builder(this, getString(R.string.admob_native_advanced_ad_id))
                .forUnifiedNativeAd(new MyCreationNativeAdLoader(this, adContainer))
                .withAdListener(new MyCreationAdListener(this)).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Populate Native Ad View with data
     *
     * @param nativeAd loaded ad whose assets are shown
     * @param adView view that displays the ad
     */
    void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Binding is shared with ShareActivity, so both screens lay out ad assets the same way.
        ShareActivity.bindAdView(nativeAd, adView, new MyCreationAdCallback(this));
    }
}
