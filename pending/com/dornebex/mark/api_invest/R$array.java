/*
 * Gives ids under prefix 0x7f03 for two array resources, read statically.
 */
package com.dornebex.mark.api_invest;

public final class R$array {

        public static final int letterBarRUValues = 0x7f030006;
        public static final int letterBarValues = 0x7f030007;

        private R$array() {}
    }
