package com.drabelio.android.phone.zdoc.ui;

/**
 * The states of the document scan screen that its message panel shows.
 */
public enum UIState {
    SCANNING,
    CAPTURE,
    SCAN_TASK_OK,
    USER_CONFIRM,
    UPLOADING,
    UPLOAD_END_SUCCESS,
    UPLOAD_END_FAIL,
    ALERT
}
