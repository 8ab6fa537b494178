package com.jalvolia.zoom.sdk;

/**
 * The SDK's entry point as its screens read it: the active customization (a), the alternate one
 * (b) and whether the alternate one is in force. The face-scan engine behind it is the native
 * library bridged by x; this class only holds the settings the screens style themselves from.
 */
public final class ZoomSDK {
    public static ZoomCustomization a = new ZoomCustomization();
    public static ZoomCustomization b = new ZoomCustomization();
    /** Set when the customization is locked to the SDK's defaults (no custom background). */
    public static boolean lockedToDefaults = false;
    public static boolean alternateActive = false;
    public static boolean useOpaqueBackground = false;
    public static final RuntimeState runtimeState = new RuntimeState();

    public static ZoomCustomization customization = a;
    public static ZoomCustomization alternateCustomization = b;
    public static ZoomCustomization currentCustomization = a;

    public static boolean c() {
        return alternateActive;
    }

    public static boolean isAlternateCustomizationActive() {
        return alternateActive;
    }

    /** The SDK version string. */
    public static String b() {
        return "8.12.1";
    }

    public static final class RuntimeState {
        public boolean sessionEventsEnabled = true;
    }
}
