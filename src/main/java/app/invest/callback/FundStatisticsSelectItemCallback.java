package app.invest.callback;

import com.dornebex.mark.model_invest.ui.FundStatisticsDetailActivity;

import kotlin.jvm.functions.Function1;

/**
 * Holds a FundStatisticsDetailActivity and, when invoked, casts the argument to Integer and passes
 * it to selectStatisticsItem.
 */
public final class FundStatisticsSelectItemCallback implements Function1 {
    public final FundStatisticsDetailActivity activity;

    public FundStatisticsSelectItemCallback(FundStatisticsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object days) {
        this.activity.selectStatisticsItem((Integer) days);
        return null;
    }
}
