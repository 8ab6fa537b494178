package com.drabelio.android.phone.zdoc.module;

/**
 * An icon drawn inside the scan frame, at a place relative to the frame (x, y, w, h in 0..1).
 * Its data is a known type (the holder's photo, the chip) or a Base64 image.
 */
public class ScanIconInfo {
    public static final String TYPE_people = "people";
    public static final String TYPE_chip = "chip";

    public String data;
    public float x;
    public float y;
    public float w;
    public float h;

    /** The photo icon: where the item gives no size, the photo area of an ID card, on its left. */
    public static ScanIconInfo contructDefaultFace(ScanIconInfo item) {
        return withDefaults(item, 0.06f, 0.22f, 0.28f, 0.6f);
    }

    /** The chip icon: where the item gives no size, the chip area of an ID card. */
    public static ScanIconInfo contructDefaultChip(ScanIconInfo item) {
        return withDefaults(item, 0.1f, 0.32f, 0.16f, 0.24f);
    }

    private static ScanIconInfo withDefaults(ScanIconInfo item, float x, float y, float w, float h) {
        if (item.w > 0 && item.h > 0) {
            return item;
        }
        ScanIconInfo info = new ScanIconInfo();
        info.data = item.data;
        info.x = x;
        info.y = y;
        info.w = w;
        info.h = h;
        return info;
    }
}
