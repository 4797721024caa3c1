/*
 * Handles the upload started by FileViewModel.moveFile. The NetFinishBean goes to the base
 * observer's constructor, and a response with success code 0 sets successLiveData2 to true. Any
 * other code leaves it unchanged, and this observer never sets it to false.
 */
package com.gardetia.cloud.viewmodel;

import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class SuccessObserver extends BaseViewModel.FilterObserver<BaseObjectBean> {
    final FileViewModel viewModel;

    SuccessObserver(FileViewModel viewModel, NetFinishBean<String> bean) {
        viewModel.super(bean);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean fileBeansBaseBean) {
        super.onNext(fileBeansBaseBean);
        if (fileBeansBaseBean.getSuccess() == 0) {
            viewModel.successLiveData2.setValue(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
