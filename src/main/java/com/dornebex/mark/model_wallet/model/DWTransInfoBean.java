/*
 * Plain holder for the details of one transfer: audit outcome, chain, the account, address and
 * memo on each side, token, transaction hash and wallet info. Every member is a bare field
 * accessor with no checks or defaults. Any field the source leaves out therefore reads back as
 * null, or as false for the flash flag.
 */
package com.dornebex.mark.model_wallet.model;

public class DWTransInfoBean {

    private String auditMessage;//审核原因
    private String auditStatus;//审核状态
    private String chain;//区块链
    private boolean flash;//是否闪提
    /**
     * Source side of the transfer: account, on-chain address and memo, each kept as an independent
     * string that may be null.
     */
    private String fromAccount;
    private String fromAddress;
    private String fromMemo;
    private String loopId;
    /**
     * Destination side, mirroring the three source fields. Nothing here checks that a memo
     * accompanies its address.
     */
    private String toAccount;
    private String toAddress;
    private String toMemo;
    private String tokenName;
    /**
     * Transaction hash kept as text; no format or length check happens here.
     */
    private String txHash;
    private String walletName;//钱包名字
    private String webUrl;//浏览器地址
    private String wtBank;//钱包库

    public String getAuditMessage() {
        return auditMessage;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getChain() {
        return chain;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getFromMemo() {
        return fromMemo;
    }

    public String getLoopId() {
        return loopId;
    }

    public String getToAccount() {
        return toAccount;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getToMemo() {
        return toMemo;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getTxHash() {
        return txHash;
    }

    public String getWalletName() {
        return walletName;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getWtBank() {
        return wtBank;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see this property as flash.
     */
    public boolean isFlash() {
        return flash;
    }

    public void setAuditMessage(String auditMessage) {
        this.auditMessage = auditMessage;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setFromMemo(String fromMemo) {
        this.fromMemo = fromMemo;
    }

    public void setLoopId(String loopId) {
        this.loopId = loopId;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public void setToMemo(String toMemo) {
        this.toMemo = toMemo;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setTxHash(String txHash) {
        this.txHash = txHash;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setWtBank(String wtBank) {
        this.wtBank = wtBank;
    }
}
