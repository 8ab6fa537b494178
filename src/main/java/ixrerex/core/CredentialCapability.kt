package ixrerex.core

/**
 * What a credential is used for.
 */
enum class CredentialCapability {
    AUTHENTICATION
}

typealias Capability = CredentialCapability
