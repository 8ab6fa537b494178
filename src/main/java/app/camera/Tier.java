package app.camera;

/** The engine's device tier. */
public enum Tier {
    LOW,
    MEDIUM,
    HIGH
}
