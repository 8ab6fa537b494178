package com.ixrerex.core.models

/**
 * The countries whose ID documents the account accepts (ISO 3166 codes).
 */
class CountryModel {
    val countries = ArrayList<String>()

    fun isAvailable() = countries.isNotEmpty()
}
