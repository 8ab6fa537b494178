/*
 * Captures a list and, when invoked with an index cast to Integer, passes both to the static
 * FundStatisticsDetailActivity.onStatisticsItemSelected.
 */
package app.invest.callback;

import com.dornebex.mark.model_invest.ui.FundStatisticsDetailActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FundStatisticsItemSelectedCallback implements Function1 {
    public final List items;

    public FundStatisticsItemSelectedCallback(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        FundStatisticsDetailActivity.onStatisticsItemSelected(this.items, (Integer) index);
        return null;
    }
}
