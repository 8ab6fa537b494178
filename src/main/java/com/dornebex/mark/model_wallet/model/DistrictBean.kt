/*
 * Holds one district record with a code, a type and cn, en and tw names; being Serializable, it
 * can pass through Java object streams.
 */
package com.dornebex.mark.model_wallet.model

import java.io.Serializable

data class DistrictBean(
        val country: String,//区号
        val code: String,
        val name_cn: String,
        val name_en: String,
        val name_tw: String,
        val type: String
) : Serializable
