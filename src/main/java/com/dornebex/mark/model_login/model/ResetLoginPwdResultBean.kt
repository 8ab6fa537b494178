/*
 * Holds one nullable, reassignable lockLogin flag with data-class equality and copy.
 */
package com.dornebex.mark.model_login.model

data class ResetLoginPwdResultBean(
    var lockLogin: Boolean?
)
