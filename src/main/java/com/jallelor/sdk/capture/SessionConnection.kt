package com.jallelor.sdk.capture

/**
 * A capture session's options.
 */
class SessionConnection {
    /**
     * How the session reaches the service: the connect timeout in seconds, and the certificate
     * pins (SHA-256 pins per host name) that its TLS connection must match.
     */
    class Settings(
        val connectTimeout: Long,
        val certificatePins: Map<String, List<String>>
    )
}
