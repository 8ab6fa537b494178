/*
 * Two constants tagging a frame source as DIRECT_API or VIDEO_STREAM.
 */
package com.microblink.blinkbarcode.secured;

public enum FrameSourceType {
    DIRECT_API,
    VIDEO_STREAM
}
