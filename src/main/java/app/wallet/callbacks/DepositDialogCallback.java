/*
 * Kotlin no-argument callback that, when invoked, calls finishAndClose on the DepositDialog given
 * at construction and returns null as its Unit result.
 */
package app.wallet.callbacks;

import com.dornebex.mark.model_wallet.ui.DepositDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// DepositDialog实例的回调类
public final class DepositDialogCallback implements Function0<Unit> {
    public final DepositDialog dialog;

    public DepositDialogCallback(DepositDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        dialog.finishAndClose();
        return null;
    }
}
