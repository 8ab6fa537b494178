/*
 * View callbacks to update a dialog's status, dismiss it, or show the KYC or country limit dialog.
 */
package app.trade.view;

import com.dornebex.frame.BaseViewListener;

public interface DialogListener extends BaseViewListener {

    void updateStatus(int resultType, boolean isLongPressLoading);

    void dismissDialog();

    void showKycLimitDialog();

    void showCountryLimitDialog(String lastShowLimitCountryName);

}
