/*
 * Groups a user_id with its token and portrait_uri as one immutable value.
 */
package com.dornebex.mark.api_im.model

data class RongUserToken(val user_id:String,val token:String,val portrait_uri:String)
