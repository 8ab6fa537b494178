/*
 * Holds the SDK's customization settings with their defaults. Each instance gets its own fresh
 * customization objects and animation styles chosen by API level. The constructor also keeps a
 * caller-supplied map of custom parameters.
 */
package app.camera;

import android.os.Build;

import androidx.annotation.NonNull;

import com.jalvolia.zoom.sdk.ZoomCancelButtonCustomization;
import com.jalvolia.zoom.sdk.ZoomExitAnimationStyle;

import java.util.HashMap;
import java.util.Map;

public class SdkConfig {
    public static int counter;
    /**
     * Logging starts off. The network and camera checks and the cancel, exit and retry options
     * start on.
     */
    public boolean enableLogging;
    public boolean checkNetwork;
    public boolean checkCamera;
    public boolean allowCancel;
    public boolean allowExit;
    public boolean allowRetry;

    @NonNull
    public CancelConfig cancelConfig;
    @NonNull
    public ScreenConfig screenConfig;
    @NonNull
    public ColorScheme textConfig;
    @NonNull
    public ZoomCancelButtonCustomization cancelButtonCustomization;
    @NonNull
    public StyleConfig buttonConfig;
    @NonNull
    public ThemeConfig exitAnimationConfig;
    @NonNull
    public IconConfig feedbackConfig;
    @NonNull
    public ColorConfig colorConfig;

    @NonNull
    public TimingConfig imageConfig;
    @NonNull
    public ZoomExitAnimationStyle entryAnimationStyle;
    @NonNull
    public ZoomExitAnimationStyle exitAnimation;
    /**
     * Both delays start at -1.
     */
    public int entryDelay;
    public int exitDelay;
    @Deprecated
    public double zoomFactor;
    public Map<String, String> customParams;

    /**
     * Every customization object is created new here, so changing one instance never affects
     * another.
     */
    public SdkConfig(Map<String, String> params) {
        this.enableLogging = false;
        this.checkNetwork = true;
        this.checkCamera = true;
        this.zoomFactor = 2.0D;
        this.allowCancel = true;
        this.allowExit = true;
        this.allowRetry = true;
        this.cancelConfig = new CancelConfig();
        this.screenConfig = new ScreenConfig();
        this.textConfig = new ColorScheme();
        this.cancelButtonCustomization = new ZoomCancelButtonCustomization();
        this.buttonConfig = new StyleConfig();
        this.exitAnimationConfig = new ThemeConfig();
        this.feedbackConfig = new IconConfig();
        this.colorConfig = new ColorConfig();
        this.imageConfig = new TimingConfig();
        int sdkInt = Build.VERSION.SDK_INT;
        // API 23 and above get RIPPLE_OUT on entry and CIRCLE_FADE on exit. Older versions get
        // NONE for both.
        this.entryAnimationStyle = sdkInt >= Build.VERSION_CODES.M ? ZoomExitAnimationStyle.RIPPLE_OUT : ZoomExitAnimationStyle.NONE;
        this.exitAnimation = sdkInt >= Build.VERSION_CODES.M ? ZoomExitAnimationStyle.CIRCLE_FADE : ZoomExitAnimationStyle.NONE;
        this.entryDelay = -1;
        this.exitDelay = -1;

        // The map is stored as given, not copied, so later changes to it by the caller show
        // through. A null argument leaves customParams null.
        this.customParams = params;
    }

    public SdkConfig() {
        // Passes an empty mutable map so that customParams is non-null on this path.
        this(new HashMap());
    }
}
