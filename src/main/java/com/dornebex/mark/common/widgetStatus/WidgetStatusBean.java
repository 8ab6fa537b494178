/*
 * Records which screen widgets have been dismissed, as one String flag per widget, and is
 * Serializable so the whole set can be stored or passed as one object. closeWidget and
 * isWidgetClosed translate the same integer codes (0, 2, 3, 4, 5, 11 to 17, 20, 24, 25, 36, 37) to
 * the same fields; closeWidget writes "1" and isWidgetClosed reads the flag back through isClosed.
 * Codes 14 and 15 share the bull and bear pair of flags. For a code in neither switch, closeWidget
 * does nothing and isWidgetClosed reports true.
 */
package com.dornebex.mark.common.widgetStatus;

import android.text.TextUtils;

import java.io.Serializable;

public class WidgetStatusBean implements Serializable {

    /**
     * Each flag means open when null, empty or "0", and closed for any other value; the value may
     * come from a setter, deserialization or closeWidget.
     */
    private String homeTab;
    private String investTab;
    private String tradeTab;
    private String walletTab;
    private String investStatistics;
    private String dualCcyBTCList;
    private String dualCcyETHList;
    private String dualCcyUSDList;
    private String dualCcyETHUSDList;
    private String dualCcySOLList;
    private String dualCcySOLUSDList;
    private String dualCcyBCHList;
    private String dualCcyBCHUSDList;
    private String punterBullList;
    private String punterBearList;
    private String tdList;
    private String dipHunterList;

    /**
     * Null or "" gives false, "0" gives false, and any other text such as "1" or "2" gives true.
     */
    private boolean isClosed(String input){
        if (TextUtils.isEmpty(input)){
            return false;
        }else{
            return !input.equals("0");
        }
    }

    /**
     * Unlisted codes such as 1 fall through without changing any field. A code added here but
     * missing from isWidgetClosed would still read as closed there, through its default.
     */
    public void closeWidget(int position) {
        switch (position){
            case 0:
                homeTab = "1";
                break;
            case 2:
                investTab = "1";
                break;
            case 3:
                tradeTab = "1";
                break;
            case 4:
                walletTab = "1";
                break;
            case 5:
                investStatistics = "1";
                break;
            case 11:
                dualCcyBTCList = "1";
                break;
            case 16:
                dualCcyETHList = "1";
                break;
            case 13:
                dualCcyUSDList = "1";
                break;
            case 20:
                dualCcyETHUSDList = "1";
                break;
            case 36:
                dualCcySOLList = "1";
                break;
            case 37:
                dualCcySOLUSDList = "1";
                break;
            case 24:
                dualCcyBCHList = "1";
                break;
            case 25:
                dualCcyBCHUSDList = "1";
                break;
            // Both flags are set so that afterwards isWidgetClosed returns true for code 14 and
            // for code 15.
            case 14:
            case 15:
                punterBullList = "1";
                punterBearList = "1";
                break;
            case 17:
                tdList = "1";
                break;
            case 12:
                dipHunterList = "1";
                break;
            default:
                break;
        }
    }

    public String getDipHunterList() {
        return dipHunterList;
    }

    public String getDualCcyBCHList() {
        return dualCcyBCHList;
    }

    public String getDualCcyBCHUSDList() {
        return dualCcyBCHUSDList;
    }

    public String getDualCcyBTCList() {
        return dualCcyBTCList;
    }

    public String getDualCcyETHList() {
        return dualCcyETHList;
    }

    public String getDualCcyETHUSDList() {
        return dualCcyETHUSDList;
    }

    public String getDualCcySOLList() {
        return dualCcySOLList;
    }

    public String getDualCcySOLUSDList() {
        return dualCcySOLUSDList;
    }

    public String getDualCcyUSDList() {
        return dualCcyUSDList;
    }

    public String getHomeTab() {
        return homeTab;
    }

    public String getInvestStatistics() {
        return investStatistics;
    }

    public String getInvestTab() {
        return investTab;
    }

    public String getPunterBearList() {
        return punterBearList;
    }

    public String getPunterBullList() {
        return punterBullList;
    }

    public String getTdList() {
        return tdList;
    }

    public String getTradeTab() {
        return tradeTab;
    }

    public String getWalletTab() {
        return walletTab;
    }

    /**
     * Example: with homeTab null, code 0 returns false; after closeWidget(0) sets "1", it returns
     * true. The case list must stay in step with closeWidget so a dismissed widget reads back as
     * closed.
     */
    public boolean isWidgetClosed(int widget) {
        switch (widget) {
            case 0:
                return isClosed(homeTab);
            case 2:
                return isClosed(investTab);
            case 3:
                return isClosed(tradeTab);
            case 4:
                return isClosed(walletTab);
            case 5:
                return isClosed(investStatistics);
            case 11:
                return isClosed(dualCcyBTCList);
            case 16:
                return isClosed(dualCcyETHList);
            case 13:
                return isClosed(dualCcyUSDList);
            case 20:
                return isClosed(dualCcyETHUSDList);
            case 36:
                return isClosed(dualCcySOLList);
            case 37:
                return isClosed(dualCcySOLUSDList);
            case 24:
                return isClosed(dualCcyBCHList);
            case 25:
                return isClosed(dualCcyBCHUSDList);
            // Either flag closes both codes: setPunterBearList("1") alone makes code 14 report
            // true as well as code 15.
            case 14:
                return isClosed(punterBullList) || isClosed(punterBearList);
            case 15:
                return isClosed(punterBearList) || isClosed(punterBullList);
            case 17:
                return isClosed(tdList);
            case 12:
                return isClosed(dipHunterList);
            default:
                break;
        }
        // Reached only from default, so any unknown code such as 1 or 99 counts as closed.
        return true;
    }

    public void setDipHunterList(String dipHunterList) {
        this.dipHunterList = dipHunterList;
    }

    public void setDualCcyBCHList(String dualCcyBCHList) {
        this.dualCcyBCHList = dualCcyBCHList;
    }

    public void setDualCcyBCHUSDList(String dualCcyBCHUSDList) {
        this.dualCcyBCHUSDList = dualCcyBCHUSDList;
    }

    public void setDualCcyBTCList(String dualCcyBTCList) {
        this.dualCcyBTCList = dualCcyBTCList;
    }

    public void setDualCcyETHList(String dualCcyETHList) {
        this.dualCcyETHList = dualCcyETHList;
    }

    public void setDualCcyETHUSDList(String dualCcyETHUSDList) {
        this.dualCcyETHUSDList = dualCcyETHUSDList;
    }

    public void setDualCcySOLList(String dualCcySOLList) {
        this.dualCcySOLList = dualCcySOLList;
    }

    public void setDualCcySOLUSDList(String dualCcySOLUSDList) {
        this.dualCcySOLUSDList = dualCcySOLUSDList;
    }

    public void setDualCcyUSDList(String dualCcyUSDList) {
        this.dualCcyUSDList = dualCcyUSDList;
    }

    public void setHomeTab(String homeTab) {
        this.homeTab = homeTab;
    }

    public void setInvestStatistics(String investStatistics) {
        this.investStatistics = investStatistics;
    }

    public void setInvestTab(String investTab) {
        this.investTab = investTab;
    }

    public void setPunterBearList(String punterBearList) {
        this.punterBearList = punterBearList;
    }

    public void setPunterBullList(String punterBullList) {
        this.punterBullList = punterBullList;
    }

    public void setTdList(String tdList) {
        this.tdList = tdList;
    }

    public void setTradeTab(String tradeTab) {
        this.tradeTab = tradeTab;
    }

    public void setWalletTab(String walletTab) {
        this.walletTab = walletTab;
    }
}
