/*
 * Declares a routed service that shows a deposit dialog for a currency through a given
 * FragmentManager.
 */
package com.dornebex.mark.api_wallet.arouter;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DepositDialogIprovider extends IProvider {
    /**
     * The only abstract method; both defaults below forward to it unchanged.
     */
    public void showDepositDialog(FragmentManager fragmentManager, String currency);

    // The forms the invest screens call.
    default void show(FragmentManager fragmentManager, String currency) { showDepositDialog(fragmentManager, currency); }
    default void showDeposit(FragmentManager fragmentManager, String currency) { showDepositDialog(fragmentManager, currency); }
}
