/*
 * Singleton factory; each invoke constructs a new LPOARepository rather than returning a cached
 * one.
 */
package com.dornebex.mark.model_me.lpoa.state

import com.dornebex.mark.model_me.lpoa.LPOARepository

/**
 * LPOA请求库 Lambda
 */
object LPOALoginViewModelRepositoryClosure2 : () -> LPOARepository {
    override fun invoke(): LPOARepository {
        return LPOARepository()
    }
}
