package com.dornebex.mark.wallet.model;

import a.h.a.BaseResponseBean;

import java.util.List;

/**
 * Response listing the tradable pairs. data stays null when the body has no array.
 */
public class TradePairBean extends BaseResponseBean {

    /**
     * Element type is TradePairItemBen, spelled as the class name stands.
     */
    public List<TradePairItemBen> data;
}
