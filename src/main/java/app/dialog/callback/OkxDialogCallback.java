/*
 * Receives the outcome of a verification for one order: failure and prepare events are handed to
 * VerifyDispatcher along with this listener, and a pass asks the dialog to check the limit for the
 * stored order number.
 */
package app.dialog.callback;

import com.dornebex.mark.model_trade.persion.dialog.OpenBnOkxDialog;

import app.invest.nav.callback.VerifyDispatcher;
import app.invest.nav.callback.VerifyListener;

public final class OkxDialogCallback implements VerifyListener {

    public final OpenBnOkxDialog dialog;
    public final String orderNo;

    public OkxDialogCallback(String orderNo, OpenBnOkxDialog dialog) {
        this.orderNo = orderNo;
        this.dialog = dialog;
    }

    @Override
    public void onFailed(int code, String msg) {
        VerifyDispatcher.handleFailed(this, code, msg);
    }

    @Override
    public void onPrepare() {
        VerifyDispatcher.handlePrepare(this);
    }

    @Override
    public final void onPass() {
        dialog.checkLimit(orderNo);
    }
}
