/*
 * Passes the result of FileViewModel.fetchFileInfo into fileInfoLiveData after base handling, null
 * included. That LiveData is shared with the two other file-info observers, so the last response
 * of any of the three requests wins.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class FileOpObserver extends BaseViewModel.FilterObserver<BaseObjectBean<FileBeanWrapper>> {
    final FileViewModel viewModel;

    FileOpObserver(FileViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<FileBeanWrapper> fileInfoBean) {
        super.onNext(fileInfoBean);
        FileBeanWrapper result = fileInfoBean.getResult();
        viewModel.fileInfoLiveData.setValue(result);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
