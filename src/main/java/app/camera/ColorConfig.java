package app.camera;

/** Colour settings group of SdkConfig; the screens read none of its values. */
public final class ColorConfig {
}
