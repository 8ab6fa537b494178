/*
 * Request bean pairing a user_id with a list of WithdrawVerifyItemBean signatures; getParams
 * returns null, so the values are held only in the fields and accessors.
 */
package com.dornebex.mark.wallet.model.request;

import com.dornebex.frame.BaseRequestBean;

import java.util.List;
import java.util.Map;

public class CheckWithdrawVCodeRequestBean extends BaseRequestBean {

    public List<WithdrawVerifyItemBean> signatures;
    public String user_id;

    public List<WithdrawVerifyItemBean> getSignatures() {
        return signatures;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setSignatures(List<WithdrawVerifyItemBean> signatures) {
        this.signatures = signatures;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public Map<String, Object> getParams() {
        return null;
    }
}
