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
        public int innerIconId = 0, fillColor = Color.WHITE, borderColor = BLUE, textSize = -1,
                altBackgroundColor = Color.WHITE, subtleTextColor = Color.GRAY, hintTextColor = Color.GRAY,
                smallMargin = -1, topMargin = -1, mutedTextColor = Color.GRAY, verticalPadding = -1, width = -1,
                lightTextColor = Color.WHITE, outlineWidth = -1, largeSpacing = -1;
    }

    public static final class BackgroundGroup {
        public int backgroundColor = Color.WHITE;
    }

    public static final class ProgressGroup {
        public int secondaryTextColor = DARK, defaultBackgroundColor = Color.WHITE, indicatorColor = DARK,
                progressBarColor = BLUE, progressDrawableColor = BLUE;
    }

    public static final class IconPair {
        public int idealIconId = 0, cameraIconId = 0;
    }

    public static final class ScreenGroup {
        public int backgroundColor = Color.WHITE, primaryTextColor = DARK, hintColor = DARK, titleColor = DARK,
                subtitleColor = DARK, linkColor = BLUE, tinySpacing = -1, inset = -1, highlightColor = BLUE,
                smallRadius = -1, tintColor = BLUE, borderWidth = -1, cornerRadius = -1, dividerColor = Color.GRAY,
                fallbackIdealIconId = 0, fallbackCameraIconId = 0;
        public int[] gradientColors = new int[0];
        public final IconPair primaryIcons = new IconPair();
    }

    public static final class AccentGroup {
        public int cornerRadiusScale = BLUE, minimumHeight = -1, accentColor = BLUE, mainBackgroundColor = Color.WHITE;
    }

    public static final class OverlayGroup {
        public SizeSpec buttonSize = null;
        public int cornerRadius = -1, color = Color.WHITE, accentTextColor = BLUE;
    }

    public static final class OvalGroup {
        public int padding = -1, color = Color.WHITE, horizontalPadding = -1;
    }

    public static final class CloseGroup {
        public int closeIconId = 0;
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
