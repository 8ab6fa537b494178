package com.ixrerex.core.error

import com.ixrerex.core.enums.ErrorCase
import java.io.Serializable

class Error(val errorCase: ErrorCase, val message: String = errorCase.name) : Serializable {
    val code: String get() = errorCase.code
}
