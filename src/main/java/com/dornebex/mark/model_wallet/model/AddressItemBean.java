package com.dornebex.mark.model_wallet.model;

/**
 * One saved withdrawal address of the address book; created_at in seconds, affect_after the
 * seconds after which a trusted address may be used.
 */
public class AddressItemBean {
    private String address;
    private String note;
    private String token_code;
    private boolean is_trusted;
    private long created_at;
    private int affect_after;

    public String getAddress() {
        return address;
    }

    public String getNote() {
        return note;
    }

    public String getToken_code() {
        return token_code;
    }

    public boolean isIs_trusted() {
        return is_trusted;
    }

    public long getCreated_at() {
        return created_at;
    }

    public int getAffect_after() {
        return affect_after;
    }
}
