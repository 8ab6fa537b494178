package com.jalvolia.zoom.sdk;

import android.graphics.Color;
import android.graphics.Typeface;

import app.camera.SdkConfig;
import app.camera.SizeSpec;

/**
 * The look of the session screens as ZoomSDK hands it out: SdkConfig's settings plus the groups
 * its screens read (the text, background ... close groups and the named guidance, frame, oval ...
 * groups).
 * Colours are ARGB ints or colour resource ids; sizes of -1 and images of 0 mean "not set".
 */
public final class ZoomCustomization extends SdkConfig {
    private static final int BLUE = Color.parseColor("#417FB2");
    private static final int DARK = Color.parseColor("#333333");

    /** Opaque backgrounds in place of the configured translucent ones. */
    public boolean opaqueBackgrounds = false;
    /** Opaque overlay colour in place of the configured one. */
    public boolean opaqueOverlay = false;
    public boolean enableReadyScreen = true;
    public boolean enableRetryScreen = true;

    public final TextGroup textGroup = new TextGroup();
    public final BackgroundGroup backgroundGroup = new BackgroundGroup();
    public final ProgressGroup progressGroup = new ProgressGroup();
    public final ScreenGroup screenGroup = new ScreenGroup();
    public final AccentGroup accentGroup = new AccentGroup();
    public final OverlayGroup overlayGroup = new OverlayGroup();
    public final OvalGroup ovalGroup = new OvalGroup();
    public final CloseGroup closeGroup = new CloseGroup();

    public final Guidance guidanceCustomization = new Guidance();
    public final AlternateButton alternateButtonCustomization = new AlternateButton();
    public final Frame frameCustomization = new Frame();
    public final Scale sizeCustomization = new Scale();
    public final Scaling scaling = new Scaling();
    public final Overlay overlayCustomization = new Overlay();
    public final Oval ovalCustomization = new Oval();
    public final Fill fillCustomization = new Fill();
    public final SessionSettings sessionSettings = new SessionSettings();
    /** The results screen's look (stands beside SdkConfig's exit animation theme). */
    public final ExitAnimation exitAnimationConfig = new ExitAnimation();

    public static final class TextGroup {
        public int b = 0, c = Color.WHITE, d = BLUE, h = -1, i = Color.WHITE, j = Color.GRAY, l = Color.GRAY,
                o = -1, p = -1, q = Color.GRAY, t = -1, u = -1, v = Color.WHITE, P = -1, Q = -1;
    }

    public static final class BackgroundGroup {
        public int a = Color.WHITE;
    }

    public static final class ProgressGroup {
        public int b = DARK, c = Color.WHITE, d = DARK, i = BLUE, j = BLUE;
    }

    public static final class IconPair {
        public int a = 0, b = 0;
    }

    public static final class ScreenGroup {
        public int a = Color.WHITE, b = DARK, l = DARK, q = DARK, v = DARK, A = BLUE, M = -1, N = -1, P = BLUE,
                R = -1, S = BLUE, T = -1, U = -1, V = Color.GRAY, W = 0, b0 = 0;
        public int[] X = new int[0];
        public final IconPair c0 = new IconPair();
    }

    public static final class AccentGroup {
        public int a = BLUE, b = -1, d = BLUE, f = Color.WHITE;
    }

    public static final class OverlayGroup {
        public SizeSpec a = null;
        public int b = -1, c = Color.WHITE, e = BLUE;
    }

    public static final class OvalGroup {
        public int a = -1, b = Color.WHITE, c = -1;
    }

    public static final class CloseGroup {
        public int b = 0;
    }

    public static final class Guidance {
        public int buttonBackgroundDisabledColor = Color.LTGRAY, buttonBackgroundNormalColor = BLUE,
                buttonBorderColor = BLUE, buttonTextDisabledColor = Color.WHITE, buttonTextNormalColor = Color.WHITE,
                retryIconColor = BLUE, retryImageBorderColor = BLUE, slideshowInterval = 1500;
        public boolean shuffleSlideshow = false;
    }

    public static final class AlternateButton {
        public int backgroundDisabledColor = Color.LTGRAY, backgroundNormalColor = Color.WHITE, borderColor = BLUE,
                textDisabledColor = Color.WHITE, textNormalColor = BLUE;
    }

    public static final class Frame {
        public int borderColor = BLUE, borderWidth = -1, cornerRadius = -1, topMargin = -1;
        public float borderWidthScale = 1f;
    }

    public static final class Scale {
        public float scale = 1f;
    }

    public static final class Scaling {
        public float factor = 1f;
    }

    public static final class Overlay {
        public int backgroundColor = Color.WHITE, brandingImage = 0;
    }

    public static final class Oval {
        public int color = BLUE;
    }

    public static final class Fill {
        public int fillColor = BLUE;
    }

    public static final class SessionSettings {
        public int frameRate = -1;
    }

    public static final class ExitAnimation {
        public int activityIndicatorAnimation = 0, activityIndicatorImage = 0, activityIndicatorRotationInterval = 1000,
                animationBackgroundColor = BLUE, animationForegroundColor = Color.WHITE, backgroundColor = Color.WHITE,
                messageTextSize = 18;
        public float animationRelativeScale = 1f, messageTextSpacing = 0.05f;
        public Typeface messageFont = Typeface.DEFAULT;
        public boolean showUploadProgressBar = true;
    }
}
