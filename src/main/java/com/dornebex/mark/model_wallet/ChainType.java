/*
 * Source-only annotation grouping three string constants for chain-type values; compilation
 * discards it.
 */
package com.dornebex.mark.model_wallet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChainType {
    String OMNI = "OMNI";
    String ERC20 = "ERC20";
    String TRC20 = "TRC20";
}
