package app.home.listener;

import com.dornebex.mark.model_home.model.HomeReportDataBean;
import com.dornebex.mark.model_home.ui.HomeFragment;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument Kotlin callback to onMarketDataClick; the argument must be a
 * HomeReportDataBean.HomeReportBean.
 */
public final class HomeFragmentMarketDataClickAction implements Function1 {

    public final HomeFragment fragment;

    public HomeFragmentMarketDataClickAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object bean) {
        // A wrong argument type throws ClassCastException here; null passes the cast unchanged.
        fragment.onMarketDataClick((HomeReportDataBean.HomeReportBean) bean);
        return null;
    }
}
