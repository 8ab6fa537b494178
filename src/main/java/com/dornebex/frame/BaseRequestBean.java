/*
 * An abstract serializable request that records the request language from LangUtil.getRequestLang
 * when it is constructed; subclasses supply the parameter map through getParams.
 */
package com.dornebex.frame;

import com.dornebex.frame.util.LangUtil;

import java.io.Serializable;
import java.util.Map;

public abstract class BaseRequestBean implements Serializable {
    private String lang;//后台相关接口  需要区分语言，需要传参

    public abstract Map<String, Object> getParams();

    public BaseRequestBean() {
        this.lang = LangUtil.getRequestLang();
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
