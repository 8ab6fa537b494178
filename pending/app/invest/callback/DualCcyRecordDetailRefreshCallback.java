/*
 * Holds a DualCcyRecordDetailFragment and, when invoked, calls its refreshRecordDetail method. It
 * returns null as the function result.
 */
package app.invest.callback;

import com.dornebex.mark.model_invest.ui.DualCcyRecordDetailFragment;

import kotlin.jvm.functions.Function0;

public final class DualCcyRecordDetailRefreshCallback implements Function0 {
    public final DualCcyRecordDetailFragment fragment;

    public DualCcyRecordDetailRefreshCallback(DualCcyRecordDetailFragment dualCcyRecordDetailFragment) {
        this.fragment = dualCcyRecordDetailFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.refreshRecordDetail();
        return null;
    }
}
