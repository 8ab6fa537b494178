/*
 * Holds a nonce and a new-address flag; getNonce never returns null.
 */
package com.dornebex.mark.model_login.model;

import android.text.TextUtils;

public class MetaMaskNonceBean {
    private String nonce;
    /**
     * Reads false when never set.
     */
    private boolean is_new_address;

    public String getNonce() {
        // Null and "" both give "", so a missing nonce reads as an empty string.
        if (TextUtils.isEmpty(nonce)){
            return "";
        }else {
            return nonce;
        }

    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public boolean isIs_new_address() {
        return is_new_address;
    }

    public void setIs_new_address(boolean is_new_address) {
        this.is_new_address = is_new_address;
    }
}
