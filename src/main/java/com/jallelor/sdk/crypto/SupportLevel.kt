package com.jallelor.sdk.crypto

/**
 * How well the device's key store keeps the signing key: in secure hardware, in software, or not
 * at all.
 */
enum class SupportLevel {
    HARDWARE,
    SOFTWARE,
    UNSUPPORTED
}
