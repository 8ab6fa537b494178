/*
 * Sorts country-list holders by title, ignoring case, with titles equal to "~" after all others.
 */
package com.dornebex.mark.model_login.model;

import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.api_login.model.CountryItemBean;
import app.login.widget.DataHolder;

import java.util.Comparator;

/**
 * 国家列表的字母排序规则，"~" 排在最后
 */
public class LetterComparator implements Comparator<DataHolder<CountryItemBean>> {
    private final boolean isCN = LangUtil.isBigCNLang() ;


    @Override
    public int compare(DataHolder<CountryItemBean> o1, DataHolder<CountryItemBean> o2) {
        // Two "~" titles compare equal, while "~" against "A" returns 1, so "~" goes last.
        if ("~".equals(o1.getTitle())) {
            return "~".equals(o2.getTitle()) ? 0 : 1;
        } else if ("~".equals(o2.getTitle())) {
            return -1;
        }
        // Titles must be non-null here, because CASE_INSENSITIVE_ORDER throws NullPointerException
        // on null.
        return String.CASE_INSENSITIVE_ORDER.compare(o1.getTitle(), o2.getTitle());
    }
}
