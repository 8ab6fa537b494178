package com.ixrerex.core.model

/**
 * A model that the DataManager holds for a whole session.
 */
interface StaticModel
