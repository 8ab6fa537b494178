/*
 * Turns per-frame camera metadata into lighting figures by evaluating formula strings supplied by
 * a LuxSource with a small expression engine. setExifData, setLastLux, setCurve and
 * setCalibrationFactor load the shared fields, and calculate then runs the formulas in a fixed
 * order and returns a LightingValues snapshot that getDebugInfo later prints. updateLux and
 * updateEv bind a timestamp and evaluate yes/no formulas. reset copies the current curve and
 * smoothed values so the "ho", "so" and "vo" inputs keep them. Most public methods synchronize on
 * the instance because they all read and write the same fields.
 */
package com.jallelor.sdk.exposure;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jallelor.sdk.camera.ApertureSource;
import com.jallelor.sdk.camera.ExifData;
import com.jallelor.sdk.encoderSupport.Smoother;
import com.jallelor.sdk.encoderSupport.TextUtils2;
import com.jallelor.sdk.format.ValueFormatter;

/**
 * Calculates lighting values from camera frame data using formulas supplied by a {@link LuxSource}.
 */
public class LuxCalculator {
    private final static String TAG = "\ud83d\udd6f " + LuxCalculator.class.getSimpleName();

    @NonNull
    private final LuxSource luxSource;
    @NonNull
    private final ApertureSource apertureSource;

    /**
     * Two separate smoothers: luxSmoother takes the switch-formula results from computeLux, and
     * evSmoother takes the values passed to setLastLux. Their values are nullable and feed "c" and
     * "s".
     */
    private final Smoother luxSmoother = new Smoother(0.4);
    private final Smoother evSmoother = new Smoother(0.4);

    /**
     * curve is the latest one from setCurve; activeCurve is the copy taken by the last reset and
     * stays null until reset is first called.
     */
    private Curve curve;
    private Curve activeCurve;
    /**
     * Null until reset copies evSmoother's value; getLastLuxOrEv falls back to the live smoothed
     * value while it is null.
     */
    private Double lastLux = null;
    /**
     * These starting values match the defaults setExifData uses when a frame lacks the field, so
     * formulas see the same numbers before and after a frame without that data.
     */
    private double calibrationFactor = 0.01;
    private double meanLux = 0;
    private double smoothedLux = 0;
    private double exposureTime = 1.8;
    private double maxIso = 100.0;
    private double minExposure = 0.0;

    /**
     * Eight formulas, one Expression each, so a "p" bound on returnCurve or staticCurve stays on
     * that instance only.
     */
    private Expression switchCurve;
    private Expression publicCurve;
    private Expression returnCurve;
    private Expression staticCurve;
    private Expression nativeCurve;
    private Expression throwCurve;
    private Expression whileCurve;
    private Expression throwsCurve;

    /**
     * Stays null until the first setExifData; until then buildLightingValues passes null for every
     * EXIF-derived field.
     */
    private ExifData exifData = null;
    private boolean hasIso = false;
    private boolean hasExposureTime = false;
    private boolean hasLux = false;
    private double lastExposureValue = 0;
    private double lastLuxValue = 0;
    private double lastCalibratedLux = 0;
    private boolean hasLuxValue = false;
    private boolean hasCalibratedLux = false;
    private boolean hasFreshIso = false;
    private double exposureOffset = 1.0;
    private boolean luxValid = false;
    private boolean evValid = false;
    private double timestampSeconds = 0;

    /**
     * Last snapshot built by calculate; getDebugInfo returns an empty string while it is null.
     */
    private LightingValues debugInfo = null;

    public LuxCalculator(@NonNull Context context, @NonNull LuxSource luxSource, @NonNull ApertureSource apertureSource) {
        this.apertureSource = apertureSource;
        this.luxSource = luxSource;

        initExpressions();
    }

    /**
     * Reads the curve functions at the fixed input 0.5, the same probe that getDebugInfo labels
     * "h[o](0.5)".
     */
    private synchronized LightingValues buildLightingValues() {
        return new LightingValues(
                minExposure,
                Constants.apertureValue(),
                meanLux,
                getSmoothedLux(),
                lastExposureValue,
                applyActiveCurve(0.5),
                applyCurve(0.5),
                maxIso,
                hasIso,
                exposureTime,
                hasExposureTime,
                getSmoothedEv(),
                getLastLuxOrEv(),
                calibrationFactor,
                hasLux,
                lastLuxValue,
                getApertureValue(),
                lastCalibratedLux,
                hasFreshIso,
                hasLuxValue,
                hasCalibratedLux,
                exposureOffset,
                luxValid,
                evValid,
                timestampSeconds,
                exifData != null ? exifData.getThrowsValue() : null,
                exifData != null ? exifData.getWhileValue() : null,
                exifData != null ? exifData.getCaseValue() : null,
                exifData != null ? exifData.getClassValue() : null,
                exifData != null ? exifData.getForValue() : null,
                exifData != null ? exifData.getFinalValue() : null,
                exifData != null ? exifData.getNewValue() : null,
                exifData != null ? exifData.getConstValue() : null,
                exifData != null ? exifData.getTryValue() : null,
                exifData != null ? exifData.getThisValue() : null,
                exifData != null ? exifData.getNativeValue() : null,
                exifData != null ? exifData.getImportValue() : null,
                exifData != null ? exifData.getCatchValue() : null,
                exifData != null ? exifData.getSuperValue() : null
        );
    }

    private double getApertureValue() {
        Double value = apertureSource.getValue();
        // Falls back to 1 when the aperture source has no value, so "z" is never left unbound.
        return value == null ? 1 : value;
    }

    /**
     * Rebinds all twelve variables on every call, so a formula always sees the current field
     * values and never a value left over from an earlier evaluation. Engine failures of type
     * CameraSession are rethrown wrapped in ProcessingException.
     */
    private double evaluateExpression(Expression expression, String formula) throws ProcessingException {
        try {
            return expression
                    .setVariable("a", meanLux)
                    .setVariable("c", getSmoothedLux())
                    .setVariable("e", lastExposureValue)
                    .setVariable("F", minExposure)
                    .setVariable("i", maxIso)
                    .setVariable("n", exposureTime)
                    .setVariable("s", getSmoothedEv())
                    .setVariable("so", getLastLuxOrEv())
                    .setVariable("t", calibrationFactor)
                    .setVariable("v", lastLuxValue)
                    .setVariable("vo", lastCalibratedLux)
                    .setVariable("z", getApertureValue())
                    .evaluate(formula);
        } catch (CameraSession e) {
            throw new ProcessingException(e);
        }
    }

    private double getSmoothedLux() {
        // -1.0 is the fallback while the smoother has no value.
        return TextUtils2.orDefault(luxSmoother.getValue(), -1.0);
    }

    /**
     * Backs the formula function "ho": uses only its first argument and ignores the name.
     */
    private double applyCurveFunction(String name, Expression.Args args) throws CameraSession {
        return applyCurve(args.next());
    }

    private double getSmoothedEv() {
        return TextUtils2.orDefault(evSmoother.getValue(), -1.0);
    }

    /**
     * Backs the formula function "h", which uses the live curve instead of the reset copy.
     */
    private double applyActiveCurveFunction(String name, Expression.Args args) throws CameraSession {
        return applyActiveCurve(args.next());
    }

    /**
     * Each field gets its own new Expression, so a formula's engine state never leaks into another
     * formula.
     */
    private void initExpressions() {
        throwsCurve = buildExpression();
        whileCurve = buildExpression();
        throwCurve = buildExpression();
        nativeCurve = buildExpression();
        publicCurve = buildExpression();
        returnCurve = buildExpression();
        staticCurve = buildExpression();
        switchCurve = buildExpression();
    }

    private double getLastLuxOrEv() {
        // Prefers the value saved by reset; otherwise the current smoothed value, which is itself
        // -1.0 when empty.
        return TextUtils2.orDefault(lastLux, getSmoothedEv());
    }

    private static double clampCurve(String name, Expression.Args args) throws CameraSession {
        // Consumes exactly three arguments from the formula, in the order they appear, and passes
        // them to TextUtils2.clamp in that order.
        return TextUtils2.clamp(args.next(), args.next(), args.next());
    }

    /**
     * Each expression gets its own instance. The comparison operators return 1.0 or 0.0, so '&'
     * and '|' behave as logical AND and OR on those results. Any operand other than exactly 1.0
     * counts as false. "F" is bound to minExposure here and bound again on every evaluation, so
     * later changes to minExposure are seen by these expressions.
     */
    private Expression buildExpression() {
        return new Expression()
                .addFunction("clamp", (name, args) -> clampCurve(name, args))
                .addOperator(new Expression.Operator('>', 10, 10, 66, false, (a, operator, b) -> greaterThan(a, operator, b)))
                .addOperator(new Expression.Operator('<', 10, 10, 66, false, (a, operator, b) -> lessThan(a, operator, b)))
                .addOperator(new Expression.Operator('&', 5, 5, 66, false, (a, operator, b) -> equalToOne(a, operator, b)))
                .addOperator(new Expression.Operator('|', 5, 5, 66, false, (a, operator, b) -> notEqualToOne(a, operator, b)))
                .addOperator(new Expression.Operator('£', 10, 10, 66, false, (a, operator, b) -> greaterOrEqual(a, operator, b)))
                .addOperator(new Expression.Operator('€', 10, 10, 66, false, (a, operator, b) -> lessOrEqual(a, operator, b)))
                .addFunction("h", (name, args) -> applyActiveCurveFunction(name, args))
                .addFunction("ho", (name, args) -> applyCurveFunction(name, args))
                .addConstant("A", Constants.apertureValue())
                .setVariable("F", minExposure);
    }

    /**
     * @return The exposure offset computed by the last calculation.
     */
    public synchronized double getMaxIso() {
        // Returns the result of the native formula stored by the last calculate, or 1.0 before any
        // calculate.
        return exposureOffset;
    }

    public String getDebugInfo() {
        if (debugInfo == null) return "";
        return TextUtils.join("\n", new String[]{
                "<- tc: " + luxSource.getTc(),
                "<- tf: " + luxSource.getTf(),
                "<- tb: " + luxSource.getTb(),
                "<- sd: " + luxSource.getSd(),
                "<- ev: " + luxSource.getEv(),
                "<- su: " + luxSource.getSu(),
                "<- sl: " + luxSource.getSl(),
                "<- cl: " + luxSource.getCl(),
                "A = " + ValueFormatter.format(debugInfo.aperture),
                "F = " + ValueFormatter.format(debugInfo.minExposure) + " z = " + ValueFormatter.format(debugInfo.apertureValue),
                "a = " + ValueFormatter.format(debugInfo.meanLux),
                "c = " + ValueFormatter.format(debugInfo.smoothedLux),
                "e = " + ValueFormatter.format(debugInfo.lastExposureValue),
                "h[o](0.5) = " + ValueFormatter.format(debugInfo.activeCurveValue) + " [" + ValueFormatter.format(debugInfo.curveValue) + "]",
                "i = " + ValueFormatter.format(debugInfo.maxIso),
                "n = " + ValueFormatter.format(debugInfo.exposureTime),
                "s[o] = " + ValueFormatter.format(debugInfo.smoothedEv) + " [" + ValueFormatter.format(debugInfo.lastLuxOrEv) + "]",
                "t = " + ValueFormatter.format(debugInfo.calibrationFactor),
                "v[o] = " + ValueFormatter.format(debugInfo.lastLuxValue) + " [" + ValueFormatter.format(debugInfo.lastCalibratedLux) + "]",
                "p = " + ValueFormatter.format(debugInfo.luxValue),
                "ld = " + (debugInfo.lowLight ? 2 : 1),
                "-> tc = " + debugInfo.publicValue + " tf = " + debugInfo.returnValue + " tb = " + debugInfo.nativeValue + " sd = " + ValueFormatter.formatExposure(debugInfo.staticValue) + " su = " + debugInfo.switchValue + " sl = " + debugInfo.throwsValue
        });
    }

    public synchronized boolean hasIsoValue() {
        // Result of the throw formula from the last calculate; false until then.
        return hasFreshIso;
    }

    public synchronized boolean hasExposureTimeValue() {
        // Result of the while formula from the last calculate; false until then.
        return hasLuxValue;
    }

    public synchronized boolean hasLuxReading() {
        // Result of the throws formula from the last calculate; false until then.
        return hasCalibratedLux;
    }

    /**
     * Copies the live curve, the smoothed value from setLastLux and the current lastLuxValue, so
     * later "ho", "so" and "vo" reads use these copies until the next reset.
     */
    public synchronized void reset() {
        activeCurve = curve;
        lastLux = evSmoother.getValue();
        lastCalibratedLux = lastLuxValue;
    }

    private double calculateExposureValue() {
        double ev = 0;
        // Both factors must be positive, or ev stays 0. With the defaults n = 1.8 and t = 0.01: n²
        // = 3.24, 3.24 / 0.01 = 324, log2(324) ≈ 8.34.
        if (calibrationFactor > 0 && exposureTime > 0) {
            double n2 = exposureTime * exposureTime;
            ev = Math.log(n2 / calibrationFactor) / Math.log(2.0);
        }
        new StringBuilder().append("C.Lux calculateExposureValue: ").append(ev);
        return ev;
    }

    // Falls back to the current smoothed value and curve when nothing was saved by reset()
    private double applyCurve(double input) {
        Double ev = lastLux == null ? evSmoother.getValue() : lastLux;
        Curve curve = activeCurve == null ? this.curve : activeCurve;
        return ev != null && curve != null ? curve.apply(input) / 255.0 : -1;
    }

    /**
     * Returns -1 until setLastLux has supplied a value and setCurve has supplied a curve.
     */
    private double applyActiveCurve(double input) {
        if (evSmoother.getValue() != null) {
            Curve curve = this.curve;
            if (curve != null) {
                return curve.apply(input) / 255.0;
            }
        }
        return -1;
    }

    private void computeLux() throws ProcessingException {
        double newLux = evaluateExpression(switchCurve, luxSource.getSwitchFormula());

        // Out-of-range results are dropped, so the smoother keeps only earlier samples. For
        // example, 150000 is rejected. Any result is also dropped while calibrationFactor is above
        // 10.
        if (newLux < 0 || newLux > 100000 || calibrationFactor > 10) {
            String.format("C.Lux error: the value of %f is out of range!", newLux);
            return;
        }
        new StringBuilder().append("C.Lux calculated: ").append(newLux);
        luxSmoother.addSample(newLux);
    }

    public synchronized boolean updateLux(long timestampMs) throws ProcessingException {
        // 1500 ms becomes 1.5 seconds. The value is bound as "p" only on returnCurve.
        timestampSeconds = timestampMs / 1000.0;
        luxValid = evaluateExpression(returnCurve.setVariable("p", timestampSeconds), luxSource.getLuxFormula()) == 1.0;
        return luxValid;
    }

    private double computeEv() {
        Double luxS = luxSmoother.getValue();
        // log2 of the smoothed value: 8 gives 3. A smoothed 0 gives negative infinity, and -1
        // means no accepted sample yet.
        return luxS == null ? -1 : Math.log(luxS) / Math.log(2);
    }

    /**
     * Calculates the lighting values from the latest camera frame data.
     * @param processingNow whether to evaluate the formula for the light value.
     * @return the calculated {@code LightingValues}.
     * @throws ProcessingException when a formula cannot be evaluated.
     */
    public synchronized LightingValues calculate(boolean processingNow) throws ProcessingException {
        // Computed first because every formula that follows reads it as "e".
        lastExposureValue = calculateExposureValue();

        // A frame lux of 0, which is also the default for a missing one, falls back to log2 of the
        // smoothed switch results.
        lastLuxValue = smoothedLux == 0 ? computeEv() : smoothedLux;

        if (processingNow) {
            // The public formula still sees the fallback value as "v" because it is bound before
            // this evaluation replaces it.
            lastLuxValue = evaluateExpression(publicCurve, luxSource.getPublicFormula());
        }
        // Runs after "v" is final, and before the three yes/no formulas and the native formula, so
        // their "c" already includes this frame's sample.
        computeLux();

        hasLuxValue = evaluateExpression(whileCurve, luxSource.getWhileFormula()) == 1.0;

        hasCalibratedLux = evaluateExpression(throwsCurve, luxSource.getThrowsFormula()) == 1.0;

        hasFreshIso = evaluateExpression(throwCurve, luxSource.getThrowFormula()) == 1.0;

        // Unlike the other formulas here, this result is kept as a raw number and is not compared
        // with 1.0.
        exposureOffset = evaluateExpression(nativeCurve, luxSource.getNativeFormula());

        debugInfo = buildLightingValues();
        return debugInfo;
    }

    public synchronized boolean updateEv(long timestampMs) throws ProcessingException {
        timestampSeconds = timestampMs / 1000.0;
        // Binds "p" only on staticCurve; the result counts as valid only when it is exactly 1.0.
        evValid = evaluateExpression(staticCurve.setVariable("p", timestampSeconds), luxSource.getEvFormula()) == 1.0;
        return evValid;
    }

    /**
     * Provides {@link ExifData} for use in light level calculations, from the latest camera frame.
     * @param exif {@link ExifData} of the latest frame.
     */
    public synchronized void setExifData(ExifData exif) {
        new StringBuilder().append("C.Lux exifData: ").append(exif);
        // exif must be non-null, since it is dereferenced here. A field that is missing resets its
        // value to the default instead of keeping the previous frame's value.
        meanLux = TextUtils2.orDefault(exif.getMeanLux(), 0.0);
        Double iso = exif.getIso();
        hasIso = iso != null;
        // The has* flags record whether the frame carried the field, so formulas and callers can
        // tell a real 100 from the default.
        maxIso = TextUtils2.orDefault(iso, 100.0);

        Double et = exif.getExposureTime();
        hasExposureTime = et != null;
        exposureTime = TextUtils2.orDefault(et, 1.8);

        smoothedLux = TextUtils2.orDefault(exif.getLux(), 0.0);

        Double calF = exif.getCalibrationFactor();
        hasLux = calF != null;
        calibrationFactor = TextUtils2.orDefault(calF, 0.01);

        // Unlike the other fields, a missing value keeps the current minExposure, so a value set
        // by setCalibrationFactor survives frames that lack it.
        minExposure = TextUtils2.orDefault(exif.getMinExposure(), minExposure);

        exifData = exif;
    }

    public synchronized void setLastLux(Double lux) {
        // A null clears the smoother, which makes "s" read -1 and makes both curve functions
        // return -1.
        if (lux != null) {
            evSmoother.addSample(lux);
        } else {
            evSmoother.reset();
        }
    }

    public synchronized void setCalibrationFactor(Float normal) {
        if (normal != null) {
            // Stores the value as minExposure, bound as "F". A null leaves it unchanged.
            minExposure = normal;
        }
    }

    public synchronized void setCurve(Curve curve) {
        this.curve = curve;
    }

    /**
     * Backs '€': 1.0 when a <= b, else 0.0. The operator character itself is ignored.
     */
    private static double lessOrEqual(double a, char operator, double b) throws CameraSession {
        return a <= b ? 1.0 : 0.0;
    }

    private static double greaterThan(double a, char operator, double b) throws CameraSession {
        return a > b ? 1.0 : 0.0;
    }

    private static double lessThan(double a, char operator, double b) throws CameraSession {
        return a < b ? 1.0 : 0.0;
    }

    /**
     * Backs '&': 1.0 only when both operands are exactly 1.0.
     */
    private static double equalToOne(double a, char operator, double b) throws CameraSession {
        return 1.0 == a && 1.0 == b ? 1.0 : 0.0;
    }

    /**
     * Backs '|': 1.0 when either operand is exactly 1.0.
     */
    private static double notEqualToOne(double a, char operator, double b) throws CameraSession {
        return 1.0 == a || 1.0 == b ? 1.0 : 0.0;
    }

    /**
     * Backs '£': 1.0 when a >= b, else 0.0.
     */
    private static double greaterOrEqual(double a, char operator, double b) throws CameraSession {
        return a >= b ? 1.0 : 0.0;
    }
}
