/*
 * Holds an ordered list of filters that MultiPassRenderer runs as passes, one per entry, in
 * insertion order.
 */
package com.jallelor.sdk.filters;

import java.util.ArrayList;

public class FilterChain {

    public final ArrayList<ShaderProgram> filters = new ArrayList<>();

    public void addFilter(ShaderProgram filter) {
        filters.add(filter);
    }
}
