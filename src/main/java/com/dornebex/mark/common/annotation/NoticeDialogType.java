/*
 * Numbers six notice dialog variants 1 to 6 as an IntDef. The first three end in _H and the last
 * three in _V, and each set has a both, a no-background and a with-background form.
 */
package com.dornebex.mark.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        NoticeDialogType.BOTH_H,
        NoticeDialogType.NO_BG_H,
        NoticeDialogType.WITH_BG_H,
        NoticeDialogType.BOTH_V,
        NoticeDialogType.NO_BG_V,
        NoticeDialogType.WITH_BG_V
})
@Retention(RetentionPolicy.SOURCE)
public @interface NoticeDialogType {
    int BOTH_H = 1;

    int NO_BG_H = 2;

    int WITH_BG_H = 3;

    int BOTH_V = 4;

    int NO_BG_V = 5;

    int WITH_BG_V = 6;
}
