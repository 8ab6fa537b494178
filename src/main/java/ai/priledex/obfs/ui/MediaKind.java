/*
 * Media categories: image, GIF, video, audio, PDF, plus an UNKNOWN constant.
 */
package ai.priledex.obfs.ui;

public enum MediaKind {
    IMAGE(),
    GIF(),
    VIDEO(),
    AUDIO(),
    PDF(),
    UNKNOWN();
}
