/*
 * Home screen that sends taps to the editor or My Creations and starts loading an Audience Network
 * native ad into its container on creation. Back does not close it directly. It opens the exit
 * screen for a result under EXIT_REQUEST, and only a RESULT_OK answer finishes home. Any other
 * result, such as the no button closing the exit screen, leaves home open.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import rich.multiplephotoblender.app.Activities.ImageEditingActivity;
import rich.multiplephotoblender.app.R;

/**
 * Home screen: opens the editor or My Creations and shows a native ad
 * ({@link FacebookNativeAdListener}). Back asks through {@link ExitActivity} and closes home
 * when the user chose to exit.
 */
public class SecondSplashActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to recognise the exit screen's answer.
     */
    static final int EXIT_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_splash);
        findViewById(R.id.edit_photo_btn).setOnClickListener(this);
        findViewById(R.id.my_creations_btn).setOnClickListener(this);

        NativeAdLayout adLayout = findViewById(R.id.native_ad_container);
        // The ad loads asynchronously. The listener is given the ad, its layout and this activity
        // to fill the container when it arrives.
        NativeAd nativeAd = new NativeAd(this, getString(R.string.fb_native_placement_id));
        nativeAd.setAdListener(new FacebookNativeAdListener(this, nativeAd, adLayout, this));
        nativeAd.loadAd();
    }

    @Override
    public void onClick(View view) {
        // Taps from any other view id fall through and do nothing.
        switch (view.getId()) {
            case R.id.edit_photo_btn:
                startActivity(new Intent(this, ImageEditingActivity.class));
                break;
            case R.id.my_creations_btn:
                startActivity(new Intent(this, MyCreationActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes home on its own.
        startActivityForResult(new Intent(this, ExitActivity.class), EXIT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK means yes was chosen on the exit dialog.
        if (requestCode == EXIT_REQUEST && resultCode == RESULT_OK)
            finish();
    }
}
