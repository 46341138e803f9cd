/*
 * Shows the saved image, lets the user share it, and offers a rate dialog. onCreate starts loading
 * a native ad and reads the image path from FontUtil.imagePath. It then calls initViews, which
 * wires the preview, the path text and the buttons. initViews also schedules showRateDialog one
 * second later through ShareRateRunnable. Each share button builds the same ACTION_SEND intent
 * carrying the image and a promo text, pinned to one app's package for the named buttons. Back,
 * from either the button or the key, returns to SecondSplashActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.List;

import rich.multiplephotoblender.app.R;
import helper.FontUtil;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView backButton;
    private ImageView imagePreview;
    private TextView pathText;
    private FloatingActionButton whatsAppButton;
    private FloatingActionButton facebookButton;
    private FloatingActionButton twitterButton;
    private FloatingActionButton instagramButton;
    private FloatingActionButton moreButton;
    /**
     * Holds the last URI built in onClick; if building fails, the previous value (or null) is
     * sent.
     */
    Uri shareUri;
    /**
     * Set by ShareNativeAdLoader to the most recently inflated ad view.
     */
    UnifiedNativeAdView adView;
    /**
     * Replaced in onCreate before initViews reads it for the preview, path text and sharing.
     */
    private String imagePath = "";
    /**
     * Assigned in showRateDialog and read by RateClickListener to save the isRated flag.
     */
    SharedPreferences prefs;
    /**
     * Created only while the user has not rated; RateClickListener cancels it.
     */
    Dialog rateDialog;

    /**
     * Load Native Ad to fill Native Ad Container
     *
     * @param adContainer container to fill
     */
    private void loadNativeAd(final LinearLayout adContainer) {
        // The ad unit id comes from the admob_native_advanced_ad_id string resource.
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, getString(R.string.admob_native_advanced_ad_id));


        // ShareNativeAdLoader inflates and fills the ad view and places it in adContainer.
        builder.forUnifiedNativeAd(new ShareNativeAdLoader(this, adContainer));


        // Default video options, wrapped into the native ad options below.
        com.google.android.gms.ads.VideoOptions videoOptions = new com.google.android.gms.ads.VideoOptions.Builder()
                .build();


        com.google.android.gms.ads.formats.NativeAdOptions adOptions = new com.google.android.gms.ads.formats.NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        com.google.android.gms.ads.AdLoader adLoader = builder.withAdListener(new ShareAdListener(this)).build();
        // Loading is asynchronous; on failure ShareAdListener ignores the error and the container
        // stays as laid out.
        adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Populate Native Ad View with data
     *
     * @param nativeAd loaded ad whose assets are shown
     * @param adView view that displays the ad
     */
    void populateAdView(final com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // ShareAdCallback receives the video events of this screen's ad.
        bindAdView(nativeAd, adView, new ShareAdCallback(this));
    }

    /**
     * Fill the ad view with the ad's assets; shared with MyCreationActivity.
     *
     * @param nativeAd loaded ad whose assets are shown
     * @param adView view that displays the ad
     * @param callbacks video callbacks of the screen that shows the ad
     */
    static void bindAdView(final com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd, UnifiedNativeAdView adView,
                           com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks callbacks) {

        // The video controller picks the media slot: video ads use the MediaView and hide the
        // image view, other ads show their first image and hide the MediaView.
        com.google.android.gms.ads.VideoController vc = nativeAd.getVideoController();

        vc.setVideoLifecycleCallbacks(callbacks);


        MediaView mediaView = adView.findViewById(R.id.ad_media);


        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);


            List<com.google.android.gms.ads.formats.NativeAd.Image> images = nativeAd.getImages();


            // Reads entry 0 of getImages, so an ad without video must carry at least one image.
            mainImageView.setImageDrawable(images.get(0).getDrawable());
        }


        // Each asset view is registered with the UnifiedNativeAdView so the SDK knows which child
        // shows which asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());


        // A missing icon is GONE and frees its space; missing price, store, stars and advertiser
        // below are INVISIBLE and keep theirs.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Display rate dialog if not rated yet.
     */
    final void showRateDialog() {
        // Once RateClickListener has stored isRated as true, the dialog is never built again.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if(!prefs.getBoolean("isRated",false)) {
            rateDialog = new Dialog(this, android.R.style.Theme_Translucent);
            // Transitions are turned off through the DialogNoAnimation style; with the translucent
            // theme and no title, the layout fills the window.
            rateDialog.getWindow().getAttributes().windowAnimations = R.style.DialogNoAnimation;
            rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            rateDialog.setContentView(R.layout.rate_dialog_layout);
            ImageView rate = rateDialog.findViewById(R.id.rate_us_btn);
            rate.setOnClickListener(new RateClickListener(this));
            rateDialog.show();
        }
    }

    /**
     * Initialize all views and data sources
     */
    private void initViews(){
        backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(this);

        imagePreview = findViewById(R.id.preview_image);
        // The preview loads the image straight from a file URI; the same path is shown as text
        // below.
        File imgFile = new  File(imagePath);
        imagePreview.setImageURI(Uri.fromFile(imgFile));

        pathText = findViewById(R.id.image_path_text_view);
        pathText.setText(imagePath);

        whatsAppButton = findViewById(R.id.whatsapp_share_button);
        whatsAppButton.setOnClickListener(this);

        facebookButton = findViewById(R.id.facebook_share_button);
        facebookButton.setOnClickListener(this);

        twitterButton = findViewById(R.id.twitter_share_btn);
        twitterButton.setOnClickListener(this);

        instagramButton = findViewById(R.id.instagram_share_btn);
        instagramButton.setOnClickListener(this);

        moreButton = findViewById(R.id.more_share_button);
        moreButton.setOnClickListener(this);

        // The handler is created on the thread running onCreate, so the rate prompt runs there one
        // second after the views are set up.
        new Handler().postDelayed(
                new ShareRateRunnable(this),
                1000
        );

    }

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP removes the screens above SecondSplashActivity if it is already
        // in the task; this screen is finished as well.
        Intent intent = new Intent(getApplicationContext(), SecondSplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // One intent serves every button; only the target package set in the switch differs.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.kindly_to_check)+" " +
                "Created By : https://play.google.com/store/apps/details?id="+getPackageName());

        try {
            // From API level 23 a FileProvider content URI with the app's provider authority is
            // used, below it a plain file URI; any exception while building it is swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shareUri = androidx.core.content.FileProvider.getUriForFile(this,
                        "rich.multiplephotoblender.app.provider",
                        new File(imagePath));
            } else {
                shareUri = Uri.fromFile(new File(imagePath));
            }
        } catch (Exception er) {

        }

        intent.putExtra(Intent.EXTRA_STREAM, shareUri);
        // For each named app, setPackage pins the intent, and a failed start, such as when that
        // app is absent, shows a toast instead.
        switch (view.getId()) {
            case R.id.whatsapp_share_button:
                try {
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                } catch (Exception er) {
                    Toast toast = Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG);
                    toast.show();
                }
                break;

            case R.id.instagram_share_btn:
                try {
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                } catch (Exception er) {
                    Toast toast = Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG);
                    toast.show();
                }
                break;

            case R.id.twitter_share_btn:
                try {
                    intent.setPackage("com.twitter.android");
                    startActivity(intent);
                } catch (Exception er) {
                    Toast toast = Toast.makeText(this, "Twitter doesn't installed", Toast.LENGTH_LONG);
                    toast.show();
                }
                break;

            case R.id.facebook_share_button:
                try {
                    intent.setPackage("com.facebook.katana");
                    startActivity(intent);
                } catch (Exception er) {
                    Toast toast = Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG);
                    toast.show();
                }
                break;

            case R.id.more_share_button:
                // The chooser offers every app that accepts an image send.
                startActivity(Intent.createChooser(intent, "Share Image using"));
                break;

            // Same route as onBackPressed.
            case R.id.back_btn:
                Intent homeIntent = new Intent(getApplicationContext(),SecondSplashActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);
        // Installs a VmPolicy with no checks enabled, replacing the VM policy in effect before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // The ad load does not depend on imagePath, so it can start first.
        loadNativeAd((LinearLayout) findViewById(R.id.native_ad_share_cotainer));
        // Must run before initViews, which reads imagePath.
        imagePath = FontUtil.imagePath;
        initViews();
    }
    @Override
    protected void onResume() {
        super.onResume();

    }
}
