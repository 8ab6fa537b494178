package com.dornebex.mark.api_wallet.arouter;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DepositDialogIprovider extends IProvider {
    /**
     * Shows a deposit dialog for the given currency.
     */
    public void showDepositDialog(FragmentManager fragmentManager, String currency);
}
