/*
 * Orders country list items by their letter: equal letters compare equal, the "#" group sorts
 * after every other letter, and other letters follow natural string order.
 */
package com.dornebex.mark.login.model;

import app.frame.core.letter.model.ListItem;

import java.util.Comparator;

public class LetterComparator implements Comparator<ListItem<CountryPhoneItemBean>> {
    @Override
    public int compare(ListItem<CountryPhoneItemBean> o1, ListItem<CountryPhoneItemBean> o2) {
        return o1.letter.equals(o2.letter)?0:o1.letter.equals("#")?1:o2.letter.equals("#")?-1:o1.letter.compareTo(o2.letter);
    }
}
