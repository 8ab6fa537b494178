/*
 * Holds one nullable flag, must_pic, which callers can reassign.
 */
package com.dornebex.mark.model_login.model

data class NeteaseCaptchBean(
    var must_pic: Boolean?
)
