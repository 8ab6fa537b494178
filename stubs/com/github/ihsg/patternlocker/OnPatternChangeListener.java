/* Stand-in for PatternLocker's listener (com.github.ihsg.patternlocker, not served by any
 * registry): told when a pattern is started, grows, is completed and is cleared. Cells are 0..8,
 * row by row. */
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
