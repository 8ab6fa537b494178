/*
 * Runs suspend calls on the IO dispatcher and returns their results unchanged. For calls returning
 * BaseModel, a non-zero code shows a toast with the model's display message.
 */
package com.dornebex.mark.common_base

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {

    private fun <T> handleError(baseModel: BaseModel<T>, isToastError: Boolean = true){
        //处理一些自己业务的错误，isToastError默认错误弹窗
        if(baseModel.code!=0&&isToastError){
            ToastUtil.showToast(
                ApplicationUtils.getApp(),
                baseModel.getShowMsg()
            )
        }

    }
    /**
     * 返回base的实体
     */
    suspend fun <T> apiCall(call: suspend () -> BaseModel<T>): BaseModel<T> {
        val result = withContext(Dispatchers.IO){
            call()
        }
        handleError(result)
        return result
    }

    /**
     * 返回仅仅为T的实体
     */
    suspend fun <T>apiCallNoBase(call: suspend () -> T): T {
        // No BaseModel here, so nothing is checked and no toast is shown.
        return withContext(Dispatchers.IO){
            call()
        }
    }
    /**
     * 返回base的实体,是否弹窗
     */
    suspend fun <T> apiCall(call: suspend () -> BaseModel<T>, abort:Boolean): BaseModel<T> {
        val result = withContext(Dispatchers.IO){
            call()
        }
        // abort is passed as isToastError: false suppresses the toast but still returns the failed
        // model.
        handleError(result,abort)
        return result
    }

}
