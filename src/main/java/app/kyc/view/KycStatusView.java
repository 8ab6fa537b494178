/*
 * Callbacks that refresh a KYC status screen's risk and status.
 */
package app.kyc.view;

import com.dornebex.frame.BaseViewListener;

public interface KycStatusView extends BaseViewListener {
    void updateKycRisk();

    void updateStatus();
}
