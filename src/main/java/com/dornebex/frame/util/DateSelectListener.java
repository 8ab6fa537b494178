package com.dornebex.frame.util;

import java.util.Calendar;

/**
 * Told the date that a date picker dialog confirms.
 */
public interface DateSelectListener {
    void dataSelected(Calendar calendar);
}
