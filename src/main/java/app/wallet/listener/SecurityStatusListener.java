/*
 * View callbacks that each pass one boolean status, for GA, phone, mail and fund password.
 */
package app.wallet.listener;

import com.dornebex.frame.BaseViewListener;

public interface SecurityStatusListener extends BaseViewListener {

    void updateGAStatus(boolean status) ;
    void updatePhoneStatus(boolean status) ;
    void updateMailStatus(boolean status) ;
    void updateFundPwdStatus(boolean status);

}
