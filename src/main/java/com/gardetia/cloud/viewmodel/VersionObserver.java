/*
 * Publishes the version returned by VersionViewModel.loadVersion into versionLiveData after the
 * base observer's handling. The result is passed as is, so a null can reach observers;
 * isUpdateRequired and isSupportedVersion both return false for null.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.VersionBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class VersionObserver extends BaseViewModel.FilterObserver<BaseObjectBean<VersionBean>> {
    final VersionViewModel viewModel;

    VersionObserver(VersionViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<VersionBean> versionBaseBean) {
        super.onNext(versionBaseBean);
        viewModel.versionLiveData.setValue(versionBaseBean.getResult());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
