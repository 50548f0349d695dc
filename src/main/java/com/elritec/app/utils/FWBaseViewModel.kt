/*
 * Gives view models one lazily created API service and coroutine helpers that launch work in
 * viewModelScope. launchGo shows loading, runs the block through handleException and dismisses
 * loading in the completion step. Any thrown error goes through ExceptionHandler to the error
 * callback. netCall unwraps a BaseResult and throws ResponseThrowable on failure, which that error
 * path then receives.
 */
package com.elritec.app.utils

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.admvvm.frame.base.BaseViewModel
import com.elritec.app.network.ApiService
import com.elritec.app.network.BaseResult
import com.elritec.app.network.ExceptionHandler
import com.elritec.app.network.ResponseThrowable
import com.elritec.app.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class FWBaseViewModel(application: Application) : BaseViewModel(application) {
    // by lazy 惰性初始化（使用到再初始化）-只初始化一次ApiService
    @get:JvmName("lazyMService")
    private val mService: ApiService by lazy { RetrofitClient.instance.create(ApiService::class.java)}

    /**
     * Exposes the lazy service, which RetrofitClient creates on first access.
     */
    fun getMService(): ApiService{
        return mService
    }
    
    /**
     * Catches any Throwable from block. complete sits in finally, so it runs after success and
     * also after error.
     */
    private suspend fun handleException(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(error: ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit){
        coroutineScope {
            try {
                block()
            } catch (e: Throwable) {
                val ex = ExceptionHandler.handleException(e)
                error(ex)
            } finally {
                complete()
            }
        }
    }

    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(error: ResponseThrowable) -> Unit = { },
        complete: suspend CoroutineScope.() -> Unit = { },
        isShowDialog: Boolean = true) {
        // Loading is shown before launch. The complete lambda dismisses it under the same flag, so
        // show and dismiss stay paired.
        if (isShowDialog) showLoading()
        launchUI {
            handleException(
                withContext(Dispatchers.IO) { block },
                { error(it) }, { if (isShowDialog) dismissLoading(); complete() }
            )
        }
    }

    /**
     * The returned Job lets callers cancel early. viewModelScope also cancels it when the view
     * model is cleared.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch { block() }
    }

    /**
     * If isSuccess() is false, this throws ResponseThrowable(response). Inside launchGo's block,
     * that lands in the error callback.
     */
    suspend fun <T : Any> netCall(call: suspend () -> BaseResult<T>): T {
        val response = call()
        if (response.isSuccess()) return response.data()
        else throw ResponseThrowable(response)
    }


}
