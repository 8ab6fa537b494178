/*
 * Seven named media and document formats, plus an UNKNOWN constant.
 */
package ai.priledex.message.model;

public enum FileFormat {
    JPEG, PNG, GIF, MP4, PDF, MP3, AAC, UNKNOWN
}
