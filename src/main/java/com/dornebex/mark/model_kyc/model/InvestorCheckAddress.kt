/*
 * Holds one non-null Boolean result with no default value.
 */
package com.dornebex.mark.model_kyc.model

data class InvestorCheckAddress(val result: Boolean)
