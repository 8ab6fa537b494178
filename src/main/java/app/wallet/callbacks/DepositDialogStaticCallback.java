/*
 * Stateless Kotlin no-argument callback shared through INSTANCE. Each invoke calls the static
 * DepositDialog.clearLogMessage and returns null as its Unit result.
 */
package app.wallet.callbacks;

import com.dornebex.mark.model_wallet.ui.DepositDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// DepositDialog的静态回调类
public final class DepositDialogStaticCallback implements Function0<Unit> {
    public static final DepositDialogStaticCallback INSTANCE = new DepositDialogStaticCallback();

    @Override
    public Unit invoke() {
        DepositDialog.clearLogMessage();
        return null;
    }
}
