/*
 * One signature entry holding a signature string and an int type, built through the two-argument
 * constructor and used as the element type of the signature lists in the withdraw verification
 * request beans.
 */
package com.dornebex.mark.wallet.model.request;

public class WithdrawVerifyItemBean {
    public String signature;
    public int type;

    public WithdrawVerifyItemBean(String signature, int type) {
        this.signature = signature;
        this.type = type;
    }

    public String getSignature() {
        return signature;
    }

    public int getType() {
        return type;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setType(int type) {
        this.type = type;
    }
}
