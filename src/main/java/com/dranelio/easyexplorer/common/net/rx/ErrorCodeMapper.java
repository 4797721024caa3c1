/*
 * Filters server responses in an RxJava map step. A response bean passes only when its success
 * code is 0, and values of any other type pass untouched.
 */
package com.dranelio.easyexplorer.common.net.rx;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.functions.Function;

public class ErrorCodeMapper<T> implements Function<T, T> {

    @Override
    public T apply(T t) throws Exception {
        if (t instanceof BaseObjectBean) {
            BaseObjectBean baseObjectBean = (BaseObjectBean) t;
            // A few scope and code pairs post an app-wide LiveEventBus event and then throw. For
            // example, scope "device" with code -1008 posts 1 to "update_device". Any other
            // nonzero code throws an ApiException that wraps the bean.
            if (baseObjectBean.getSuccess() == 0) {
                return t;
            } else if ("filebasic".equals(baseObjectBean.getScope()) && baseObjectBean.getSuccess() == -1000) {
                LiveEventBus.get("update_empty").post(1);
            } else if ("filebasic".equals(baseObjectBean.getScope()) && baseObjectBean.getSuccess() == -1001) {
                LiveEventBus.get("update_empty").post(2);
            } else if ("device".equals(baseObjectBean.getScope()) && baseObjectBean.getSuccess() == -1008) {
                LiveEventBus.get("update_device").post(1);
            } else if ("user".equals(baseObjectBean.getScope()) && baseObjectBean.getSuccess() == -1) {
                LiveEventBus.get("token_invalid").post("登录超时，sessionId 失效");
            } else {
                throw new ApiException(t);
            }
            // Reached by each handled code after its event is posted, so those items never go
            // downstream.
            throw new IllegalArgumentException();
        }
        return t;
    }
}
