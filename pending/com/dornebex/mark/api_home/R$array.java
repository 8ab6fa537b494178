/*
 * Holds integer ids, with type byte 0x03, for two array resources.
 */
package com.dornebex.mark.api_home;

public final class R$array {

    public static final int letterBarRUValues = 0x7f030006;
    public static final int letterBarValues = 0x7f030007;

    private R$array() {}
}
