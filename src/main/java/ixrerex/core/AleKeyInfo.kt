package ixrerex.core

/**
 * What the application-level encryption (ALE) of one data center needs: the shared secret, the id of
 * the server's key and that public key (PEM text).
 */
data class AleKeyInfo(val secret: String, val keyId: String, val publicKey: String)
