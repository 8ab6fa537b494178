package app.camera;

/** The engine's configuration level. */
public enum ConfigLevel {
    DEFAULT,
    REDUCED,
    FULL
}
