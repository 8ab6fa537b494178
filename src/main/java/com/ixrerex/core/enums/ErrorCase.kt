package com.ixrerex.core.enums

/**
 * What went wrong in a scan; the code is what the result reports.
 */
enum class ErrorCase(val code: String) {
    OCR_LOADING_FAILED("E100"),
    NETWORK_ERROR("A100"),
    AUTHORIZATION_ERROR("A200"),
    CANCEL_TYPE_USER("G000"),
    DEVICE_NOT_SUPPORTED("G100")
}
