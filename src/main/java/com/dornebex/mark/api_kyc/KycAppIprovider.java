/*
 * Declares the KYC operations that other modules reach through an ARouter service provider:
 * clearing or resetting KYC state, launching the KYC screen, reading status text, starting the
 * risk check and opening the address book.
 */
package com.dornebex.mark.api_kyc;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface KycAppIprovider extends IProvider {

    void clearKycSession();
    void launchKycActivity(Context context, boolean isNewTask, String kycType, String kycUrl);
    void resetKycState();
    String getKycStatus();
    String getManualReviewDescribe();
    void startKycRisk();
    void showKycGuide();
    void openAddressBook(Activity activity, boolean isSelect, String currency, String tokenName);
}
