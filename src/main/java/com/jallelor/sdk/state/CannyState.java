package com.jallelor.sdk.state;

/**
 * What the edge analysis of a frame found: the face's outline ready for capture, or no path of a
 * face in it.
 */
public enum CannyState {
    READY,
    NO_FACE_PATH
}
