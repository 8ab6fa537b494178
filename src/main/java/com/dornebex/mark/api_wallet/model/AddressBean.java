/*
 * Plain holder for one account's deposit details: account identifiers, current and previous
 * deposit addresses, and a memo with a flag saying whether one is needed. It has no logic, and
 * nothing here ties needMemo to memo being filled.
 */
package com.dornebex.mark.api_wallet.model;

public class AddressBean {
    private String accountCoboAddress;
    private String accountId;
    private String depositAddress;
    private String memo;
    private boolean needMemo;
    /**
     * Kept beside depositAddress with no link between them; setting one never changes the other.
     */
    private String oldDepositAddress;

    public String getAccountCoboAddress() {
        return accountCoboAddress;
    }

    public void setAccountCoboAddress(String accountCoboAddress) {
        this.accountCoboAddress = accountCoboAddress;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDepositAddress() {
        return depositAddress;
    }

    public void setDepositAddress(String depositAddress) {
        this.depositAddress = depositAddress;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public boolean isNeedMemo() {
        return needMemo;
    }

    public void setNeedMemo(boolean needMemo) {
        this.needMemo = needMemo;
    }

    public String getOldDepositAddress() {
        return oldDepositAddress;
    }

    public void setOldDepositAddress(String oldDepositAddress) {
        this.oldDepositAddress = oldDepositAddress;
    }
}
