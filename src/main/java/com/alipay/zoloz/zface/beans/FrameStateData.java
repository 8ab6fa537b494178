package com.alipay.zoloz.zface.beans;

/**
 * The face state the liveness engine gives for one camera frame.
 */
public class FrameStateData {
}
