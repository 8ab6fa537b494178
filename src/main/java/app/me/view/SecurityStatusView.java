/*
 * View callbacks reporting security status: which of Google Authenticator, phone and backup email
 * are set, plus separate int and boolean status updates.
 */
package app.me.view;

import com.dornebex.frame.BaseViewListener;

public interface SecurityStatusView extends BaseViewListener {
    void updateSecurityStatus(boolean googleAuth, boolean phone, boolean backupEmail);
    void updateGAStatus(int status);
    void updateCountryCode(int status);
    void updateMailStatus(boolean status);
    void updatePhoneStatus(boolean status);
}
