/*
 * Distance prompts and processing outcomes of a session; isFinished is true only for success and
 * failure, so timed-out and still-computing states count as not finished.
 */
package app.camera;

public enum ProcessingState {
    ZOOM_CLOSE, ZOOM_FAR, PROCESSING_COMPLETE_TIMED_OUT, PROCESSING_COMPLETE_SUCCESS,
    PROCESSING_COMPLETE_FAILURE, PROCESSING_COMPLETE_STILL_COMPUTING;

    ProcessingState() {
    }

    public final boolean isFinished() {
        return this == PROCESSING_COMPLETE_FAILURE || this == PROCESSING_COMPLETE_SUCCESS;
    }
}
