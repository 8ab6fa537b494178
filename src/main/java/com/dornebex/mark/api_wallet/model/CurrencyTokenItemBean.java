/*
 * One currency and its per-chain token variants, stored as a Room row, with the variant list
 * converted by TokenInfoConverter. Lookups scan tokenInfos linearly and return the first entry
 * whose token name or chain equals the argument. getTokenCode turns a miss into an empty string,
 * while getTokenCodeByChain and the info lookups return null.
 */
package com.dornebex.mark.api_wallet.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

import app.wallet.data.TokenInfoConverter;

@Entity
public class CurrencyTokenItemBean {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String fullName;
    private String icon;
    private String currency;//多代币名称
    private String tokenShowName;//多代币符号
    @TypeConverters(TokenInfoConverter.class)
    private List<TokenInfoBean> tokenInfos;

    /**
     * Falls back to tokenShowName when currency is null or empty, and that fallback can itself be
     * null.
     */
    public String getCurrency() {
        if (TextUtils.isEmpty(currency))
            return tokenShowName;
        return currency;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    /**
     * Goes through getTokenInfo, then renders the int code in decimal. Example: code 60 gives
     * "60"; an empty name or no match gives "".
     */
    public String getTokenCode(String tokenname) {

        if(TextUtils.isEmpty(tokenname))
        {
            return "";
        }
        TokenInfoBean tokenInfo = getTokenInfo(tokenname);
        if(tokenInfo==null){
            return "";
        }
        return Integer.toString(tokenInfo.getTokenCode());
    }
    
    /**
     * Unlike getTokenCode, this returns null on an empty chain, a null or empty list, or no match.
     */
    public String getTokenCodeByChain(String chain) {

        if (!TextUtils.isEmpty(chain) && tokenInfos != null && tokenInfos.size() != 0) {
            for (TokenInfoBean info : tokenInfos) {
                if (info.getChain().equals(chain)) {
                    return Integer.toString(info.getTokenCode());
                }
            }
        }
        return null;
    }

    /**
     * Empty arguments are rejected first, and TokenInfoBean.getTokenName never returns null, so
     * equals is always called on a string. With duplicate names, the earliest entry wins.
     */
    public TokenInfoBean getTokenInfo(String tokenname) {

        if(!TextUtils.isEmpty(tokenname) && tokenInfos!=null && tokenInfos.size()!=0)
        {
            for(TokenInfoBean info:tokenInfos)
            {
                if( info.getTokenName().equals(tokenname) ) {
                    return info;
                }
            }
        }
        return null;
    }


    public TokenInfoBean getTokenInfoByChain(String chain) {

        if (!TextUtils.isEmpty(chain) && tokenInfos != null && tokenInfos.size() != 0) {
            for (TokenInfoBean info : tokenInfos) {
                if (info.getChain().equals(chain)) {
                    return info;
                }
            }
        }
        return null;
    }

    public List<TokenInfoBean> getTokenInfos() {
        return tokenInfos;
    }
    public String getTokenShowName() {
        return tokenShowName;
    }
    public void setCurrency(String currency) {
        this.currency = currency;
    }
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    public void setIcon(String icon) {
        this.icon = icon;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setTokenInfos(List<TokenInfoBean> tokenInfos) {
        this.tokenInfos = tokenInfos;
    }
    public void setTokenShowName(String tokenShowName) {
        this.tokenShowName = tokenShowName;
    }

}
