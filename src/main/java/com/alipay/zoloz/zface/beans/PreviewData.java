package com.alipay.zoloz.zface.beans;

/**
 * One camera preview frame, as the face engine hands it to the screen.
 */
public class PreviewData {
}
