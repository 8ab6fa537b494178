package app.kyc.view;

import com.dornebex.frame.BaseViewListener;

/**
 * Reports the state of the Drabelio document check.
 */
public interface DrabelioCheckView extends BaseViewListener {
    void paddingError(String msg);

    void checkDrabelioResultDone();

    void updateDocumentType();

    void judgeCameraPermission(boolean isPermitted);
}
