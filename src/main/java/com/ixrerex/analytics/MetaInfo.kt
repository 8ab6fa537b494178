package com.ixrerex.analytics

/**
 * Extra values that travel with an update to the analytics, by name.
 */
class MetaInfo : HashMap<String, Any?>()
