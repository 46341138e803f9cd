/*
 * Runs a photo-collage editor screen: a preview frame holds a texture background and a canvas
 * frame, and picked photos, stickers and text stickers are added to the canvas as child views.
 * onCreate starts ad loading, then initViews binds the texture, adjust, effect and sticker panels,
 * whose listeners get this activity and read or write its fields. Bottom-bar taps in onClick
 * switch which panel is shown, fading the menu out and hiding panels 500 ms later. A picked photo
 * or a finished text edit comes back through onActivityResult, which adds a new canvas child. The
 * static canvasLayout, seek bars and currentAdjustment are shared with helper classes, so they are
 * usable only after initViews has run.
 */
package rich.multiplephotoblender.app.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.InterstitialAd;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import adapters.EffectAdapter;
import adapters.StickerAdapter;
import adapters.TextureAdapter;
import helper.FontUtil;
import imageloading.ImageLoader;
import adjustment.AdjustmentInfo;
import imaging.BitmapLoader;
import rich.multiplephotoblender.app.R;
import rich.multiplephotoblender.app.SplashExit.activities.ShareActivity;
import rich.multiplephotoblender.app.StickerViewNew.textmodule.TextActivity;
import rich.multiplephotoblender.app.StickerViewNew.textmodule.TextInfo;
import rich.multiplephotoblender.app.StickerViewNew.textmodule.TextStickerView;
import stickers.StickerItemView;
import touch.StickerTouchListener;

public class ImageEditingActivity extends AppCompatActivity implements View.OnClickListener {


    FloatingActionMenu actionMenu;
    FloatingActionButton pickImageFab;
    ProgressDialog loadingDialog;
    ImageView backgroundImage;
    /**
     * Static so the listener classes and clearBorders can reach the canvas without an activity
     * reference; it holds photo layers, stickers and text stickers, and each run of initViews
     * rebinds it.
     */
    public static FrameLayout canvasLayout;
    boolean removeFilter = false;
    private FrameLayout previewFrame;
    private GridView textureGrid;
    private GridView effectGrid;
    private FrameLayout menuContainer;
    LinearLayout texturePanel;
    LinearLayout stickerPanel;
    LinearLayout effectsPanel;
    LinearLayout adjustPanel;
    private ImageView adjustCancelButton;
    private ImageView adjustApplyButton;
    private GridView stickerGrid;
    ImageView imageLayer;
    SeekBar alphaSeekBar;
    SeekBar hueSeekBar;
    /**
     * Static so syncSeekBars, itself static, can set it; the same holds for borderSeekBar below.
     */
    public static SeekBar opacitySeekBar;
    public static SeekBar borderSeekBar;
    /**
     * The view StickerSelectionListener last saw selected; its alpha and hue are copied to the
     * sticker bars only when a different view becomes selected.
     */
    View selectedView;
    com.zomato.photofilters.imageprocessors.Filter filterProcessor;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    Bitmap workingBitmap;
    Bitmap originalBitmap;

    int pendingIndex;
    /**
     * State of the most recently added photo layer, also stored as that layer's tag; syncSeekBars
     * reads it, so it is null until the first photo is added.
     */
    public static AdjustmentInfo currentAdjustment;
    /**
     * Drawable ids in grid order; the same list goes to StickerAdapter, and StickerAddListener
     * indexes it with the tapped position, so cell i always maps to stickerIds.get(i).
     */
    ArrayList<Integer> stickerIds = new ArrayList<>();
    /**
     * initViews loads entry 0 as the starting background, so initTextureGrid must fill this list
     * before that load.
     */
    ArrayList<Integer> textureIds = new ArrayList<>();
    private ArrayList<Integer> effectIds = new ArrayList<>();
    InterstitialAd facebookInterstitial;
    CardView cardContainer;

// Native backend used by the photo filter library
static
{
    System.loadLibrary("NativeImageProcessor");
}

    /**
     * Binds the opacity and border bars and the apply and cancel buttons of the adjust
     * panel. It must run before addImageLayer, which calls syncSeekBars.
     */
    private void initAdjustControls() {
        adjustPanel = (LinearLayout) findViewById(R.id.ll_op_adjust_panel);

        TextView adjustLabel = (TextView) findViewById(R.id.tv_op_adjust_panel_title);
        adjustLabel.setTypeface(FontUtil.getTypeface(this));

        opacitySeekBar = (SeekBar) findViewById(R.id.sbar_op_brightness);
        opacitySeekBar.setOnSeekBarChangeListener(new ImageAlphaSeekListener(this));

        borderSeekBar = (SeekBar) findViewById(R.id.sbar_op_saturation);
        borderSeekBar.setOnSeekBarChangeListener(new BorderSeekListener(this));

        adjustApplyButton = (ImageView) findViewById(R.id.iv_op_filter_apply);
        adjustCancelButton = (ImageView) findViewById(R.id.iv_op_filter_cancel);

        adjustApplyButton.setOnClickListener(new ApplyFilterClickListener(this));
        adjustCancelButton.setOnClickListener(new RemoveImageLayerClickListener(this));
    }

    /**
     * Binds the sticker grid and the hue and alpha bars. The id list is cleared before it is
     * filled, so a repeated call does not double the grid.
     */
    private void initStickerPanel() {
        stickerPanel = (LinearLayout) findViewById(R.id.ll_op_sticker_panel);

        TextView stickerLabel = (TextView) findViewById(R.id.tv_op_sticker_panel_title);
        stickerLabel.setTypeface(FontUtil.getTypeface(this));
        stickerGrid = (GridView) findViewById(R.id.gv_op_stickers_grid);

        stickerIds.clear();
        stickerIds.add(R.drawable.stickers1);
        stickerIds.add(R.drawable.stickers2);
        stickerIds.add(R.drawable.stickers3);
        stickerIds.add(R.drawable.stickers4);
        stickerIds.add(R.drawable.stickers5);
        stickerIds.add(R.drawable.stickers6);
        stickerIds.add(R.drawable.stickers7);
        stickerIds.add(R.drawable.stickers8);
        stickerIds.add(R.drawable.stickers9);
        stickerIds.add(R.drawable.stickers10);
        stickerIds.add(R.drawable.stickers11);
        stickerIds.add(R.drawable.stickers12);
        stickerIds.add(R.drawable.stickers13);
        stickerIds.add(R.drawable.stickers14);
        stickerIds.add(R.drawable.stickers15);
        stickerIds.add(R.drawable.stickers16);
        stickerIds.add(R.drawable.stickers17);
        stickerIds.add(R.drawable.stickers18);
        stickerIds.add(R.drawable.stickers19);
        stickerIds.add(R.drawable.stickers20);
        stickerIds.add(R.drawable.stickers21);
        stickerIds.add(R.drawable.stickers22);
        stickerIds.add(R.drawable.stickers23);
        stickerIds.add(R.drawable.stickers24);
        stickerIds.add(R.drawable.stickers25);
        stickerIds.add(R.drawable.stickers26);
        stickerIds.add(R.drawable.stickers27);
        stickerIds.add(R.drawable.stickers28);
        stickerIds.add(R.drawable.stickers29);
        stickerIds.add(R.drawable.stickers30);
        stickerIds.add(R.drawable.stickers31);
        stickerIds.add(R.drawable.stickers32);
        stickerIds.add(R.drawable.stickers33);
        stickerIds.add(R.drawable.stickers34);
        stickerIds.add(R.drawable.stickers35);
        stickerIds.add(R.drawable.stickers36);
        stickerGrid.setAdapter(new StickerAdapter(this, stickerIds));
        stickerGrid.setOnItemClickListener(new StickerAddListener(this));

        hueSeekBar = (SeekBar) findViewById(R.id.sbar_sticker_hue);
        hueSeekBar.setOnSeekBarChangeListener(new HueSeekListener(this));

        alphaSeekBar = (SeekBar) findViewById(R.id.sbar_sticker_alpha);
        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));
    }

    /**
     * Order matters here: initTextureGrid fills textureIds before entry 0 is loaded as the
     * background, and the panel setup methods bind fields that onClick and addImageLayer use
     * later.
     */
    private void initViews() {
        TextView title = (TextView) findViewById(R.id.tv_op_title);
        title.setTypeface(FontUtil.getTypeface(this));
        initTextureGrid();

        previewFrame = (FrameLayout) findViewById(R.id.fl_op_preview_frame);

        actionMenu = (FloatingActionMenu) findViewById(R.id.action_menu);
        pickImageFab = (FloatingActionButton) findViewById(R.id.fab_add_bg_image);

        // Both frames are full screen width by screen height divided by 1.2, truncated; on a 1080
        // x 1920 display that is 1080 x 1600.
        previewFrame.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                (int) (getResources().getDisplayMetrics().heightPixels / 1.2), Gravity.CENTER));

        backgroundImage = (ImageView) findViewById(R.id.iv_op_bg_image);
        ImageLoader.with(this).load(textureIds.get(0)).into(backgroundImage);

        // Given the same size as the preview frame; new stickers and text boxes are centred from
        // this frame's width and height.
        canvasLayout = (FrameLayout) findViewById(R.id.fl_op_canvas_frame);
        canvasLayout.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                (int) (getResources().getDisplayMetrics().heightPixels / 1.2), Gravity.CENTER));

        initAdjustControls();
        initEffectGrid();
        initStickerPanel();

        menuContainer = (FrameLayout) findViewById(R.id.menu_container);

        // onClick handles the preview, the bottom-bar tabs and the add-photo button.
        for (int id : new int[]{R.id.fl_op_preview_frame, R.id.op_btm_bar_home_tab, R.id.op_btm_bar_texture_tab,
                R.id.op_btm_bar_adjust_tab, R.id.op_btm_bar_filter_tab, R.id.op_btm_bar_stickers_tab,
                R.id.op_btm_bar_text_tab, R.id.op_btm_bar_save_tab, R.id.fab_add_bg_image}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * Starts the text editor with request code 222 and a default 200 dp square box centred on the
     * canvas: X and Y are half the canvas size minus 100 dp, so a 1080-wide canvas at density 3
     * gives X = 540 - 300 = 240. The other extras ask for empty text, white text at alpha 100, a
     * black shadow and a background alpha of 0; onActivityResult reads the same keys back.
     */
    private void openTextEditor() {
        Intent intent = new Intent(this, TextActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("X", canvasLayout.getWidth() / 2 - dpToPx(this, 100));
        bundle.putInt("Y", canvasLayout.getHeight() / 2 - dpToPx(this, 100));
        bundle.putInt("wi", dpToPx(this, 200));
        bundle.putInt("he", dpToPx(this, 200));

        bundle.putString("text", "");
        bundle.putString("fontName", "");
        bundle.putInt("tColor", Color.WHITE);
        bundle.putInt("tAlpha", 100);

        bundle.putInt("shadowColor", Color.BLACK);
        bundle.putInt("shadowProg", 5);

        bundle.putInt("bgDrawable", 0);
        bundle.putInt("bgColor", Color.BLACK);
        bundle.putInt("bgAlpha", 0);
        bundle.putFloat("rotation", 0);

        bundle.putString("view", "mosaic");

        intent.putExtras(bundle);

        startActivityForResult(intent, 222);
    }

    /**
     * Shows a progress dialog that a posted runnable closes 5000 ms later with no link to the ad
     * load, then starts loading the Facebook interstitial, whose events go to
     * InterstitialAdHandler.
     */
    private void loadInterstitialAds() {
        loadingDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 5000);

        facebookInterstitial = new InterstitialAd(this, getString(R.string.fb_ads_placement_id));
        facebookInterstitial.setAdListener(new InterstitialAdHandler(this));
        facebookInterstitial.loadAd();
    }

    /**
     * Draws the frame and all its children into a new ARGB_8888 bitmap of the frame's current
     * size; the frame must already be laid out, since createBitmap throws on a width or height of
     * 0.
     */
    private Bitmap captureLayout(FrameLayout canvasFrame) {
        Bitmap b = Bitmap.createBitmap(canvasFrame.getWidth(), canvasFrame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        canvasFrame.draw(c);
        return b;
    }

    /**
     * Adds a picked photo as a centred 200 dp square ImageView on the canvas, makes it the current
     * adjustment target, then opens the adjust panel with synced bars while the floating menu and
     * the other panels are hidden.
     */
    private void addImageLayer(Bitmap bitmap) {
        imageLayer = new ImageView(this);
        imageLayer.setImageBitmap(bitmap);
        imageLayer.setLayoutParams(new FrameLayout.LayoutParams(dpToPx(this, 200),
                dpToPx(this, 200), Gravity.CENTER));

        // A new Random is made for each call; nextInt(1001) gives 0 through 1000, and that value
        // is both the view id and the first AdjustmentInfo argument.
        Random random = new Random();
        int layerId = random.nextInt(1001);
        imageLayer.setId(layerId);
        imageLayer.setOnTouchListener(new StickerTouchListener());

        // The same bitmap is passed as both images. The last two arguments set the starting values
        // that syncSeekBars shows on the opacity and border bars.
        currentAdjustment = new AdjustmentInfo(layerId, bitmap, bitmap, 1, 255);
        imageLayer.setTag(currentAdjustment);
        canvasLayout.addView(imageLayer);

        // Must follow the currentAdjustment assignment above, because syncSeekBars reads it and
        // would dereference null for the first photo if called earlier.
        syncSeekBars();

        adjustPanel.setVisibility(View.VISIBLE);

        actionMenu.setVisibility(View.GONE);
        pickImageFab.setVisibility(View.GONE);
        menuContainer.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));

        texturePanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        effectsPanel.setVisibility(View.GONE);

        // Tints the adjust tab so the bottom bar matches the panel just opened.
        highlightTab(R.id.op_btm_bar_adjust_tab);
    }

    /**
     * Writes a PNG into a folder named after the app in external storage. The file name comes from
     * the current second, so two saves in the same second write the same name. Once the file is
     * written FontUtil.imagePath holds its path for other screens; on an error a toast tells the
     * user and false is returned.
     */
    boolean saveBitmapToGallery(Bitmap bitmap) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                + getResources().getString(R.string.app_name);
        File myDir = new File(root);
        // An existing folder is fine here; if the folder cannot be made, the FileOutputStream
        // below throws and the catch reports it.
        myDir.mkdirs();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date resultdate = new Date(System.currentTimeMillis());
        // The time part 14:05:09, for example, becomes 140509 after the date digits and an
        // underscore.
        String outputFileName = "Blender_" + sdf.format(resultdate) + ".png";
        File file = new File(myDir, outputFileName);
        file.renameTo(file);

        String shareImagePath = "file://" + root + "/" + outputFileName;

        try {
            FileOutputStream out = new FileOutputStream(file);
            // The inner finally closes the stream even when compress or flush throws, and the
            // outer catch turns that into the toast and false.
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }

            FontUtil.imagePath = root + "/" + outputFileName;

            // Asks the media scanner to index the new file so gallery apps can list it.
            Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(shareImagePath));
            sendBroadcast(media);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Image not saved...", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Tints the six bottom-bar icons and the add-photo button semi-transparent white, then tints
     * tabId with the primary colour; tabId must name an ImageView, as its view is cast to one.
     */
    private void highlightTab(int tabId) {
        ((ImageView) findViewById(R.id.op_btm_bar_save_tab))
                .setColorFilter(getResources().getColor(R.color.white_semi_transparent));
        ((ImageView) findViewById(R.id.op_btm_bar_texture_tab))
                .setColorFilter(getResources().getColor(R.color.white_semi_transparent));
        ((ImageView) findViewById(R.id.fab_add_bg_image))
                .setColorFilter(getResources().getColor(R.color.white_semi_transparent));
        ((ImageView) findViewById(R.id.op_btm_bar_adjust_tab))
                .setColorFilter(getResources().getColor(R.color.white_semi_transparent));
        ((ImageView) findViewById(R.id.op_btm_bar_filter_tab))
                .setColorFilter(getResources().getColor(R.color.white_semi_transparent));
        ((ImageView) findViewById(R.id.op_btm_bar_stickers_tab))
                .setColorFilter(getResources().getColor(R.color.white_semi_transparent));
        ((ImageView) findViewById(R.id.op_btm_bar_text_tab))
                .setColorFilter(getResources().getColor(R.color.white_semi_transparent));
        ((ImageView) findViewById(tabId))
                .setColorFilter(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Hides the selection border on each text sticker and sticker child of the canvas, leaving
     * photo layers untouched; it reads the static canvasLayout, so initViews must have run.
     */
    public static void clearBorders() {
        int childCount = canvasLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = canvasLayout.getChildAt(i);
            if (childAt instanceof TextStickerView) {
                ((TextStickerView) childAt).setBorderVisibility(false);
            }
            if (childAt instanceof StickerItemView) {
                ((StickerItemView) childAt).setBorderVisibility(false);
            }
        }
    }

    /**
     * Copies the current photo layer's stored values onto the two adjust bars. setProgress calls a
     * bar's change listener with fromUser false when the value changes, so ImageAlphaSeekListener
     * and BorderSeekListener also run on a sync.
     */
    public static void syncSeekBars() {
        opacitySeekBar.setProgress(currentAdjustment.getAlpha());
        borderSeekBar.setProgress(currentAdjustment.getBorder());
    }

    /**
     * Fills textureIds with twenty texture drawables, clearing first so a repeat call does not
     * duplicate them, and hands the list to TextureAdapter; taps go to GalleryItemClickListener
     * with this activity.
     */
    private void initTextureGrid() {
        texturePanel = (LinearLayout) findViewById(R.id.ll_op_bottom_texture_panel);

        TextView textureLabel = (TextView) findViewById(R.id.tv_op_bottom_texture_panel);
        textureLabel.setTypeface(FontUtil.getTypeface(this));
        textureGrid = (GridView) findViewById(R.id.gv_op_textures_grid);

        textureIds.clear();
        textureIds.add(R.drawable.texture1);
        textureIds.add(R.drawable.texture2);
        textureIds.add(R.drawable.texture3);
        textureIds.add(R.drawable.texture4);
        textureIds.add(R.drawable.texture5);
        textureIds.add(R.drawable.texture6);
        textureIds.add(R.drawable.texture7);
        textureIds.add(R.drawable.texture8);
        textureIds.add(R.drawable.texture9);
        textureIds.add(R.drawable.texture10);
        textureIds.add(R.drawable.texture11);
        textureIds.add(R.drawable.texture12);
        textureIds.add(R.drawable.texture13);
        textureIds.add(R.drawable.texture14);
        textureIds.add(R.drawable.texture15);
        textureIds.add(R.drawable.texture16);
        textureIds.add(R.drawable.texture17);
        textureIds.add(R.drawable.texture18);
        textureIds.add(R.drawable.texture19);
        textureIds.add(R.drawable.texture20);

        textureGrid.setAdapter(new TextureAdapter(this, textureIds));
        textureGrid.setOnItemClickListener(new GalleryItemClickListener(this));
    }

    /**
     * Binds the effects panel and fills effectIds with 17 entries; all are the same mipmap, so
     * cells differ only by position, which FilterItemClickListener receives.
     */
    private void initEffectGrid() {
        cardContainer = (CardView) findViewById(R.id.card_view);
        effectsPanel = (LinearLayout) findViewById(R.id.ll_op_filters_panel);

        TextView filtersLabel = (TextView) findViewById(R.id.tv_op_filters_panel_title);
        filtersLabel.setTypeface(FontUtil.getTypeface(this));
        effectGrid = (GridView) findViewById(R.id.gv_op_filters_grid);

        effectIds.clear();
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);
        effectIds.add(R.mipmap.effect);

        effectGrid.setAdapter(new EffectAdapter(this, effectIds));
        effectGrid.setOnItemClickListener(new FilterItemClickListener(this));
    }

    /**
     * Multiplies dp by the system display density and truncates; at density 2.75, 200 dp gives 550
     * px and 70 dp gives 192 (192.5 cut down).
     */
    int dpToPx(Context context, int dp) {
        int px = (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        return px;
    }

    // Returns a copy of src whose edges fade out through a blurred rectangle inset by 'up' pixels
    Bitmap applyBlurredBorder(Bitmap src, int up) {

        // This mask bitmap becomes the result: first a blurred filled rectangle is drawn into it,
        // then src is drawn over it with SRC_IN.
        Bitmap mask = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas canvas = new Canvas(mask);
        Paint maskPaint = new Paint();
        maskPaint.setAntiAlias(true);

        // The blur radius equals the inset, so the fade straddles each rectangle edge by about up
        // pixels; BlurMaskFilter needs a radius above 0, so up of 0 throws.
        maskPaint.setMaskFilter(new BlurMaskFilter(up, BlurMaskFilter.Blur.NORMAL));
        Path maskPath = new Path();

        // With a 400 x 300 source and up = 20, the rectangle runs from (20, 20) to (380, 280).
        maskPath.moveTo(up, up);
        maskPath.lineTo(canvas.getWidth() - up, up);
        maskPath.lineTo(canvas.getWidth() - up, canvas.getHeight() - up);
        maskPath.lineTo(up, canvas.getHeight() - up);
        maskPath.lineTo(up, up);

        maskPath.close();
        canvas.drawPath(maskPath, maskPaint);

        // SRC_IN keeps src pixels scaled by the mask's alpha, so src stays opaque inside the
        // rectangle, fades across the blur and is clear at the outer edges.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, 0, 0, maskPaint);

        return mask;
    }

    /**
     * Handles two request codes: 111 from the add-photo pick, which decodes the image and adds a
     * photo layer, and 222 from openTextEditor, which rebuilds a TextInfo from the returned extras
     * and adds a text sticker. Any other code, or a cancelled result, adds nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 111) {
            Uri selectedImageUri = data.getData();
            try {
                // Passes the screen width and height to BitmapLoader.load; an IOException from it
                // is reported with a toast and no layer is added.
                Bitmap bitmap = BitmapLoader.load(this, selectedImageUri,
                        getResources().getDisplayMetrics().widthPixels,
                        getResources().getDisplayMetrics().heightPixels);

                addImageLayer(bitmap);

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Image can't be loaded...", Toast.LENGTH_SHORT).show();
            }
        }

        if (resultCode == RESULT_OK && requestCode == 222) {
            Bundle bundle = data.getExtras();
            TextInfo textInfo = new TextInfo();
            textInfo.setX(bundle.getInt("X", 0));
            textInfo.setY(bundle.getInt("Y", 0));
            // The defaults in these reads apply only to keys the editor did not return; the 200 dp
            // fallbacks match the box openTextEditor sends.
            textInfo.setWidth(bundle.getInt("wi", dpToPx(this, 200)));
            textInfo.setHeight(bundle.getInt("he", dpToPx(this, 200)));

            textInfo.setText(bundle.getString("text", ""));
            textInfo.setFontName(bundle.getString("fontName", ""));
            textInfo.setTextColor(bundle.getInt("tColor", Color.parseColor("#4149b6")));
            textInfo.setTextAlpha(bundle.getInt("tAlpha", 100));

            textInfo.setShadowColor(bundle.getInt("shadowColor", Color.parseColor("#7641b6")));
            textInfo.setShadowProgress(bundle.getInt("shadowProg", 5));

            textInfo.setBgColor(bundle.getInt("bgColor", 0));
            textInfo.setBgDrawable(bundle.getString("bgDrawable", "0"));
            textInfo.setBgAlpha(bundle.getInt("bgAlpha", 255));

            textInfo.setRotation(bundle.getFloat("rotation", 0));
            // Borders are cleared first so only the new text sticker, bordered below, appears
            // selected.
            clearBorders();

            TextStickerView stickerView = new TextStickerView(this);
            canvasLayout.addView(stickerView);
            stickerView.setTextInfo(textInfo);
            stickerView.setListener(new TextStickerSelectionListener(this));
            stickerView.setBorderVisibility(true);

            alphaSeekBar.setProgress(200);
        }
    }

    /**
     * Each panel tab toggles its panel: if it is already visible, the menu fades out and after 500
     * ms all panels hide and the floating buttons return; otherwise that panel shows, the buttons
     * hide and the container slides up. Every branch except home clears sticker borders first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // A tap on the preview frame deselects stickers and closes any open panel.
            case R.id.fl_op_preview_frame:
                clearBorders();
                menuContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
                // Hiding waits 500 ms after the fade-out starts; hiding at once would cut the
                // animation short.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        texturePanel.setVisibility(View.GONE);
                        stickerPanel.setVisibility(View.GONE);
                        effectsPanel.setVisibility(View.GONE);
                        adjustPanel.setVisibility(View.GONE);
                        actionMenu.setVisibility(View.VISIBLE);
                        pickImageFab.setVisibility(View.VISIBLE);
                    }
                }, 500);
                break;

            case R.id.op_btm_bar_texture_tab:
                highlightTab(R.id.op_btm_bar_texture_tab);
                clearBorders();
                if (texturePanel.getVisibility() == View.VISIBLE) {

                    menuContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            texturePanel.setVisibility(View.GONE);
                            stickerPanel.setVisibility(View.GONE);
                            effectsPanel.setVisibility(View.GONE);
                            adjustPanel.setVisibility(View.GONE);
                            actionMenu.setVisibility(View.VISIBLE);
                            pickImageFab.setVisibility(View.VISIBLE);
                        }
                    }, 500);

                } else {
                    // Opening a panel hides both floating buttons; only the delayed runnables in
                    // the closing paths show them again.
                    texturePanel.setVisibility(View.VISIBLE);
                    actionMenu.setVisibility(View.GONE);
                    pickImageFab.setVisibility(View.GONE);

                    menuContainer.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
                }

                // Runs in both branches, so the other panels hide at once, while a closing texture
                // panel still waits for the delayed runnable.
                stickerPanel.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.GONE);
                effectsPanel.setVisibility(View.GONE);
                break;

            case R.id.op_btm_bar_filter_tab:
                highlightTab(R.id.op_btm_bar_filter_tab);
                clearBorders();
                if (effectsPanel.getVisibility() == View.VISIBLE) {

                    menuContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            texturePanel.setVisibility(View.GONE);
                            stickerPanel.setVisibility(View.GONE);
                            effectsPanel.setVisibility(View.GONE);
                            adjustPanel.setVisibility(View.GONE);
                            actionMenu.setVisibility(View.VISIBLE);
                            pickImageFab.setVisibility(View.VISIBLE);
                        }
                    }, 500);

                } else {
                    effectsPanel.setVisibility(View.VISIBLE);
                    actionMenu.setVisibility(View.GONE);
                    pickImageFab.setVisibility(View.GONE);

                    menuContainer.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
                }

                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.GONE);
                break;

            case R.id.op_btm_bar_adjust_tab:
                highlightTab(R.id.op_btm_bar_adjust_tab);
                clearBorders();
                if (adjustPanel.getVisibility() == View.VISIBLE) {

                    menuContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            texturePanel.setVisibility(View.GONE);
                            stickerPanel.setVisibility(View.GONE);
                            effectsPanel.setVisibility(View.GONE);
                            adjustPanel.setVisibility(View.GONE);
                            actionMenu.setVisibility(View.VISIBLE);
                            pickImageFab.setVisibility(View.VISIBLE);
                        }
                    }, 500);

                } else {
                    adjustPanel.setVisibility(View.VISIBLE);
                    actionMenu.setVisibility(View.GONE);
                    pickImageFab.setVisibility(View.GONE);

                    menuContainer.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
                }

                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                effectsPanel.setVisibility(View.GONE);
                break;

            case R.id.op_btm_bar_stickers_tab:
                highlightTab(R.id.op_btm_bar_stickers_tab);
                clearBorders();
                if (stickerPanel.getVisibility() == View.VISIBLE) {

                    menuContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            texturePanel.setVisibility(View.GONE);
                            stickerPanel.setVisibility(View.GONE);
                            effectsPanel.setVisibility(View.GONE);
                            adjustPanel.setVisibility(View.GONE);
                            actionMenu.setVisibility(View.VISIBLE);
                            pickImageFab.setVisibility(View.VISIBLE);
                        }
                    }, 500);

                } else {
                    stickerPanel.setVisibility(View.VISIBLE);
                    actionMenu.setVisibility(View.GONE);
                    pickImageFab.setVisibility(View.GONE);

                    menuContainer.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
                }

                texturePanel.setVisibility(View.GONE);
                effectsPanel.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.GONE);
                break;

            // Closes any open panel with the same delayed hide, then starts the text editor at
            // once; the new sticker arrives through onActivityResult with request code 222.
            case R.id.op_btm_bar_text_tab:

                highlightTab(R.id.op_btm_bar_text_tab);
                clearBorders();
                menuContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        texturePanel.setVisibility(View.GONE);
                        stickerPanel.setVisibility(View.GONE);
                        effectsPanel.setVisibility(View.GONE);
                        adjustPanel.setVisibility(View.GONE);
                        actionMenu.setVisibility(View.VISIBLE);
                        pickImageFab.setVisibility(View.VISIBLE);
                    }
                }, 500);

                openTextEditor();
                break;

            // Starts the gallery picker with request code 111; onActivityResult then adds the
            // photo through addImageLayer, which opens the adjust panel.
            case R.id.fab_add_bg_image:
                highlightTab(R.id.fab_add_bg_image);
                clearBorders();
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 111);

                menuContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        texturePanel.setVisibility(View.GONE);
                        stickerPanel.setVisibility(View.GONE);
                        effectsPanel.setVisibility(View.GONE);
                        adjustPanel.setVisibility(View.GONE);
                        actionMenu.setVisibility(View.VISIBLE);
                        pickImageFab.setVisibility(View.VISIBLE);
                    }
                }, 500);
                break;

            // Goes through onBackPressed, so it behaves like the system back button.
            case R.id.op_btm_bar_home_tab:
                onBackPressed();
                break;

            // The image is captured and saved on every tap. The share screen opens only if a photo
            // layer has been added and the file was written. The progress dialog closes after 500 ms.
            case R.id.op_btm_bar_save_tab:
                final ProgressDialog dialog = new ProgressDialog(this);
                dialog.setMessage("Save Image, please wait...");
                dialog.show();
                highlightTab(R.id.op_btm_bar_save_tab);
                clearBorders();
                // The whole preview frame is drawn after clearBorders, so selection borders are
                // off when it is captured; the bitmap is also kept in the static FontUtil.bitmap.
                FontUtil.bitmap = captureLayout(previewFrame);
                boolean saved = saveBitmapToGallery(FontUtil.bitmap);
                // imageLayer is the last photo added and stays null until one is; a failed save
                // with a layer present shows only saveBitmapToGallery's toast.
                if (imageLayer != null && saved) {
                    startActivity(new Intent(ImageEditingActivity.this, ShareActivity.class));
                    showAdMobAd();
                } else if (imageLayer == null) {
                    Toast.makeText(ImageEditingActivity.this, "Please Select Image...", Toast.LENGTH_SHORT).show();
                }

                menuContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
                // Unlike the other close paths, this runnable leaves the floating buttons as they
                // are and attaches the slide-up animation again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();

                        adjustPanel.setVisibility(View.GONE);
                        texturePanel.setVisibility(View.GONE);
                        stickerPanel.setVisibility(View.GONE);
                        effectsPanel.setVisibility(View.GONE);
                        menuContainer.setAnimation(AnimationUtils.loadAnimation(ImageEditingActivity.this, R.anim.slide_up));
                    }
                }, 500);
                break;
        }
    }

    /**
     * setContentView must come before initViews, whose findViewById calls would otherwise return
     * null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        loadInterstitialAds();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }

        if (adMobInterstitial != null) {
            adMobInterstitial = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
    }

    /**
     * Each resume builds a fresh AdMob interstitial and requests an ad, so showAdMobAd finds a
     * loaded ad only if it finished loading since the last resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAdMobInterstitial();
        requestAdMobAd();
    }

    /**
     * Replaces any earlier AdMob interstitial; requestAdMobAd must follow before showAdMobAd can
     * find it loaded.
     */
    public void loadAdMobInterstitial() {
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));
        adMobInterstitial.setAdListener(new AdMobListener(this));
    }

    public void requestAdMobAd() {
        if (adMobInterstitial != null) {
            adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }

    /**
     * Does nothing unless the ad has finished loading.
     */
    public void showAdMobAd() {
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
    }

}
