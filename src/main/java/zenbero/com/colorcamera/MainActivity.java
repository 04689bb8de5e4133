/*
 * Runs the color camera screen. onCreate obtains the CameraX provider future, builds the GL
 * preview view, color selector and shutter button, and wires every button to an action-numbered
 * listener. startCamera binds a preview use case fed by the renderer's surface provider. While
 * touchEnabled is true, touches on the preview go to the renderer as color picks; while it is
 * false, pinch gestures drive camera zoom. Premium state lives in the MyPref preferences, is
 * reloaded on create and resume and set by BillingManager callbacks, and unlocks the renderer
 * through lockState. A launch counter triggers in-app review requests, and stepIndex drives a
 * four-step tutorial.
 */
package zenbero.com.colorcamera;

import app.core.common.BillingManager;
import app.core.common.CameraRenderer;
import app.core.common.CustomButton;
import app.core.common.CustomColorView;
import app.core.common.GlCameraView;
import app.core.common.Permissions;
import app.core.common.PermissionsKt;
import app.core.common.ReviewCallback;
import com.zenbero.colorcamera.DropSelector;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.LifecycleCameraRepository;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import c.b.c.g;
import c.d.b.e0;
import c.d.b.e1.a1;
import c.d.b.e1.d1;
import c.d.b.e1.q0;
import c.d.b.e1.t0;
import c.d.b.e1.x0;
import c.d.b.f0;
import c.d.b.h0;
import c.d.b.i0;
import c.d.b.j0;
import c.d.b.n0;
import c.d.b.o0;
import c.d.b.u0;
import c.d.b.w0;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import d.a.a.a.j;
import d.b.a.b.a.h.n;
import d.b.a.b.a.h.r;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MainActivity extends g implements BillingManager.BillingManagerListener, ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {
    public static final int defaultValue;
    public Bitmap colorSelectorBitmap, colorWheelBitmap;
    /**
     * True until the first touch-down on the preview, which opens the color picker once.
     */
    public boolean firstTouch;
    /**
     * Provider future created in onCreate. startCamera registers its binding code on it, so
     * onCreate must run first.
     */
    public d.b.b.a.a.a_2<c.d.c.c_2> cameraProviderFuture;
    public w0 imagePreview;
    public BillingManager billingManager;
    /**
     * Feeds the camera selector filter. ControlClickListener flips it between 1 and 0 before
     * calling startCamera again.
     */
    public int lensFacing;
    public e0 camera;
    /**
     * Set when startCamera binds a camera and null before that. The flash button skips a null
     * value, but onScale requires it non-null.
     */
    public f0 cameraControl;
    public i0 cameraInfo;
    public int unusedColor;
    public ScaleGestureDetector scaleDetector;
    public Bitmap unusedBitmap;
    /**
     * Scale factor from the previous onScale call; 0 means none yet or a discarded event.
     */
    public float lastScaleFactor;
    public CameraRenderer renderer;
    /**
     * Tutorial step, 0 to 4. Step 4 is transient and is reset to 0 as soon as the tutorial closes.
     */
    public int stepIndex;
    /**
     * Y coordinate in pixels; touch-downs at or below it are not forwarded as color picks. It is
     * recomputed on every touch-down.
     */
    public double bottomBoundary;
    /**
     * Created lazily by findCachedView and never cleared.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * tintColorHigh, tintColorLow and tintColorMid hold the chosen color blended towards white by
     * 0.8, 0.2 and 0.6, and are passed together to the shutter button.
     */
    public int tintColorHigh;
    public int tintColorLow;
    public CustomButton customButton;
    public int tintColorMid;
    public CustomColorView customColor;
    public SharedPreferences pref;
    /**
     * Set to true by onPause and never cleared in this class, so the review prompt in onResume can
     * only fire before the first pause of this instance.
     */
    public boolean paused;
    /**
     * Loaded from preferences in onCreate and onResume and set by onPurchaseCompleted. It gates
     * camera switching and the visibility of the unlock button.
     */
    public boolean premium;
    public final List<String> skuList;
    /**
     * True means preview taps pick colors; false means zoom mode (ActionClickListener case 3),
     * where pinch gestures zoom.
     */
    public boolean touchEnabled;
    public final String premiumSku;
    /**
     * Preferences key for the launch counter that onCreate increments and onResume reads.
     */
    public final String startCountKey;
    public boolean flashOn;
    /**
     * Both shutter dimensions hold 100 dp at construction and are converted to pixels in place by
     * onCreate; code reading them earlier gets dp values.
     */
    public double customButtonHeight;
    public double customButtonWidth;
    /**
     * topInset and bottomInset are likewise dp at construction and pixels after onCreate.
     */
    public double topInset;
    public double bottomInset;

    /**
     * Replaced by onSkuListResponse; the purchase click does nothing while the map is empty.
     */
    public HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();
    public GlCameraView glSurfaceView;
    public DropSelector dropPicker;

    static {
        defaultValue = 0;
    }

    /**
     * Draws tutorial step index. 0 and 4 both show the first step's image and texts with the back
     * card hidden; 4 also makes the tutorial background transparent. 1 shows the back card and the
     * second step, 2 and 3 the third and fourth, and 3 labels the button DONE. Values outside 0 to
     * 4 change nothing.
     */
    public static final void updateStepUi(MainActivity activity, int index) {
        if (index != 0) {
            if (index == 1) {
                CardView backCard = (CardView) activity.findCachedView(R.id.back_button_Card);
                backCard.setVisibility(View.VISIBLE);
                ImageView selectImage = (ImageView) activity.findCachedView(R.id.selectColorImage);
                selectImage.setBackground(activity.getResources().getDrawable(R.drawable.imgtwo, null));
                TextView title = (TextView) activity.findCachedView(R.id.titleText);
                title.setText(activity.getResources().getString(R.string.TitleTwo));
                Button nextButton = (Button) activity.findCachedView(R.id.unloadingButton);
                nextButton.setText(activity.getResources().getString(R.string.NEXT));
                TextView description = (TextView) activity.findCachedView(R.id.descriptionText);
                description.setText(activity.getResources().getString(R.string.DescriptionTwo));
            } else if (index == 2) {
                ImageView selectImage = (ImageView) activity.findCachedView(R.id.selectColorImage);
                selectImage.setBackground(activity.getResources().getDrawable(R.drawable.imgthree, null));
                Button nextButton = (Button) activity.findCachedView(R.id.unloadingButton);
                nextButton.setText(activity.getResources().getString(R.string.NEXT));
                TextView title = (TextView) activity.findCachedView(R.id.titleText);
                title.setText(activity.getResources().getString(R.string.TitleThree));
                TextView description = (TextView) activity.findCachedView(R.id.descriptionText);
                description.setText(activity.getResources().getString(R.string.DescriptionThree));
            } else if (index == 3) {
                ImageView selectImage = (ImageView) activity.findCachedView(R.id.selectColorImage);
                selectImage.setBackground(activity.getResources().getDrawable(R.drawable.notperfect, null));
                Button nextButton = (Button) activity.findCachedView(R.id.unloadingButton);
                nextButton.setText(activity.getResources().getString(R.string.DONE));
                TextView title = (TextView) activity.findCachedView(R.id.titleText);
                title.setText(activity.getResources().getString(R.string.TitleFour));
                TextView description = (TextView) activity.findCachedView(R.id.descriptionText);
                description.setText(activity.getResources().getString(R.string.DescriptionFour));
            } else if (index == 4) {
                LinearLayout tutorialBackground = (LinearLayout) activity.findCachedView(R.id.linearLayout2);
                tutorialBackground.setBackgroundColor(activity.getColor(R.color.colorTransparent));
                CardView backCard = (CardView) activity.findCachedView(R.id.back_button_Card);
                backCard.setVisibility(View.INVISIBLE);
                ImageView selectImage = (ImageView) activity.findCachedView(R.id.selectColorImage);
                selectImage.setBackground(activity.getResources().getDrawable(R.drawable.imgone, null));
                Button nextButton = (Button) activity.findCachedView(R.id.unloadingButton);
                nextButton.setText(activity.getResources().getString(R.string.NEXT));
                TextView title = (TextView) activity.findCachedView(R.id.titleText);
                title.setText(activity.getResources().getString(R.string.TitleOne));
                TextView description = (TextView) activity.findCachedView(R.id.descriptionText);
                description.setText(activity.getResources().getString(R.string.DescriptionOne));
            }
        } else {
            CardView backCard = (CardView) activity.findCachedView(R.id.back_button_Card);
            backCard.setVisibility(View.INVISIBLE);
            ImageView selectImage = (ImageView) activity.findCachedView(R.id.selectColorImage);
            selectImage.setBackground(activity.getResources().getDrawable(R.drawable.imgone, null));
            Button nextButton = (Button) activity.findCachedView(R.id.unloadingButton);
            nextButton.setText(activity.getResources().getString(R.string.NEXT));
            TextView title = (TextView) activity.findCachedView(R.id.titleText);
            title.setText(activity.getResources().getString(R.string.TitleOne));
            TextView description = (TextView) activity.findCachedView(R.id.descriptionText);
            description.setText(activity.getResources().getString(R.string.DescriptionOne));
        }
    }

    /**
     * Closes the tutorial from any step. It resets the tutorial's views to the first step, hides
     * it and saves FIRST as false so onCreate stops showing it on later launches. It also resets
     * stepIndex and clears the tutorial background, so reopening it from settings starts at step
     * one.
     */
    public static final void finishTutorial(MainActivity activity, SharedPreferences.Editor editor) {
        CardView backCard = (CardView) activity.findCachedView(R.id.back_button_Card);
        backCard.setVisibility(View.INVISIBLE);
        ImageView selectImage = (ImageView) activity.findCachedView(R.id.selectColorImage);
        selectImage.setBackground(activity.getResources().getDrawable(R.drawable.imgone, null));
        Button nextButton = (Button) activity.findCachedView(R.id.unloadingButton);
        nextButton.setText(activity.getResources().getString(R.string.NEXT));
        TextView title = (TextView) activity.findCachedView(R.id.titleText);
        title.setText(activity.getResources().getString(R.string.TitleOne));
        TextView description = (TextView) activity.findCachedView(R.id.descriptionText);
        description.setText(activity.getResources().getString(R.string.DescriptionOne));
        View tutorialContainer = activity.findCachedView(R.id.unloading_layout_container);
        tutorialContainer.setVisibility(View.INVISIBLE);
        editor.putBoolean("FIRST", false);
        editor.apply();
        editor.commit();
        activity.stepIndex = 0;
        LinearLayout tutorialBackground = (LinearLayout) activity.findCachedView(R.id.linearLayout2);
        tutorialBackground.setBackgroundColor(activity.getColor(R.color.colorTransparent));
    }

    /**
     * Defaults: flash state on, taps enabled, first touch pending and lensFacing 1. The sizes are
     * in dp and onCreate converts them to pixels. skuList holds the single product id handed to
     * BillingManager.
     */
    public MainActivity() {
        this.premiumSku = "premium";
        String[] skus = new String[]{"premium"};
        this.skuList = new ArrayList<>(Arrays.asList(skus));
        this.flashOn = true;
        this.touchEnabled = true;
        this.firstTouch = true;
        this.lensFacing = 1;
        this.topInset = 70.0;
        this.bottomInset = 70.0;
        this.customButtonWidth = 100.0;
        this.customButtonHeight = 100.0;
        this.startCountKey = "STARTCOUNT";
    }

    /**
     * Leaves zoom mode: shrinks the zoom toggle, restores the wheel toggle, shows the color panel
     * and turns touchEnabled on. The unlock button and tick appear only for users without premium.
     */
    public final void showColorPicker() {
        ImageButton zoomButton = (ImageButton) this.findCachedView(R.id.toggleZoom);
        zoomButton.setScaleX(0.75F);
        zoomButton.setScaleY(0.75F);
        if (!this.premium) {
            Button hidePickerButton = (Button) this.findCachedView(R.id.hideColorPickerBTN);
            hidePickerButton.setVisibility(View.VISIBLE);
            ImageView greenTick = (ImageView) this.findCachedView(R.id.greenTickImage);
            greenTick.setVisibility(View.VISIBLE);
        }

        ImageButton wheelButton = (ImageButton) this.findCachedView(R.id.toogleColorWheel);
        wheelButton.setScaleX(1.0F);
        wheelButton.setScaleY(1.0F);
        RelativeLayout colorLayout = (RelativeLayout) this.findCachedView(R.id.colorRL);
        colorLayout.setVisibility(View.VISIBLE);
        this.touchEnabled = true;
    }

    // The shutter: the renderer saves the next frame that it draws as a photo.
    public final void customButtomClicked() {
        this.renderer.captureRequested = true;
        this.glSurfaceView.requestRender();
    }

    public final GlCameraView getGlSurfaceView() {
        return this.glSurfaceView;
    }

    // Mixes each color channel towards white by the given ratio.
    public final int blendColor(int color, float ratio) {
        float red = (float) Color.red(color);
        // Each channel becomes c*(1-ratio)+255*ratio, truncated to int. Example: red 200 with
        // ratio 0.2 gives (200*0.8/255+0.2)*255 = 211. Ratio 0 keeps the color and ratio 1 gives
        // white, while alpha is carried over unchanged.
        float keep = 1 - ratio;
        float max = 255;
        int green = (int) ((Color.green(color) * keep / max + ratio) * max);
        int blue = (int) ((Color.blue(color) * keep / max + ratio) * max);
        return Color.argb(Color.alpha(color), (int) ((red * keep / max + ratio) * max), green, blue);
    }

    /**
     * Multiplies by the display density; at density 2.0, 100 dp becomes 200 px.
     */
    public final double dpToPx(double dp) {
        Resources resources = this.getResources();
        return dp * resources.getDisplayMetrics().density;
    }

    /**
     * Color 0 is treated as no selection and changes nothing. Otherwise the renderer gets the
     * color, the gallery button and image card are dimmed, and the shutter and camera-switch
     * button are tinted with the color and its three blends.
     */
    public final void applyColorTheme(int color) {
        if (color != 0) {
            this.renderer.selectedColor = color;
            ImageButton galleryButton = (ImageButton) this.findCachedView(R.id.imageGallery);
            Drawable galleryBackground = galleryButton.getBackground();
            galleryBackground.setAlpha(90);
            CardView imageCard = (CardView) this.findCachedView(R.id.imageCard);
            imageCard.setAlpha(0.9F);
            this.tintColorLow = this.blendColor(color, 0.2F);
            this.tintColorMid = this.blendColor(color, 0.6F);
            this.tintColorHigh = this.blendColor(color, 0.8F);
            this.customButton.setColors(color, this.tintColorLow, this.tintColorMid, this.tintColorHigh);
            ImageButton changeCameraButton = (ImageButton) this.findCachedView(R.id.change_camera_button);
            changeCameraButton.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * Without the CAMERA permission it only requests CAMERA and WRITE_EXTERNAL_STORAGE and
     * returns. onRequestPermissionsResult calls it again once all required permissions are
     * granted. Otherwise the binding below runs on the main thread when the provider future
     * completes.
     */
    public final void startCamera(final w0.d_2 surfaceProvider) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, PermissionsKt.REQUEST_CODE_PERMISSIONS);
            return;
        }
        this.cameraProviderFuture.a(new Runnable() {
            @Override
            public final void run() {
                try {
                    // get does not wait here because the listener runs only after the future has
                    // completed. A failed future throws, and rethrow passes the exception on.
                    c.d.c.c_2 cameraProvider = MainActivity.this.cameraProviderFuture.get();
                    MainActivity activity = MainActivity.this;
                    x0 options;
                    w0.b previewBuilder = new w0.b(options = x0.y());
                    if (options.c(q0.b, null) != null && options.c(q0.d, null) != null) {
                        throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                    }
                    w0 preview = new w0(previewBuilder.a());
                    Executor executor = ContextCompat.getMainExecutor(MainActivity.this);
                    w0.d_2 provider = surfaceProvider;
                    c.b.a_2.c();
                    // Attaches the surface provider to the preview use case.
                    if (provider == null) {
                        preview.n = null;
                        preview.c_4 = 2;
                        preview.h();
                    } else {
                        preview.n = provider;
                        preview.o = executor;
                        preview.c_4 = 1;
                        preview.h();
                        if (preview.r) {
                            if (preview.o()) {
                                preview.p();
                                preview.r = false;
                            }
                        } else if (preview.g != null) {
                            preview.k = preview.n(preview.b(), (a1) preview.f, preview.g).d();
                            preview.g();
                        }
                    }
                    activity.imagePreview = preview;
                    // The selector is built from a single filter made from lensFacing, so a change
                    // to lensFacing before this call selects the other camera.
                    LinkedHashSet<h0> filters = new LinkedHashSet<>();
                    filters.add(new t0(activity.lensFacing));
                    j0 cameraSelector = new j0(filters);
                    c.b.a_2.c();
                    // Unbinds every use case before binding the preview again.
                    LifecycleCameraRepository repository = cameraProvider.b_3;
                    // Both the repository lock and each camera's lock are held while every
                    // registered camera is walked and unbound.
                    synchronized (repository.a) {
                        for (LifecycleCameraRepository.a_2 key : repository.b_3.keySet()) {
                            LifecycleCamera lifecycleCamera = repository.b_3.get(key);
                            synchronized (lifecycleCamera.a) {
                                c.d.b.f1.c_2 cameraAdapter = lifecycleCamera.c_4;
                                cameraAdapter.m(cameraAdapter.l());
                            }
                            repository.f(lifecycleCamera.l());
                        }
                    }
                    // Binds the preview to this activity's lifecycle. The camera, its control and
                    // its info are stored; onScale and the flash button use the last two.
                    activity.camera = cameraProvider.a(activity, cameraSelector, activity.imagePreview);
                    activity.cameraControl = Objects.requireNonNull(activity.camera).j();
                    activity.cameraInfo = activity.camera.a();
                } catch (Throwable thrown) {
                    // The generic rethrow lets checked exceptions leave run without being wrapped;
                    // the original Throwable propagates unchanged.
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order below matters. The provider future is obtained first, the layout is set before
        // any view lookup, and the renderer is taken from the GL view before premium can unlock
        // it.
        c.i.b.e_2.j(this, "Context must not be null.");
        // Obtains the shared CameraX instance, configuring it on first use.
        d.b.b.a.a.a_2 instanceFuture;
        synchronized (n0.a) {
            // Under the shared lock, a finished but failed instance future is discarded. Only if
            // no config provider is installed yet is one obtained from this context and installed,
            // with its optional log level copied to u0.a. A missing provider throws
            // IllegalStateException before a new instance is started.
            int hasConfigProvider = n0.c_4 != null ? 1 : 0;
            instanceFuture = n0.c();
            if (instanceFuture.isDone()) {
                try {
                    instanceFuture.get();
                } catch (InterruptedException e) {
                    throw new RuntimeException("Unexpected thread interrupt. Should not be possible since future is already complete.",
                            e);
                } catch (ExecutionException e) {
                    n0.f();
                    instanceFuture = null;
                }
            }
            if (instanceFuture == null) {
                if (hasConfigProvider == 0) {
                    o0.b configProvider = n0.b(this);
                    if (configProvider == null) {
                        throw new IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.");
                    }
                    c.i.b.e_2.l(n0.c_4 == null,
                            "CameraX has already been configured. To use a different configuration, shutdown() must be called.");
                    n0.c_4 = configProvider;
                    o0 cameraXConfig = configProvider.getCameraXConfig();
                    c.d.b.e1.j0.a_2<Integer> logLevelOption = o0.v;
                    Integer logLevel = (Integer) d1.g(cameraXConfig, logLevelOption, null);
                    if (logLevel != null) {
                        u0.a = logLevel;
                    }
                }
                n0.d(this);
                instanceFuture = n0.c();
            }
        }
        // The instance future is transformed by c.d.c.a_2.a into the provider future kept in
        // cameraProviderFuture, with the transform run on the direct executor.
        c.d.c.a_2 providerTransform = c.d.c.a_2.a;
        Executor directExecutor = c.b.a_2.f();
        c.d.b.e1.p1.c.f_2 transformFunction = new c.d.b.e1.p1.c.f_2(providerTransform);
        c.d.b.e1.p1.c.c_2 transformedFuture = new c.d.b.e1.p1.c.c_2<>(transformFunction, instanceFuture);
        instanceFuture.a(transformedFuture, directExecutor);
        this.cameraProviderFuture = transformedFuture;
        this.glSurfaceView = new GlCameraView(this, this);
        // Must precede every findCachedView call; a lookup made earlier returns null.
        this.setContentView(R.layout.activity_main);
        SharedPreferences sharedPreferences = this.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        this.pref = sharedPreferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        SharedPreferences preferences = this.pref;
        // Premium is read here and again in every onResume.
        this.premium = preferences.getBoolean("premium", false);
        this.customColor = new CustomColorView(this, this);
        this.scaleDetector = new ScaleGestureDetector(this, this);
        // Converted in place from dp to pixels. The color view's layout params and its bitmap size
        // use the pixel values.
        this.customButtonWidth = this.dpToPx(this.customButtonWidth);
        this.customButtonHeight = this.dpToPx(this.customButtonHeight);
        this.customButton = new CustomButton(this, this);
        // These params are applied to customColor only; customButton is added without explicit
        // params.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) this.customButtonWidth, (int) this.customButtonHeight);
        ((RelativeLayout) this.findCachedView(R.id.customButtonContainer)).addView(this.customButton);
        // The shutter starts in magenta shades until applyColorTheme receives a picked color.
        this.tintColorLow = this.blendColor(Color.MAGENTA, 0.2F);
        this.tintColorMid = this.blendColor(Color.MAGENTA, 0.6F);
        this.tintColorHigh = this.blendColor(Color.MAGENTA, 0.8F);
        this.customButton.setColors(Color.MAGENTA, this.tintColorLow, this.tintColorMid, this.tintColorHigh);
        this.customColor.setLayoutParams(params);
        ((RelativeLayout) this.findCachedView(R.id.colorRL)).addView(this.customColor);
        this.dropPicker = new DropSelector(this);
        ((RelativeLayout) this.findCachedView(R.id.colorRL)).addView(this.dropPicker);
        LinearLayout previewLayout = (LinearLayout) this.findCachedView(R.id.preview_view);
        previewLayout.addView(this.glSurfaceView);
        ((LinearLayout) this.findCachedView(R.id.preview_view)).setOnTouchListener(this);
        CameraRenderer glRenderer = this.glSurfaceView.getRenderer();
        this.renderer = glRenderer;
        // lockState 0 unlocks the renderer for premium users; onResume and onPurchaseCompleted set
        // it the same way.
        if (this.premium) {
            glRenderer.lockState = 0;
            this.customColor.setBottomTouchReady(true);
        }

        this.customColor.setBottomTouchReady(true);
        ((ImageButton) this.findCachedView(R.id.imageGallery)).setOnClickListener(NoOpClickListener.instance);
        if (!this.premium) {
            Button hidePickerButton = (Button) this.findCachedView(R.id.hideColorPickerBTN);
            hidePickerButton.setVisibility(View.VISIBLE);
            ImageView greenTick = (ImageView) this.findCachedView(R.id.greenTickImage);
            greenTick.setVisibility(View.VISIBLE);
        }

        ((ImageButton) this.findCachedView(R.id.close_buy_Layout)).setOnClickListener(new ActionClickListener(5, this));
        ((Button) this.findCachedView(R.id.hideColorPickerBTN)).setOnClickListener(new ControlClickListener(1, this, editor));
        ((Button) this.findCachedView(R.id.privacyPolicyButton)).setOnClickListener(new ActionClickListener(6, this));
        ((ImageButton) this.findCachedView(R.id.openSettingsButton)).setOnClickListener(new ControlClickListener(2, this, editor));
        if (this.premium) {
            this.renderer.lockState = 0;
        }

        this.topInset = this.dpToPx(this.topInset);
        this.bottomInset = this.dpToPx(this.bottomInset);
        // The activity implements BillingManager.BillingManagerListener, and the callbacks below
        // fill skuDetailsMap and record purchases.
        this.billingManager = new BillingManager(this, this, this.skuList);
        ((Button) this.findCachedView(R.id.buy_button)).setOnClickListener(new ActionClickListener(7, this));
        // FIRST defaults to true, so the tutorial appears on every launch until a closing path
        // saves false. After that, launches only clear the tutorial background.
        if (this.pref.getBoolean("FIRST", true)) {
            View tutorialContainer = this.findCachedView(R.id.unloading_layout_container);
            tutorialContainer.setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) this.findCachedView(R.id.linearLayout2)).setBackgroundColor(Color.TRANSPARENT);
        }

        ((TextView) this.findCachedView(R.id.skipButton)).setOnClickListener(new ControlClickListener(3, this, editor));
        ((Button) this.findCachedView(R.id.unloadingButton)).setOnClickListener(new ControlClickListener(4, this, editor));
        ((Button) this.findCachedView(R.id.backTutorialButton)).setOnClickListener(new ActionClickListener(8, this));
        ((Button) this.findCachedView(R.id.HowToButton)).setOnClickListener(new ActionClickListener(0, this));
        ((ImageButton) this.findCachedView(R.id.change_camera_button)).setOnClickListener(new ControlClickListener(0, this, editor));
        // Decoded once. colorSelectorBitmap goes to customColor below, while colorWheelBitmap is
        // only checked for null.
        this.colorSelectorBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.colorselector);
        this.colorWheelBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.starcolorwheel);
        ((ImageButton) this.findCachedView(R.id.flash_button)).setOnClickListener(new ActionClickListener(1, this));
        // Counts launches: the stored count plus one is written back on every onCreate. The first
        // launch stores 1, so onResume sees 2 on the second launch.
        SharedPreferences.Editor countEditor = this.pref.edit();
        int count = this.pref.getInt(this.startCountKey, 0) + 1;
        countEditor.putInt(this.startCountKey, count);
        countEditor.apply();
        countEditor.commit();
        ((ImageButton) this.findCachedView(R.id.toogleColorWheel)).setOnClickListener(new ActionClickListener(2, this));
        ImageButton zoomButton = (ImageButton) this.findCachedView(R.id.toggleZoom);
        zoomButton.setScaleX(0.75F);
        zoomButton.setScaleY(0.75F);
        ((ImageButton) this.findCachedView(R.id.toggleZoom)).setOnClickListener(new ActionClickListener(3, this));
        ((Button) this.findCachedView(R.id.ShareBtn)).setOnClickListener(new ActionClickListener(4, this));
        Objects.requireNonNull(this.colorWheelBitmap);
        this.customColor.setBitmap(this.colorSelectorBitmap);
        this.customColor.setBitmapwh((float) this.customButtonWidth);
        this.customColor.setTouchReady(true);
        // Aspect is the bitmap width divided by the shutter width in pixels; a 600 px bitmap and a
        // 300 px width give 2.0.
        this.customColor.setBitmapAspact((float) Objects.requireNonNull(this.colorSelectorBitmap).getWidth() / (float) this.customButtonWidth);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also sets paused, which blocks every later review prompt for this instance.
        this.glSurfaceView.onPause();
        this.paused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request code is handled; any other code, including the internet request,
        // is ignored after the super call.
        if (requestCode == PermissionsKt.REQUEST_CODE_PERMISSIONS) {
            String[] required = Permissions.requiredPermissions;
            int length = required.length;
            int index = 0;
            int allGranted;
            // allGranted is set to 1 before each check and cleared by the first denied permission,
            // which ends the loop. An empty required list counts as all granted. Example: with the
            // second of two permissions denied, the loop stops at index 1 with 0.
            while (true) {
                allGranted = 1;
                if (index >= length) {
                    break;
                }
                String permission = required[index];
                if (ContextCompat.checkSelfPermission(getBaseContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = 0;
                }
                if (allGranted == 0) {
                    break;
                }
                index++;
            }
            if (allGranted != 0) {
                startCamera(Objects.requireNonNull(this.renderer.surfaceProvider));
                return;
            }
            // Any denial shows a short toast and closes the activity.
            Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading picks up a premium flag written to preferences since onCreate.
        boolean isPremium = this.pref.getBoolean("premium", false);
        this.premium = isPremium;
        if (isPremium) {
            this.renderer.lockState = 0;
        }

        int count = this.pref.getInt(this.startCountKey, 0);
        // The review is requested only on launch counts 2, 15, 35 and 90, and only before the
        // first pause of this instance.
        if ((count == 2 || count == 15 || count == 35 || count == 90) && !this.paused) {
            c.i.b.e_2.G(this.getPackageManager(), new ComponentName(this.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
            Context applicationContext = this.getApplicationContext();
            Context context = applicationContext == null ? this : applicationContext;
            d.b.a.b.a.f.c_2 reviewManager = new d.b.a.b.a.f.c_2(new d.b.a.b.a.f.h(context));
            // Requests the in-app review flow.
            d.b.a.b.a.f.h reviewService = reviewManager.a;
            d.b.a.b.a.d.f_2 logger = d.b.a.b.a.f.h.a;
            logger.b(Log.INFO, "requestInAppReview (%s)", new Object[]{reviewService.c});
            r reviewTask;
            // When b is null the task is created already failed with e_2; otherwise a request is
            // posted and the task comes from the completion source. Either way ReviewCallback is
            // attached to the task on the main executor.
            if (reviewService.b == null) {
                logger.b(Log.ERROR, "Play Store app is either not installed or not the official version", new Object[0]);
                d.b.a.b.a.f.e_2 reviewError = new d.b.a.b.a.f.e_2();
                reviewTask = new r<>();
                reviewTask.b(reviewError);
            } else {
                n taskSource = new n<>();
                reviewService.b.a(new d.b.a.b.a.f.f_2(reviewService, taskSource, taskSource));
                reviewTask = taskSource.a;
            }
            ReviewCallback reviewCallback = new ReviewCallback<>(this, reviewManager);
            Executor mainExecutor = d.b.a.b.a.h.e_2.a;
            reviewTask.b.a(new d.b.a.b.a.h.g<>(mainExecutor, reviewCallback));
            reviewTask.c();
        }

        // Every resume restarts rendering and asks the billing manager for purchased items.
        this.renderer.resumed = true;
        this.glSurfaceView.onResume();
        this.billingManager.getPurchasedItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BillingManager manager = this.billingManager;
        d.a.a.a.b client = manager.mBillingClient;
        // Ends the billing connection.
        if (client != null && client.a()) {
            // The teardown runs inside try, so a failure is logged instead of thrown. Unbinding
            // happens only when both g and f are set, after the connection object has been marked
            // under its own lock. finally always stores 3 in a, and the manager's client is then
            // set to null.
            d.a.a.a.c_2 clientImpl = (d.a.a.a.c_2) manager.mBillingClient;
            try {
                clientImpl.d_4.a();
                if (clientImpl.g != null) {
                    j connection = clientImpl.g;
                    synchronized (connection.a) {
                        connection.c = null;
                        connection.b = true;
                    }
                }
                if (clientImpl.g != null && clientImpl.f != null) {
                    d.b.a.a.a.a.a_2.e("BillingClient", "Unbinding from service.");
                    clientImpl.e.unbindService(clientImpl.g);
                    clientImpl.g = null;
                }
                clientImpl.f = null;
                ExecutorService executorService = clientImpl.q;
                if (executorService != null) {
                    executorService.shutdownNow();
                    clientImpl.q = null;
                }
            } catch (Exception e) {
                String message = String.valueOf(e);
                int capacity = message.length() + 48;
                d.b.a.a.a.a.a_2.f("BillingClient",
                        new StringBuilder(capacity).append("There was an exception while ending connection: ").append(message)
                        .toString());
            } finally {
                clientImpl.a = 3;
            }
            manager.mBillingClient = null;
        }
    }

    @Override
    public void onSkuListResponse(HashMap<String, SkuDetails> skuDetails) {
        // The map is replaced first, which enables the purchase click. If the response has no
        // "premium" entry, the first requireNonNull then throws a NullPointerException. Otherwise
        // a() of the premium details is logged and shown on both the buy and unlock buttons.
        this.skuDetailsMap = skuDetails;
        StringBuilder builder = new StringBuilder("");
        SkuDetails premiumDetails = skuDetails.get("premium");
        Objects.requireNonNull(premiumDetails);
        Log.d("Price", builder.append(premiumDetails.a()).toString());
        Button buyButton = (Button) this.findCachedView(R.id.buy_button);
        SkuDetails buyDetails = skuDetails.get("premium");
        Objects.requireNonNull(buyDetails);
        buyButton.setText(buyDetails.a());
        Button hidePickerButton = (Button) this.findCachedView(R.id.hideColorPickerBTN);
        SkuDetails pickerDetails = skuDetails.get("premium");
        Objects.requireNonNull(pickerDetails);
        hidePickerButton.setText(pickerDetails.a());
    }

    @Override
    public void onPurchaseHistoryResponse(List<Purchase> purchases) {
        // A null list is ignored. Each purchase listing premiumSku among its b() values, with a()
        // equal to 1, is passed to acknowledgePurchase once per matching entry.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                for (String sku : purchase.b()) {
                    if (Objects.equals(sku, this.premiumSku) && purchase.a() == 1) {
                        this.billingManager.acknowledgePurchase(purchase);
                    }
                }
            }
        }
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        // Any entry equal to premiumSku unlocks at once. The preferences are written first so
        // onResume keeps the state; then the buy panel and unlock UI are hidden and the renderer
        // unlocked.
        for (String sku : purchase.b()) {
            if (Objects.equals(sku, this.premiumSku)) {
                SharedPreferences.Editor editor = this.pref.edit();
                editor.putBoolean("premium", true);
                editor.apply();
                editor.commit();
                View buyLayout = this.findCachedView(R.id.buy_layout_container);
                buyLayout.setVisibility(View.INVISIBLE);
                this.customColor.setBottomTouchReady(true);
                Button hidePickerButton = (Button) this.findCachedView(R.id.hideColorPickerBTN);
                hidePickerButton.setVisibility(View.INVISIBLE);
                ImageView greenTick = (ImageView) this.findCachedView(R.id.greenTickImage);
                greenTick.setVisibility(View.INVISIBLE);
                this.renderer.lockState = 0;
                this.premium = true;
            }
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Pinch zoom applies only while touchEnabled is false. The new ratio is the current ratio
        // times the scale factor, clamped to the camera's minimum and maximum. Example: ratio 2.0,
        // factor 1.1 and a range of 1 to 8 give 2.2, while factor 5 gives 8.
        if (!this.touchEnabled) {
            i0 info = this.cameraInfo;
            Objects.requireNonNull(info);
            LiveData<c.d.b.d1> zoomState = info.c();
            c.d.b.d1 zoomValue = zoomState.getValue();
            Objects.requireNonNull(zoomValue);
            float zoomRatio = zoomValue.c();
            i0 minInfo = this.cameraInfo;
            Objects.requireNonNull(minInfo);
            LiveData<c.d.b.d1> minZoomState = minInfo.c();
            c.d.b.d1 minZoomValue = minZoomState.getValue();
            Objects.requireNonNull(minZoomValue);
            float minZoom = minZoomValue.b();
            i0 maxInfo = this.cameraInfo;
            Objects.requireNonNull(maxInfo);
            LiveData<c.d.b.d1> maxZoomState = maxInfo.c();
            c.d.b.d1 maxZoomValue = maxZoomState.getValue();
            Objects.requireNonNull(maxZoomValue);
            float maxZoom = maxZoomValue.a();
            float scaleFactor = this.scaleDetector.getScaleFactor();
            // If the previous factor was non-zero and its sign differs from the current one, this
            // event applies no zoom and stores 0, so the next event zooms again.
            if (this.lastScaleFactor != 0.0F && Math.signum(scaleFactor) != Math.signum(this.lastScaleFactor)) {
                scaleFactor = 0.0F;
            } else {
                f0 control = this.cameraControl;
                Objects.requireNonNull(control);
                control.b(Math.max(minZoom, Math.min(zoomRatio * scaleFactor, maxZoom)));
            }
            this.lastScaleFactor = scaleFactor;
        }
        // Returning true consumes the event, so the detector's next factor is relative to this
        // one; that is why it multiplies the current zoom ratio.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        // The scale detector sees every event first, in both modes; with touchEnabled false
        // nothing else happens.
        this.scaleDetector.onTouchEvent(event);
        if (this.touchEnabled) {
            Objects.requireNonNull(event);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                GlCameraView cameraView = this.glSurfaceView;
                // The boundary is the view height minus 120 dp. For a 2000 px view at density 3 it
                // is 1640, so a touch-down at y 1640 or lower on screen is not forwarded.
                this.bottomBoundary = cameraView.getHeight() - this.dpToPx(120.0);
                // Forwards touches above the bottom controls to the renderer as a color pick.
                double touchY = (int) event.getY();
                MainActivity owner = cameraView.activity;
                Objects.requireNonNull(owner);
                if (touchY < owner.bottomBoundary) {
                    CameraRenderer touchRenderer = cameraView.myRenderer;
                    touchRenderer.touchRequested = true;
                    touchRenderer.touchX = (int) event.getX();
                    touchRenderer.touchY = (int) event.getY();
                    touchRenderer.touchMode = 1;
                }
                // The first touch-down opens the color picker, even one in the bottom strip that
                // is not forwarded.
                if (this.firstTouch) {
                    this.showColorPicker();
                    this.firstTouch = false;
                }
            }
        }
        // Every event is consumed, so the preview layout does not pass touches on.
        return true;
    }

    /**
     * Looks each id up once and reuses the view. A null result is stored, but the map then returns
     * null again, so the next call repeats the lookup.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
