/*
 * Runs suspend calls in a BaseViewModel's viewModelScope and passes their outcome to success or
 * error callbacks. request unwraps a BaseResponse through handleResponse, while requestNoCheck
 * passes the raw result to success. With showLoading, both post true to resultLiveData before
 * launching, and they post false when the block returns or throws. ExceptionHandle.handleException
 * converts each failure before error receives it.
 */
package com.gardetia.cloud.utils.request

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.net.AppException
import com.gardetia.cloud.net.BaseResponse
import com.gardetia.cloud.net.ExceptionHandle
import com.dranelio.easyexplorer.common.base.BaseViewModel
import com.dranelio.easyexplorer.common.utils.LogUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

//处理请求结果
suspend fun <T> handleResponse(
    response: BaseResponse<T>,
    success: suspend CoroutineScope.(T) -> Unit
) {
    coroutineScope {
        when {
            // success runs only when isSucces() holds; any other response becomes an AppException
            // built from its code and message.
            response.isSucces() -> {
                success(response.responseData)
            }
            else -> {
                throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
            }
        }
    }
}

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (e: AppException) -> Unit,
    showLoading: Boolean,
    tag: String
): Job {

    if (showLoading) resultLiveData.postValue(true)
    return viewModelScope.launch {
        kotlin.runCatching {
            block()
        }.onSuccess {
            resultLiveData.postValue(false)
            // This inner runCatching catches the AppException from handleResponse and also
            // anything thrown inside success, so both reach error.
            kotlin.runCatching {
                handleResponse(it) { t ->
                    //处理返回结果块
                    success(t)
                }
            }.onFailure { e ->
                LogUtils2.log(e.message)
                error(ExceptionHandle.handleException(e))
                val errorCode = ExceptionHandle.handleException(e).errCode
                // The logout event fires only on this path, not when block itself throws.
                if (errorCode == 401 || errorCode == 403) {
                    //发送通知
                    LiveEventBus.get<Boolean>("EVENT_LOGOUT").post(true)
                }
            }
        }.onFailure {
            resultLiveData.postValue(false)
            LogUtils2.log(it.message)
            error(ExceptionHandle.handleException(it))
        }

    }
}

fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (e: AppException) -> Unit,
    showLoading: Boolean,
    tag: String
): Job {

    if (showLoading) resultLiveData.postValue(true)
    return viewModelScope.launch {
        kotlin.runCatching {
            block()
        }.onSuccess {
            resultLiveData.postValue(false)
            // A null result calls neither success nor error.
            if (it != null) {
                success(it)
            }
        }.onFailure {
            resultLiveData.postValue(false)
            LogUtils2.log(it.message)
            error(ExceptionHandle.handleException(it))
        }

    }
}
