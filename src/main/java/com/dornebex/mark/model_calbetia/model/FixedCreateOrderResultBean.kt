/*
 * Holds a single non-null serial number string from order creation.
 */
package com.dornebex.mark.model_calbetia.model

data class FixedCreateOrderResultBean(
    val serial_number: String
)
