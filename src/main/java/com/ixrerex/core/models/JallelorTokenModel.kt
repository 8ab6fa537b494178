package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel

/**
 * The token of the Jallelor liveness service that the session's account data hands on; empty
 * when the account has none.
 */
class JallelorTokenModel : StaticModel {
    var token: String = ""

    fun isEmpty() = token.isEmpty()
}
