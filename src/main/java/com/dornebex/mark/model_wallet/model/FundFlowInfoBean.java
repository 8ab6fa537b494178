/*
 * Holds one fund flow record and adapts some of it for display. Several fields have both camelCase
 * and snake_case accessors that read and write the same field, so either naming in incoming data
 * lands in one place. The getters for audit status, currency, token name and type name turn null
 * or empty text into "". getAmount returns a value built from amount and fee instead of the stored
 * amount, so setAmount and getAmount are not symmetric.
 */
package com.dornebex.mark.model_wallet.model;

import android.text.TextUtils;

import app.decimal.DecimalUtils;

/**
 * 资金流水信息
 */
public class FundFlowInfoBean {

    /** 操作账户*/
    private String account;
    /** 变动金额*/
    private String amount;
    /** 审核产生的code */
    private String audit_code;
    /** 审核状态 */
    private String audit_status;
    /** 业务方编号*/
    private String bizSerialNumber;
    /** 记账状态*/
    private int bookkeep_status;
    /** 链上状态 */
    private String chain_status;
    /** 确认数量 */
    private String confirmations;
    /** 交易时间*/
    private Long createTime;
    /** 币种*/
    private String currency;
    /**
     * Nested chain, id, sn and wallet strings. Null unless set, and no getter here guards it.
     */
    private FundFlowInfoBean.ExtBean ext;
    private String extra;
    /** 手续费*/
    private String fee;
    /** 充提币时的地址*/
    private String fromAddress;
    private String id;
    /** 矿工费*/
    private String miner_fee;
    private int sequence;
    /** 流水号*/
    private String serialNumber;
    /** 状态*/
    private int status;
    /** 收款地址*/
    private String toAddress;
    /** 币种名称*/
    private String tokenName;
    private String txHash;
    /** 交易类型名称*/
    private String txTypeName;
    private String tx_height;
    /** 流水类型*/
    private int type;
    private String update_time;

    public String getAccount() {
        return account;
    }

    public String getAmount() {
        // Passes amount and fee to DecimalUtils.addFormatted and returns that result instead of
        // the stored amount. Reading back after setAmount may therefore not return the same text.
        // How a null amount or fee is treated depends on that helper. No accessor returns the raw
        // amount.
        return DecimalUtils.addFormatted(this.amount, this.fee);
    }

    public String getAudit_code() {
        return audit_code;
    }

    public String getAudit_status() {
        // TextUtils.isEmpty is true for both null and "", so callers get "" and never null.
        // getCurrency, getToken_name and getTxTypeName follow the same pattern.
        if(TextUtils.isEmpty(audit_status)) {
            return "" ;
        }
        return audit_status;
    }

    public String getBizSerialNumber() {
        return bizSerialNumber;
    }

    /**
     * snake_case alias reading the same bizSerialNumber field as getBizSerialNumber.
     */
    public String getBiz_serial_number() {
        return bizSerialNumber;
    }

    public int getBookkeep_status() {
        return bookkeep_status;
    }

    public String getChain_status() {
        return chain_status;
    }

    public String getConfirmations() {
        return confirmations;
    }

    /**
     * Boxed Long, so an unset time reads as null, and unboxing it into a long throws
     * NullPointerException.
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Alias returning the same createTime as getCreateTime.
     */
    public Long getCreate_time() {
        return createTime;
    }

    public String getCurrency() {
        if(TextUtils.isEmpty(currency)){
            return "" ;
        }

        return currency;
    }

    public ExtBean getExt() {
        return ext;
    }

    public String getExtra() {
        return extra;
    }

    public String getFee() {
        return fee;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getId() {
        return id;
    }

    public String getMiner_fee() {
        return miner_fee;
    }

    public int getSequence() {
        return sequence;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Alias returning the same serialNumber as getSerialNumber.
     */
    public String getSerial_number() {
        return serialNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getToAddress() {
        return toAddress;
    }

    /**
     * The only getter for tokenName uses the snake_case name, so bean-style tools see this
     * property as token_name, not tokenName.
     */
    public String getToken_name() {
        if(TextUtils.isEmpty(tokenName)){
            return "" ;
        }
        return tokenName;
    }

    public String getTxHash() {
        return txHash;
    }

    public String getTxTypeName() {
        if(TextUtils.isEmpty(txTypeName)){
            return "" ;
        }
        return txTypeName;
    }

    public String getTx_height() {
        return tx_height;
    }

    public int getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * True only when toAddress is non-empty and contains at least one character that is not a
     * digit. For example, "12345" gives false and "0xAb12" gives true. Null or "" returns false
     * before isDigitsOnly runs, which keeps null out of that call.
     */
    public boolean isRealReceiveAddress() {
        if (TextUtils.isEmpty(toAddress)) {
            return false;
        } else  return !TextUtils.isDigitsOnly(toAddress) ;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAudit_code(String audit_code) {
        this.audit_code = audit_code;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public void setBizSerialNumber(String bizSerialNumber) {
        this.bizSerialNumber = bizSerialNumber;
    }

    /**
     * Writes the same field as setBizSerialNumber. When both setters run, the later call wins. The
     * same holds for setCreate_time and setSerial_number with their camelCase pairs.
     */
    public void setBiz_serial_number(String biz_serial_number) {
        this.bizSerialNumber = biz_serial_number;
    }

    public void setBookkeep_status(int bookkeep_status) {
        this.bookkeep_status = bookkeep_status;
    }

    public void setChain_status(String chain_status) {
        this.chain_status = chain_status;
    }

    public void setConfirmations(String confirmations) {
        this.confirmations = confirmations;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreate_time(Long create_time) {
        this.createTime = create_time;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExt(FundFlowInfoBean.ExtBean ext) {
        this.ext = ext;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMiner_fee(String miner_fee) {
        this.miner_fee = miner_fee;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSerial_number(String serial_number) {
        this.serialNumber = serial_number;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public void setToken_name(String token_name) {
        this.tokenName = token_name;
    }

    public void setTxHash(String txHash) {
        this.txHash = txHash;
    }

    public void setTxTypeName(String txTypeName) {
        this.txTypeName = txTypeName;
    }

    public void setTx_height(String tx_height) {
        this.tx_height = tx_height;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Nested record details: chain, id, sn and wallet, each a plain string with no checks or
     * defaults.
     */
    public static class ExtBean {
        private String chain;
        private String id;
        private String sn;
        private String wallet;

        public String getChain() {
            return chain;
        }

        public String getId() {
            return id;
        }

        public String getSn() {
            return sn;
        }

        public String getWallet() {
            return wallet;
        }

        public void setChain(String chain) {
            this.chain = chain;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }
    }
}
