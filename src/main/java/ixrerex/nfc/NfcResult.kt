package ixrerex.nfc

/**
 * One step's result of reading a document's chip, as the reader reports it to its subscriber.
 */
open class NfcResult
