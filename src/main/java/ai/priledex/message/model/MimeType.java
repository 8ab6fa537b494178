/*
 * Pairs each media constant with its MIME type string, stored in a public final field that
 * getMimeType also returns.
 */
package ai.priledex.message.model;

public enum MimeType {
    IMAGE_JPEG("image/jpeg"),
    IMAGE_PNG("image/png"),
    IMAGE_GIF("image/gif"),
    VIDEO_MP4("video/mp4"),
    APPLICATION_PDF("application/pdf"),
    AUDIO_MPEG("audio/mpeg"),
    AUDIO_AAC("audio/aac"),
    APPLICATION_UNKNOWN("application/unknown");

    /**
     * Companion has no members, so this shared instance adds no behavior.
     */
    public static final Companion COMPANION = new Companion();
    public final String mimeType;
    private MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public static final class Companion{
    }
}
