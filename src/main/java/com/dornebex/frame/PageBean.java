package com.dornebex.frame;

import java.io.Serializable;

/**
 * Paging block of a list answer: ParamsUtil asks for the next offset or page from it.
 */
public class PageBean implements Serializable {
    public int offset;
    public int page;
    public int limit;
    public int total;

    public int getOffset() {
        return offset;
    }

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }

    public int getTotal() {
        return total;
    }
}
