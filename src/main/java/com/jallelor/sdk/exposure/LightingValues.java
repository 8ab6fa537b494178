/*
 * Holds one set of lighting and layout parameters as public fields, filled once by the
 * constructor. Every field except enabled is final; enabled is not a constructor argument, so it
 * starts false and can be changed later. The boxed Double fields can carry null, unlike the
 * primitive double and boolean ones.
 */
package com.jallelor.sdk.exposure;

public class LightingValues {
    /**
     * Being a Double, this and the other boxed fields may be null, and unboxing null to a double
     * throws NullPointerException, so readers must test first.
     */
    public final Double abstractLevel;
    public final double brightness;
    public final Double continueLimit;
    public final double contrast;
    /**
     * The only mutable field, so any code holding this instance sees a change another holder
     * makes.
     */
    public boolean enabled;
    public final Double extent;
    public final Double finalDelay;
    public final boolean flipHorizontal;
    public final double gain;
    public final double delay;
    public final double timeout;
    public final double tolerance;
    public final boolean smooth;
    public final double rotation;
    public final double scaleX;
    public final double scaleY;
    public final double offsetX;
    public final double offsetY;
    public final double minWidth;
    public final double maxWidth;
    public final double minHeight;
    public final double maxHeight;
    public final boolean invert;
    public final Double implementsLevel;
    public final Double instanceLevel;
    public final Double interfaceLevel;
    public final Double packageWeight;
    public final Double privateLevel;
    public final Double protectedLevel;
    public final Double strictMode;
    public final Double syncLevel;
    public final Double transientLevel;
    public final Double volatileLevel;
    public final boolean useNative;
    public final boolean showPreview;
    public final boolean returnFirst;
    public final double staticWeight;
    public final boolean switchEnabled;
    public final boolean throwOnError;
    public final double defaultValue;

    /**
     * Arguments are positional and ordered unlike the fields: the fourth is maxHeight and the
     * seventh minHeight, and after defaultValue come the 14 nullable Doubles, so swapping two
     * arguments of the same type still compiles.
     */
    public LightingValues(double brightness, double minWidth, double maxWidth, double maxHeight, double contrast, double tolerance, double minHeight, double gain, boolean smooth, double delay, boolean invert, double scaleY, double timeout, double scaleX, boolean flipHorizontal, double offsetY, double rotation, double offsetX, boolean useNative, boolean showPreview, boolean returnFirst, double staticWeight, boolean switchEnabled, boolean throwOnError, double defaultValue, Double extent, Double finalDelay, Double packageWeight, Double privateLevel, Double abstractLevel, Double continueLimit, Double strictMode, Double volatileLevel, Double interfaceLevel, Double protectedLevel, Double transientLevel, Double implementsLevel, Double instanceLevel, Double syncLevel) {
        // Each argument is stored as given with no range or null check, so keeping pairs such as
        // minWidth and maxWidth consistent is left to the caller.
        this.brightness = brightness;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.contrast = contrast;
        this.tolerance = tolerance;
        this.minHeight = minHeight;
        this.gain = gain;
        this.delay = delay;
        this.scaleY = scaleY;
        this.timeout = timeout;
        this.scaleX = scaleX;
        this.smooth = smooth;
        this.invert = invert;
        this.offsetY = offsetY;
        this.flipHorizontal = flipHorizontal;
        this.rotation = rotation;
        this.offsetX = offsetX;
        this.useNative = useNative;
        this.showPreview = showPreview;
        this.returnFirst = returnFirst;
        this.staticWeight = staticWeight;
        this.switchEnabled = switchEnabled;
        this.throwOnError = throwOnError;
        this.defaultValue = defaultValue;
        // Null arguments stay null here, since nothing substitutes a default value.
        this.extent = extent;
        this.finalDelay = finalDelay;
        this.packageWeight = packageWeight;
        this.privateLevel = privateLevel;
        this.abstractLevel = abstractLevel;
        this.continueLimit = continueLimit;
        this.strictMode = strictMode;
        this.volatileLevel = volatileLevel;
        this.interfaceLevel = interfaceLevel;
        this.protectedLevel = protectedLevel;
        this.transientLevel = transientLevel;
        this.implementsLevel = implementsLevel;
        this.instanceLevel = instanceLevel;
        this.syncLevel = syncLevel;
    }
}
