/*
 * Serializable model of one account entry: its id, owner, name, email, remark, expiry, authority
 * flags and status flags, exposed through getters and setters. Two derived getters build on these
 * fields. getShowRemark substitutes "-" for an empty remark, and getTimestamp turns the string
 * expiry seconds into milliseconds.
 */
package com.dornebex.mark.api_login.model;

import android.text.TextUtils;

import java.io.Serializable;

public class LPOAAccountBean implements Serializable {
    private String id;
    private String email;
    private String expiryDateSec;//": "-1",
    private String ownerId;
    private String name;
    private String ownerRemark;
    private LPOAAuthorityBean authority;//{"spot":true,"earn":true},
    private LPOAStatusBean status;//{"isExpired":false,"isActivated":false,"isFrozen":false,"isAuditCompleted":false,"isAuditApproved":false}

    public LPOAAuthorityBean getAuthority() {
        return authority;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiryDateSec() {
        return expiryDateSec;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerRemark() {
        return ownerRemark;
    }

    /**
     * Null and empty remarks both become "-". Any other value, including whitespace, is returned
     * unchanged.
     */
    public String getShowRemark(){
        if (TextUtils.isEmpty(ownerRemark)) {
            return "-";
        }
        return ownerRemark;
    }

    public LPOAStatusBean getStatus() {
        return status;
    }

    public void setAuthority(LPOAAuthorityBean authority) {
        this.authority = authority;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiryDateSec(String expiryDateSec) {
        this.expiryDateSec = expiryDateSec;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerRemark(String ownerRemark) {
        this.ownerRemark = ownerRemark;
    }

    public void setStatus(LPOAStatusBean status) {
        this.status = status;
    }

    /**
     * Parses expiryDateSec as a long and multiplies it by 1000, so "120" gives 120000 and "-1"
     * gives -1000. Null or non-numeric text throws inside the try, the catch swallows it, and the
     * result is 0.
     */
    public long getTimestamp(){
        try {
            long sec = Long.parseLong(expiryDateSec);
            return sec * 1000;
        } catch (Throwable throwable){
        }
        return 0;
    }
}
