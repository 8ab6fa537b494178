/*
 * Serializable holder of one string per currency, with a getter and a setter for each and the
 * implicit no-arg constructor. Each of the nineteen field names matches a constant value in
 * CurrencyType, though CurrencyType also has codes such as USDT and SOL that have no field here.
 * No getter guards against null, so an unset currency reads as null.
 */
package com.dornebex.mark.api_common.model;

import java.io.Serializable;

public class CurrencyConfirmNumBean implements Serializable {

    /**
     * Three USDT variants are kept apart: USDTOMNI here, and USDTERC and USDTTRC at the end, each
     * with its own accessor.
     */
    private String USDTOMNI;

    private String BTC;

    private String BCH;

    private String ETH;

    private String DAI;

    /**
     * USD sits among the crypto codes and gets no different handling; its value is a string like
     * the rest.
     */
    private String USD;

    /**
     * MBTC is stored separately from BTC, and no conversion links the two fields.
     */
    private String MBTC;

    private String USDC;

    private String ZEC;

    private String BTM;

    private String ETC;

    private String LTC;

    private String LINK;

    private String DASH;

    private String BSV;

    private String DOT;

    private String DCR;

    private String USDTERC;

    private String USDTTRC;

    /**
     * Getters return the stored string as is, with no parsing or default applied, so a missing
     * entry yields null.
     */
    public String getBCH() {
        return BCH;
    }

    public String getBSV() {
        return BSV;
    }

    public String getBTC() {
        return BTC;
    }

    public String getBTM() {
        return BTM;
    }

    public String getDAI() {
        return DAI;
    }

    public String getDASH() {
        return DASH;
    }

    public String getDCR() {
        return DCR;
    }

    public String getDOT() {
        return DOT;
    }

    public String getETC() {
        return ETC;
    }

    public String getETH() {
        return ETH;
    }

    public String getLINK() {
        return LINK;
    }

    public String getLTC() {
        return LTC;
    }

    public String getMBTC() {
        return MBTC;
    }

    public String getUSD() {
        return USD;
    }

    public String getUSDC() {
        return USDC;
    }

    public String getUSDTERC() {
        return USDTERC;
    }

    public String getUSDTOMNI() {
        return USDTOMNI;
    }

    public String getUSDTTRC() {
        return USDTTRC;
    }

    public String getZEC() {
        return ZEC;
    }

    /**
     * Setters assign without checks, so null or any text is stored unchanged.
     */
    public void setBCH(String BCH) {
        this.BCH = BCH;
    }

    public void setBSV(String BSV) {
        this.BSV = BSV;
    }

    public void setBTC(String BTC) {
        this.BTC = BTC;
    }

    public void setBTM(String BTM) {
        this.BTM = BTM;
    }

    public void setDAI(String DAI) {
        this.DAI = DAI;
    }

    public void setDASH(String DASH) {
        this.DASH = DASH;
    }

    public void setDCR(String DCR) {
        this.DCR = DCR;
    }

    public void setDOT(String DOT) {
        this.DOT = DOT;
    }

    public void setETC(String ETC) {
        this.ETC = ETC;
    }

    public void setETH(String ETH) {
        this.ETH = ETH;
    }

    public void setLINK(String LINK) {
        this.LINK = LINK;
    }

    public void setLTC(String LTC) {
        this.LTC = LTC;
    }

    public void setMBTC(String MBTC) {
        this.MBTC = MBTC;
    }

    public void setUSD(String USD) {
        this.USD = USD;
    }

    public void setUSDC(String USDC) {
        this.USDC = USDC;
    }

    public void setUSDTERC(String USDTERC) {
        this.USDTERC = USDTERC;
    }

    public void setUSDTOMNI(String USDTOMNI) {
        this.USDTOMNI = USDTOMNI;
    }

    public void setUSDTTRC(String USDTTRC) {
        this.USDTTRC = USDTTRC;
    }

    public void setZEC(String ZEC) {
        this.ZEC = ZEC;
    }
}
