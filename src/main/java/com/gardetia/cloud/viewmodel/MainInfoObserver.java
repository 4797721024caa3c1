/*
 * Receives the home main-info reply and publishes its result to HomeViewModel.mainInfo.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.MainInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class MainInfoObserver extends BaseViewModel.FilterObserver<BaseObjectBean<MainInfoBean>> {
    final HomeViewModel viewModel;

    MainInfoObserver(HomeViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<MainInfoBean> result) {
        super.onNext(result);
        // A null result is skipped, so observers keep the last main info instead of receiving
        // null; errors leave it untouched too.
        if (result.getResult() != null) {
            viewModel.mainInfo.setValue(result.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
