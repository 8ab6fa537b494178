/*
 * Serializable wallet entry whose address is the key addWallet replaces on; status is a nullable
 * Integer.
 */
package com.dornebex.mark.model_kyc.model;

import java.io.Serializable;
import java.util.ArrayList;

// 钱包信息
public class InvestorWeb3WalletBean implements Serializable {

    public String coin;
    public String address;
    public String chain;//链名字或id
    public String amount;
    public String to_address;
    public String total_amount_usd;
    public Integer status;//状态
    public ArrayList<AssetBean> assets;
}
