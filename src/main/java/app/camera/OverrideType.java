package app.camera;

/**
 * The kinds of layout default that a server-side override may change.
 */
public enum OverrideType {
    YOUR_ZOOM_IMAGE_OVERRIDE,
    CLICKABLE_READY_SCREEN_SUBTEXT,
    FRAME_SIZE,
    FRAME_TOP_MARGIN,
    LOW_LIGHT_MODE,
    FEEDBACK_BAR_SIZE,
    FEEDBACK_BAR_TOP_MARGIN,
    GET_READY_TO_ZOOM,
    RETRY_SIDE_BY_SIDE,
    INTERFACE_ENTRY_TRANSITION_TIME,
    OPAQUE_BACKGROUNDS,
    OPAQUE_OVAL_STROKE
}
