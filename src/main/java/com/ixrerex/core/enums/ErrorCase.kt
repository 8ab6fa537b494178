package com.ixrerex.core.enums

/**
 * What went wrong in a scan; the code is what the result reports.
 */
enum class ErrorCase(val code: String, val retry: Boolean) {
    OCR_LOADING_FAILED("E100", false),
    NETWORK_ERROR("A100", true),
    AUTHORIZATION_ERROR("A200", false),
    CANCEL_TYPE_USER("G000", false),
    DEVICE_NOT_SUPPORTED("G100", false)
}
