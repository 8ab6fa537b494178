/*
 * Holds integer ids for two array resources, with type byte 0x03 under package 0x7f.
 */
package com.dornebex.mark.api_calbetia;

public final class R$array {
        public static final int letterBarRUValues = 0x7f030006;
        public static final int letterBarValues = 0x7f030007;

        private R$array() {}
    }
