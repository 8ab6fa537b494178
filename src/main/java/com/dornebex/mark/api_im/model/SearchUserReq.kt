/*
 * Wraps one username string as an immutable value with generated equality.
 */
package com.dornebex.mark.api_im.model

data class SearchUserReq(val username:String)
