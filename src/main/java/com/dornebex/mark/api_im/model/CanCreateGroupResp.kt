/*
 * Response model holding a single boolean field named available.
 */
package com.dornebex.mark.api_im.model

data class CanCreateGroupResp(val available: Boolean)
