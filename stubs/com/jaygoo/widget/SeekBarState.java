/* Stand-in for Jay-Goo's RangeSeekBar thumb state (com.jaygoo.widget, not served by any registry). */
package com.jaygoo.widget;

public class SeekBarState {
    public String indicatorText;
    public float value;
}
