/* Stand-in for the document engine's state of ZOLOZ Toyger (com.alipay.zoloz.toyger.doc, a native
 * document recognition engine, not served by any registry): what the engine reports about one
 * frame. No engine runs here to fill it. */
package com.alipay.zoloz.toyger.doc;

public class ToygerDocState {
    public static final int TG_MESSAGE_NONE = 0;
    public static final int TG_MESSAGE_NO_CARD = 1;
    public static final int TG_MESSAGE_WRONG_CARD = 2;
    public static final int TG_MESSAGE_BLUR = 3;
    public static final int TG_MESSAGE_INTEGRITY = 4;
    public static final int TG_MESSAGE_OCCLUSION = 5;
    public static final int TG_MESSAGE_REFLECTION = 6;
    public static final int TG_MESSAGE_SHADOW = 7;
    public static final int TG_MESSAGE_STACK_TIME = 8;
    public static final int TG_MESSAGE_TILTING = 9;
    public static final int TG_MESSAGE_TOO_CLOSE = 10;
    public static final int TG_MESSAGE_TOO_FAR = 11;

    /** The tip for this frame, one of the TG_MESSAGE codes. */
    public int messageCode;
    /** Whether a document, and a face on it, was found. */
    public boolean hasDoc;
    public boolean hasFace;
    /** Which of the document's edges line up with the frame. */
    public boolean left;
    public boolean top;
    public boolean right;
    public boolean bottom;
    /** The document's corners in the frame, x and y in turn. */
    public float[] points;
}
