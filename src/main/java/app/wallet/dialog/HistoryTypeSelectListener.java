/*
 * A Kotlin Function1 that forwards a selected position to the dialog's handleInSelected and
 * returns null. The argument must be an Integer, or the cast fails.
 */
package app.wallet.dialog;

import com.dornebex.mark.model_wallet.dialog.CurrencyHistoryTypeDialog;

import kotlin.jvm.functions.Function1;

public final class HistoryTypeSelectListener implements Function1 {
    public final CurrencyHistoryTypeDialog dialog;

    public HistoryTypeSelectListener(CurrencyHistoryTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object position) {
        this.dialog.handleInSelected((Integer) position);
        return null;
    }
}
