package com.dornebex.mark.model_login.model

/**
 * Pre-register answer; its register token goes with the register verify-code request.
 */
data class PreRegisterBean(
    var register_token: String
)
