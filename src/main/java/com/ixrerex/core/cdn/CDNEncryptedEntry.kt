package com.ixrerex.core.cdn

import java.io.Serializable

/**
 * One encrypted CDN archive of a feature: its file [name], the AES-GCM key and IV that open it,
 * and the cache that holds it.
 */
class CDNEncryptedEntry(
    val name: String,
    val key: String,
    val iv: String,
    val feature: String,
    val cache: CDNCache
) : Serializable
