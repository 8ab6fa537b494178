/*
 * Captures a BaseProductActivity and a boolean, then passes that boolean to onFinishOrRefresh each
 * time it is invoked.
 */
package app.invest.callback;

import com.dornebex.mark.model_invest.ui.BaseProductActivity;

import kotlin.jvm.functions.Function0;

public final class BaseProductRefreshCallback implements Function0 {
    public final boolean flag;
    public final BaseProductActivity activity;

    public BaseProductRefreshCallback(BaseProductActivity baseProductActivity, boolean flag) {
        this.activity = baseProductActivity;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        this.activity.onFinishOrRefresh(this.flag);
        return null;
    }
}
