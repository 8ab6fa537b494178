package com.ixrerex.sdk.document

/**
 * A document the user chose for an ID credential: its type and variant.
 */
class IxrerexDocument(val type: IxrerexDocumentType, val variant: IxrerexDocumentVariant?)
