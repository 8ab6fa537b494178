package app.camera;

/** What the session screen should show for the engine's feedback. */
public enum SessionEvent {
    SHOULD_NOT_SHOW_MESSAGE_PHOENIX_IS_PROCESSING,
    SHOULD_SHOW_FACE_NOT_DETECTED_MESSAGE,
    SHOULD_NOT_SHOW_MESSAGE_NEUTRAL_EXPRESSION_DETECTED,
    SHOULD_SHOW_STOP_SMILING_MESSAGE
}
