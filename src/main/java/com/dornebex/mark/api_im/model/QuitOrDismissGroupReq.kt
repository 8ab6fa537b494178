/*
 * Wraps one group_id string; data class equality compares only that field.
 */
package com.dornebex.mark.api_im.model

data class QuitOrDismissGroupReq(val group_id: String)
