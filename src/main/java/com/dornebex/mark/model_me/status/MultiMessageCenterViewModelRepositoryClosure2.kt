/*
 * Supplies a new MultiMessageRepository on each call, so no two callers get the same instance.
 */
package com.dornebex.mark.model_me.status

import com.dornebex.mark.model_me.repository.MultiMessageRepository

object MultiMessageCenterViewModelRepositoryClosure2 : () -> MultiMessageRepository {
    override fun invoke(): MultiMessageRepository {
        return MultiMessageRepository()
    }
}
