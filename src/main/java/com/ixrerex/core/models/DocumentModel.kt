package com.ixrerex.core.models

/**
 * The document types that the account's settings list.
 */
class DocumentModel {
    val types = HashSet<String>()

    fun containsType(type: String) = type in types
}
