/*
 * Holds one signature string and its int type; the list in WithdrawCheckVCodeRequestBean is built
 * from these.
 */
package com.dornebex.mark.model_wallet.model;

public class WithdrawVerifyItemBean {
    /**
     * The only constructor, so every instance is created with both values, although the setters
     * can change them later.
     */
    public WithdrawVerifyItemBean(String signature, int type) {
        this.signature=signature;
        this.type=type;
    }

    private String signature;
    private int type;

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
