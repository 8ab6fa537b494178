package com.dornebex.mark.wallet.model;

import a.h.a.d.c.ListItem;

import com.dornebex.mark.me.model.CountryCodeItemBean;

import java.util.Comparator;

/**
 * Orders list items by their index letter and puts entries under "#" after all letters.
 */
public class CLetterComparator implements Comparator<ListItem<CountryCodeItemBean>> {
    @Override
    public int compare(ListItem<CountryCodeItemBean> lhs, ListItem<CountryCodeItemBean> rhs) {
        // Entries under "#" are sorted after all letters
        if (lhs.letter.equals("#"))
            return "#".equals(rhs.letter) ? 0 : 1;
        // Letters are compared with String.compareTo, so uppercase and lowercase letters sort
        // separately.
        if (rhs.letter.equals("#"))
            return -1;
        return lhs.letter.compareTo(rhs.letter);
    }
}
