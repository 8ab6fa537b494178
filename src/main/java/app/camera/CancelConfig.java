package app.camera;

/** Share of the screen width that the session's controls use, and their scale. */
public final class CancelConfig {
    public float widthShare = 1.0f;
    public float scale = 1.0f;
}
