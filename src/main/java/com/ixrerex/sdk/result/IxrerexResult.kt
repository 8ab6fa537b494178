package com.ixrerex.sdk.result

import java.io.Serializable

/**
 * What a finished scan hands back to the app: the verification the server opened for it, or why
 * there is none.
 */
data class IxrerexResult(
    val isSuccess: Boolean,
    val accountId: String? = null,
    val workflowExecutionId: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null
) : Serializable
