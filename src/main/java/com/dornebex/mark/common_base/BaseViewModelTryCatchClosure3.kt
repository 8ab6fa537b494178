/*
 * Runs a caller-supplied block under a 10-second timeout and sorts any failure by type: HTTP
 * status codes, socket/connect/host errors, the timeout itself, cancellation, and everything else.
 * Each branch may show a toast or call a model handler when isShowNetException is set, then
 * usually passes the error to catchBlock. finallyBlock runs on every path. The class is itself a
 * suspend function of CoroutineScope, so the scope it is invoked with is what the blocks receive.
 */
package com.dornebex.mark.common_base

import app.resource.ResourceUtil
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.BinanceIPLimitException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException

/**
 * tryCatch的执行体：带超时执行tryBlock，按异常类型分发处理，最后执行finallyBlock
 */
class BaseViewModelTryCatchClosure3(
    private val isShowNetException: Boolean,
    private val model: BaseViewModel,
    private val catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
    private val timeoutBlock: suspend CoroutineScope.() -> Unit,
    private val handleCancellationExceptionManually: Boolean,
    private val finallyBlock: suspend CoroutineScope.() -> Unit,
    private val tryBlock: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Timeout当前的请求为10s
            withTimeout(10L * 1000, BaseViewModelTryCatchClosure3x1(tryBlock))
        } catch (e: Throwable) {
            // A 451 status ignores isShowNetException and is replaced by a BinanceIPLimitException
            // with a localized message, so catchBlock never sees the raw HttpException for it.
            if (e is HttpException) {
                if (e.code() == 401) {
                    if (isShowNetException) {
                        model.handler401(e)
                    }
                    catchBlock(scope, e)
                } else if (e.code() == 400) {
                    if (isShowNetException) {
                        model.handler400(e)
                    }
                    catchBlock(scope, e)
                } else if (e.code() == 451) {
                    catchBlock(scope, BinanceIPLimitException(ResourceUtil.getString(R.string.bn_451_limit_desc)))
                } else {
                    if (isShowNetException) {
                        ToastUtil.showToast(ApplicationUtils.getApp(), "Request Failure")
                    }
                    catchBlock(scope, e)
                }
            } else if (e is SocketTimeoutException
                || e is ConnectException
                || e is UnknownHostException
            ) {
                // 超时 SocketTimeoutException
                // 连接服务器失败 ConnectException
                // 网络无法连接 UnknownHostException
                if (isShowNetException) {
                    ToastUtil.showToast(ApplicationUtils.getApp(), "Request Timeout")
                    // timeoutBlock fires only for SocketTimeoutException, and only when
                    // isShowNetException is true; connect and host errors just toast and reach
                    // catchBlock.
                    if (e is SocketTimeoutException) {
                        timeoutBlock(scope)
                    }
                }
                e.printStackTrace()
                catchBlock(scope, e)
            } else if (e is TimeoutCancellationException) {
                if (isShowNetException) {
                    ToastUtil.showToast(ApplicationUtils.getApp(), "Request Timeout")
                    timeoutBlock(scope)
                }
                e.printStackTrace()
                catchBlock(scope, e)
            } else if (e is CancellationException) {
                // Unless handleCancellationExceptionManually is set, cancellation is swallowed
                // here without reaching catchBlock.
                if (handleCancellationExceptionManually) {
                    e.printStackTrace()
                    catchBlock(scope, e)
                }
            } else {
                e.printStackTrace()
                catchBlock(scope, e)
            }
        } finally {
            // Runs after success, after any branch above, and after a cancellation that was
            // swallowed.
            finallyBlock(scope)
        }
    }
}
