package com.drabelio.android.phone.zdoc.module;

/**
 * One step of a document scan task, as the task's config gives it: what to take (a straight
 * "docimage" or a tilted "angleimage"), which way to tilt ("UD" or "LR") and by how many degrees,
 * the flash, and how long the guide stays and the alert waits (ms).
 */
public class ScanTaskConfig {
    public String subType;
    public String rotationMode;
    public int rotationAngle;
    public boolean useFlash;
    public int guideStayTime;
    public int alertTime;
}
