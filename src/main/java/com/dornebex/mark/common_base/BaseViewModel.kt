/*
 * Gives view models one place to start coroutines and to react to HTTP error responses. The public
 * launch overloads all go through launchOnUi, which starts work in viewModelScope, and then
 * through tryCatch, which hands the try, catch, timeout and finally blocks to one closure run
 * inside coroutineScope. handler400 and handler401 read the JSON error body of a retrofit
 * HttpException and turn it into a toast or, for one code, into a login prompt. resolveResponse
 * has a plain form and an extension form, and the extension form only forwards its receiver.
 */
package com.dornebex.mark.common_base

import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.ToastUtil
import app.navigation.AppRouter
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

open class BaseViewModel : ViewModel(), LifecycleObserver {
    /**
     * Shows a toast only when the error body parses as a JSON object with a "code" key; a body
     * without "code" shows nothing. "message" is read after "msg", so a body holding both shows
     * "message". An empty result falls back to the generic text, and any parse or read failure
     * shows that same text.
     */
    internal fun handler400(e: HttpException) {
        if (e.response()?.errorBody() == null) {
            return
        }
        try {
            // The OkHttp error body can be read only once, so the string is taken a single time
            // here and parsed from that copy.
            val responseBodyStr = e.response()?.errorBody()!!.string()
            val jsonObject = JsonParser().parse(responseBodyStr).asJsonObject
            if (jsonObject.has("code")) {
                var msg = ""
                if (jsonObject.has("msg")) {
                    msg = jsonObject.get("msg").asString
                }
                if (jsonObject.has("message")) {
                    msg = jsonObject.get("message").asString
                }
                if (TextUtils.isEmpty(msg)) {
                    msg = "Request failed."
                }
                ToastUtil.showToast(ApplicationUtils.getApp(), msg)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            ToastUtil.showToast(ApplicationUtils.getApp(), "Request failed.")
        }
    }

    /**
     * Unlike handler400, a body without "code", or with any code other than the one tested below,
     * still shows the generic toast.
     */
    internal fun handler401(e: HttpException) {
        if (e.response()?.errorBody() == null) return
        try {
            val responseBodyStr = e.response()?.errorBody()!!.string()
            val jsonObject = JsonParser().parse(responseBodyStr).asJsonObject
            if (jsonObject.has("code")) {
                val code = jsonObject.get("code").asInt
                var msg = ""
                if (jsonObject.has("msg")) {
                    msg = jsonObject.get("msg").asString
                }
                if (TextUtils.isEmpty(msg)) {
                    msg = ResourceUtil.getString(R.string.login_expired_login_again)
                }
                // For this code the user is first marked as needing login, and then either sent to
                // the login screen or shown the message.
                if (code == 14000001) {
                    AppRouter.getUserInfoProvider().setLoginRequired(true)
                    if (MarkDataStore.isKickedOutTimeout()) { // 被挤下线后 弹出重新登录
                        AppRouter.getUserInfoProvider().openLogin(ActivityCollector.mCurActivity, 0)
                    } else {
                        ToastUtil.showToast(ApplicationUtils.getApp(), msg)
                    }
                    // The time is stored after the check above, so isKickedOutTimeout reads the
                    // value left by an earlier call, not this one.
                    MarkDataStore.setKickedOutTime()
                } else {
                    ToastUtil.showToast(ApplicationUtils.getApp(), "Request failed.")
                }
            } else {
                ToastUtil.showToast(ApplicationUtils.getApp(), "Request failed.")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            ToastUtil.showToast(ApplicationUtils.getApp(), "Request failed.")
        }
    }

    /**
     *
     * @param tryBlock suspend CoroutineScope.() -> Unit
     * @param catchBlock suspend CoroutineScope.(Throwable) -> Unit
     * @param handleCancellationExceptionManually Boolean 是否手动处理取消异常。默认是true
     * @param finallyBlock suspend CoroutineScope.() -> Unit
     */
    private suspend fun tryCatch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
        timeoutBlock: suspend CoroutineScope.() -> Unit = {},
        finallyBlock: suspend CoroutineScope.() -> Unit,
        handleCancellationExceptionManually: Boolean = true,
        isShowNetException: Boolean = false,
    ) {
        // coroutineScope waits until every child started inside the closure has finished, so the
        // caller resumes only after all of that work ends.
        coroutineScope(
            BaseViewModelTryCatchClosure3(
                isShowNetException,
                this,
                catchBlock,
                timeoutBlock,
                handleCancellationExceptionManually,
                finallyBlock,
                tryBlock,
            )
        )
    }

    /**
     * 作用于 UI 线程
     *
     * @param tryBlock suspend CoroutineScope.() -> Unit
     */
    fun launch(tryBlock: suspend CoroutineScope.() -> Unit): Job {
        // Only the try block comes from the caller: errors are swallowed by an empty catch block,
        // and the timeout and finally steps use fixed closures.
        return launchOnUi {
            tryCatch(
                tryBlock = tryBlock,
                catchBlock = { },
                timeoutBlock = BaseViewModelLaunchClosure1x2(),
                finallyBlock = BaseViewModelLaunchClosure1x3(),
            )
        }
    }

    /**
     * 作用于 UI 线程
     *
     * @param tryBlock suspend CoroutineScope.() -> Unit
     */
    fun launchLocal(tryBlock: suspend CoroutineScope.() -> Unit): Job {
        return launchOnUi(BaseViewModelLaunchLocalClosure(tryBlock))
    }

    /**
     * 在子线程中运行
     *
     * @param block suspend CoroutineScope.() -> T
     */
    suspend fun <T> launchOnIO(block: suspend CoroutineScope.() -> T) {
        // withContext suspends the caller until block has finished on the IO dispatcher; the value
        // of type T is not passed back to the caller.
        withContext(Dispatchers.IO, BaseViewModelLaunchOnIOClosure2(block))
    }

    /**
     * The BaseModel and both blocks go to one closure, and coroutineScope keeps the caller
     * suspended until that closure and its children have finished.
     */
    suspend fun <T> resolveResponse(result: BaseModel<T>, successBlock: suspend CoroutineScope.() -> Unit, errorBlock: suspend CoroutineScope.() -> Unit = {}) {
        coroutineScope(BaseViewModelResolveResponseClosure3(result, successBlock, errorBlock))
    }

    // The form the view models call: baseModel.resolveResponse(success, error).
    @JvmName("resolveResponseOf")
    suspend fun <T> BaseModel<T>.resolveResponse(successBlock: suspend CoroutineScope.() -> Unit, errorBlock: suspend CoroutineScope.() -> Unit = {}) {
        resolveResponse(this, successBlock, errorBlock)
    }

    fun showToast(content: String) {
        ToastUtil.showToast(ApplicationUtils.getApp(), content)
    }

    /**
     * 作用于 UI 线程
     *
     * @param tryBlock suspend CoroutineScope.() -> Unit
     * @param isShowNetException 是否显示为网络错误
     */
    fun launch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit = { },
        timeoutBlock: suspend CoroutineScope.() -> Unit = { },
        finallyBlock: suspend CoroutineScope.() -> Unit = { },
        handleCancellationExceptionManually: Boolean = true,
        isShowNetException: Boolean = false,
        // The callers' loading flag; this frame shows no loading of its own.
        isShowLoading: Boolean = true,
    ): Job {
        // isShowLoading is not passed to tryCatch; each of the other six arguments is passed
        // through in the same order it has here.
        return launchOnUi {
            tryCatch(
                tryBlock,
                catchBlock,
                timeoutBlock,
                finallyBlock,
                handleCancellationExceptionManually,
                isShowNetException,
            )
        }
    }

    // The form some view models call: the catch block as a plain (scope, throwable) function.
    @JvmName("launchCatching")
    fun launch(tryBlock: suspend CoroutineScope.() -> Unit, catchBlock: suspend (CoroutineScope, Throwable) -> Unit): Job =
        launch(tryBlock, catchBlock = { catchBlock(this, it) })

    /**
     * viewModelScope cancels this Job when the ViewModel is cleared, so work started by any launch
     * overload does not run past the ViewModel's life.
     */
    private fun launchOnUi(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(block = BaseViewModelLaunchOnUiClosure(block))
}
