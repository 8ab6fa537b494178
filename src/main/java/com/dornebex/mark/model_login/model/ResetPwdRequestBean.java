/*
 * Builds the password-reset request map by hand in an ArrayMap rather than through ParamsUtil.
 * getParams joins countryCode and account into one account value and adds newPwd, preToken and the
 * twoFaData list. accountType and invite_code are held but not put into the map.
 */
package com.dornebex.mark.model_login.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.dornebex.frame.BaseRequestBean;
import com.dornebex.mark.api_common.model.TwoFaData;

import java.util.List;
import java.util.Map;

public class ResetPwdRequestBean extends BaseRequestBean {

    private String account;
    /**
     * Defaults to "1"; only its getter exposes it.
     */
    private String accountType = "1";
    //国家代码
    private String countryCode,invite_code;

    private String newPwd;
    private String preToken;
    private List<TwoFaData> twoFaData;


    public String getAccount() {
        return account;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * Null or empty gives "", but getParams reads the field directly instead of calling this
     * getter.
     */
    public String getCountryCode() {
        if (TextUtils.isEmpty(countryCode)){
            return "";
        }else {
            return countryCode;
        }

    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public String getPreToken() {
        return preToken;
    }

    public List<TwoFaData> getTwoFaData() {
        return twoFaData;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setPreToken(String preToken) {
        this.preToken = preToken;
    }

    public void setTwoFaData(List<TwoFaData> twoFaData) {
        this.twoFaData = twoFaData;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new ArrayMap<>(10);
        // countryCode "86" with account "12345" gives "86-12345". An empty code sends the account
        // alone, and a null account with a code gives "86-null".
        if (TextUtils.isEmpty(countryCode)){
            params.put("account", account);
        }else {
            params.put("account", countryCode+"-"+account);
        }

        params.put("newPwd", newPwd);
        params.put("preToken", preToken);
        // The list object itself is stored, and a null list is put as null.
        params.put("twoFaData", twoFaData);
        return params;
    }
}
