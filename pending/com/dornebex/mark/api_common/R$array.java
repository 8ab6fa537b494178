/*
 * Holds two integer identifiers for array resources, as static final constants.
 */
package com.dornebex.mark.api_common;

public final class R$array {

    public static final int letterBarRUValues = 2130903046;
    public static final int letterBarValues = 2130903047;

    private R$array() {
    }
}
