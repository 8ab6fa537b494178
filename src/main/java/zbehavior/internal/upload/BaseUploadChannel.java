package zbehavior.internal.upload;

/**
 * A way of sending collected behaviour records to the server; the behaviour module picks its
 * channel class by name.
 */
public abstract class BaseUploadChannel {
    /** Sends one record for the scene, under the verify id VI. */
    public abstract void uploadPaperInfo(PaperInfo paperInfo, String scene, String VI);
}
