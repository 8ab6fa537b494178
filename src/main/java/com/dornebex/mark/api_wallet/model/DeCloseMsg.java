package com.dornebex.mark.api_wallet.model;

import java.io.Serializable;

/**
 * The notice shown when deposits or withdrawals of a chain are closed, in one language (lang as
 * LangUtil numbers it).
 */
public class DeCloseMsg implements Serializable {
    public Integer lang;
    public String title;
    public String msg;

    public Integer getLang() {
        return lang;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }
}
