/*
 * A Kotlin Function1 that forwards a selected position to the dialog's handleOutSelected and
 * returns null. The argument must be an Integer, or the cast fails.
 */
package app.wallet.dialog;

import com.dornebex.mark.model_wallet.dialog.CurrencyHistoryTypeDialog;

import kotlin.jvm.functions.Function1;

public final class HistoryTypeChangeListener implements Function1 {
    public final CurrencyHistoryTypeDialog dialog;

    public HistoryTypeChangeListener(CurrencyHistoryTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object position) {
        this.dialog.handleOutSelected((Integer) position);
        return null;
    }
}
