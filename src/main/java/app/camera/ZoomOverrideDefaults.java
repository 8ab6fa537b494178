/*
 * Holds a fixed table of twelve default UI override descriptors, built once in the static
 * initializer when the class loads. Each descriptor is a JSONObject with a type from OverrideType,
 * an overrideKey, an overrideValue and optional minValue and maxValue bounds. Descriptors are
 * appended to overrides in the order written here. Only the frame size, frame top margin and entry
 * transition time entries have numeric ranges; the others carry no bounds.
 */
package app.camera;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ZoomOverrideDefaults {
    /**
     * The array is public and mutable, so readers see any entries added or removed after class
     * loading, and positions follow insertion order.
     */
    public static JSONArray overrides = new JSONArray();

    static {
        // A JSONException from any put stops the initializer at that entry and is swallowed. The
        // class still loads, and overrides keeps only the descriptors appended before the failure.
        try {
            JSONObject zoomImage = new JSONObject();
            zoomImage.put("type", OverrideType.YOUR_ZOOM_IMAGE_OVERRIDE);
            zoomImage.put("overrideKey", "");
            zoomImage.put("overrideValue", "");
            // org.json removes the key when put is given null, so this entry has no minValue or
            // maxValue at all rather than JSON nulls.
            zoomImage.put("minValue", null);
            zoomImage.put("maxValue", null);
            overrides.put(zoomImage);
            JSONObject readyScreenSubtext = new JSONObject();
            readyScreenSubtext.put("type", OverrideType.CLICKABLE_READY_SCREEN_SUBTEXT);
            readyScreenSubtext.put("overrideKey", "");
            readyScreenSubtext.put("overrideValue", "");
            readyScreenSubtext.put("minValue", null);
            readyScreenSubtext.put("maxValue", null);
            overrides.put(readyScreenSubtext);
            JSONObject frameSize = new JSONObject();
            frameSize.put("type", OverrideType.FRAME_SIZE);
            frameSize.put("overrideKey", "");
            frameSize.put("overrideValue", "");
            // These fractional bounds are stored as doubles and limit the frame size override to
            // roughly 0.35 through 0.9.
            frameSize.put("minValue", 0.3499999940395355);
            frameSize.put("maxValue", 0.8999999761581421);
            overrides.put(frameSize);
            JSONObject frameTopMargin = new JSONObject();
            frameTopMargin.put("type", OverrideType.FRAME_TOP_MARGIN);
            frameTopMargin.put("overrideKey", "");
            frameTopMargin.put("overrideValue", "");
            // These bounds are stored as ints, while the frame size and transition time entries
            // store theirs as doubles.
            frameTopMargin.put("minValue", 5);
            frameTopMargin.put("maxValue", 30);
            overrides.put(frameTopMargin);
            JSONObject lowLightMode = new JSONObject();
            lowLightMode.put("type", OverrideType.LOW_LIGHT_MODE);
            lowLightMode.put("overrideKey", "");
            lowLightMode.put("overrideValue", "");
            lowLightMode.put("minValue", null);
            lowLightMode.put("maxValue", null);
            overrides.put(lowLightMode);
            JSONObject feedbackBarSize = new JSONObject();
            feedbackBarSize.put("type", OverrideType.FEEDBACK_BAR_SIZE);
            feedbackBarSize.put("overrideKey", "");
            feedbackBarSize.put("overrideValue", "");
            feedbackBarSize.put("minValue", null);
            feedbackBarSize.put("maxValue", null);
            overrides.put(feedbackBarSize);
            JSONObject feedbackBarTopMargin = new JSONObject();
            feedbackBarTopMargin.put("type", OverrideType.FEEDBACK_BAR_TOP_MARGIN);
            feedbackBarTopMargin.put("overrideKey", "");
            feedbackBarTopMargin.put("overrideValue", "");
            feedbackBarTopMargin.put("minValue", null);
            feedbackBarTopMargin.put("maxValue", null);
            overrides.put(feedbackBarTopMargin);
            JSONObject getReadyToZoom = new JSONObject();
            getReadyToZoom.put("type", OverrideType.GET_READY_TO_ZOOM);
            getReadyToZoom.put("overrideKey", "");
            getReadyToZoom.put("overrideValue", "");
            getReadyToZoom.put("minValue", null);
            getReadyToZoom.put("maxValue", null);
            overrides.put(getReadyToZoom);
            JSONObject retrySideBySide = new JSONObject();
            retrySideBySide.put("type", OverrideType.RETRY_SIDE_BY_SIDE);
            retrySideBySide.put("overrideKey", "");
            retrySideBySide.put("overrideValue", "");
            retrySideBySide.put("minValue", null);
            retrySideBySide.put("maxValue", null);
            overrides.put(retrySideBySide);
            JSONObject entryTransitionTime = new JSONObject();
            entryTransitionTime.put("type", OverrideType.INTERFACE_ENTRY_TRANSITION_TIME);
            // This is the only descriptor with a non-empty overrideKey; every other entry leaves
            // it empty.
            entryTransitionTime.put("overrideKey", "ac_zitt");
            entryTransitionTime.put("overrideValue", "");
            // The transition time bounds span 0.1 to 2.0, stored as doubles.
            entryTransitionTime.put("minValue", 0.1d);
            entryTransitionTime.put("maxValue", 2.0d);
            overrides.put(entryTransitionTime);
            JSONObject opaqueBackgrounds = new JSONObject();
            opaqueBackgrounds.put("type", OverrideType.OPAQUE_BACKGROUNDS);
            opaqueBackgrounds.put("overrideKey", "");
            opaqueBackgrounds.put("overrideValue", "");
            opaqueBackgrounds.put("minValue", null);
            opaqueBackgrounds.put("maxValue", null);
            overrides.put(opaqueBackgrounds);
            JSONObject opaqueOvalStroke = new JSONObject();
            opaqueOvalStroke.put("type", OverrideType.OPAQUE_OVAL_STROKE);
            opaqueOvalStroke.put("overrideKey", "");
            opaqueOvalStroke.put("overrideValue", "");
            opaqueOvalStroke.put("minValue", null);
            opaqueOvalStroke.put("maxValue", null);
            // Appended last, so it is the twelfth element, at index 11.
            overrides.put(opaqueOvalStroke);
        } catch (Exception ignored) {
        }
    }
}
