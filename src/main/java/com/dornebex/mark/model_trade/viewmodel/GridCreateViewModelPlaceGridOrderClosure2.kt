/*
 * Takes a scope and a throwable, ignores both, and calls finished with code 0 and a fixed message.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelPlaceGridOrderClosure2(
    private val finished:(code:Int,msg:String)->Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope:CoroutineScope,e:Throwable){
        finished.invoke(0,"")
    }
}
