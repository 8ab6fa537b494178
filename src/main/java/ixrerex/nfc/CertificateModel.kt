package ixrerex.nfc

import java.security.cert.X509Certificate

/**
 * The country signing (CSCA) certificates that a read chip's document signer is checked against.
 */
class CertificateModel(val certificates: List<X509Certificate> = emptyList())
