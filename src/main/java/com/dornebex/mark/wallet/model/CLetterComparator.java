/*
 * Comparator over DataHolder<CountryCodeItemBean> entries that orders them by their titles.
 */
package com.dornebex.mark.wallet.model;

import app.login.widget.DataHolder;

import com.dornebex.mark.me.model.CountryCodeItemBean;

import java.util.Comparator;

public class CLetterComparator implements Comparator<DataHolder<CountryCodeItemBean>> {
    @Override
    public int compare(DataHolder<CountryCodeItemBean> lhs, DataHolder<CountryCodeItemBean> rhs) {
        // Entries under "#" are sorted after all letters
        if (lhs.getTitle().equals("#"))
            return "#".equals(rhs.getTitle()) ? 0 : 1;
        if (rhs.getTitle().equals("#"))
            return -1;
        // Plain compareTo is case-sensitive and goes by character code, so a title "B" sorts
        // before "a".
        return lhs.getTitle().compareTo(rhs.getTitle());
    }
}
