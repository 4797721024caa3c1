/*
 * Base ViewModel exposing LiveData for request completion, success, a result flag and error
 * messages. FilterObserver is an inner class, so each instance writes into the LiveData of the
 * ViewModel that created it. On completion or error it marks its NetFinishBean ok or failed and
 * posts it with the success flag, and failures also post the message and may toast it. Because it
 * uses setValue, its callbacks have to arrive on the main thread.
 */
package com.dranelio.easyexplorer.common.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dranelio.easyexplorer.common.net.rx.BaseObserver;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.ToastUtils;

/**
 * Title: BaseViewModel
 */
public class BaseViewModel extends ViewModel {
    protected MutableLiveData<NetFinishBean> netFinishLiveData = new MutableLiveData<>();
    protected MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    protected MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
    protected MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    public MutableLiveData<NetFinishBean> getNetFinishLiveData() {
        return netFinishLiveData;
    }

    public MutableLiveData<Boolean> getResultLiveData() {
        return resultLiveData;
    }

    public class FilterObserver<T> extends BaseObserver<T> {
        /**
         * A subclass can set this before completion to turn onComplete into a failure with a fixed
         * error message.
         */
        protected boolean dataError = false;
        boolean showErrorToast = true;

        private NetFinishBean finishBean;

        public FilterObserver() {
            // Tag defaults to "getData" when none is given.
            finishBean = new NetFinishBean<>("getData");
        }

        public FilterObserver(Object tag) {
            finishBean = new NetFinishBean<>(tag);
        }

        public FilterObserver(NetFinishBean finishBean) {
            this.finishBean = finishBean;
        }

        public FilterObserver(NetFinishBean finishBean, boolean showErrorToast) {
            this.finishBean = finishBean;
            this.showErrorToast = showErrorToast;
        }

        /**
         * Always posts errorMessage, even blank, to messageLiveData; the toast additionally needs
         * a non-blank message and showErrorToast.
         */
        private void notifyMessage() {
            messageLiveData.setValue(errorMessage);
            if (!EmptyUtils.isBlank(errorMessage) && showErrorToast) {
                ToastUtils.showShort(errorMessage);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            LogUtils2.log("BaseFilterObserver:" + finishBean.getTag() + "--onComplete---" + (dataError ? "isDataError--" + dataError : ""));
            this.finishBean.setOk(!dataError);
            netFinishLiveData.setValue(finishBean);
            successLiveData.setValue(!dataError);

            if (dataError) {
                errorMessage = "返回数据错误";
                notifyMessage();
            }
        }

        @Override
        public void onError(Throwable e) {
            // errorMessage is the inherited field as it stands after super.onError, and it is what
            // gets logged and posted.
            super.onError(e);
            LogUtils2.log("BaseFilterObserver:" + finishBean.getTag() + "--onError--" + errorMessage);
            this.finishBean.setOk(false);
            netFinishLiveData.setValue(finishBean);
            successLiveData.setValue(false);
            notifyMessage();
        }

        @Override
        public void onNext(T t) {
            super.onNext(t);
        }
    }
}
