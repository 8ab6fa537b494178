package app.camera;

/** The caller's handle for a face-scan session that ZoomSessionActivity keeps while it runs. */
public interface BaseLineDrawing {
}
