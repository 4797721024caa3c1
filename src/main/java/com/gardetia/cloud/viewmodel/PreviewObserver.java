/*
 * Feeds the result of FileViewModel.moveFiles into previewLiveData after the base observer has
 * seen it. A null result leaves the LiveData at its previous value rather than clearing it, so
 * observers keep the last preview.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class PreviewObserver extends BaseViewModel.FilterObserver<BaseObjectBean<FileBeanWrapper>> {
    final FileViewModel viewModel;

    PreviewObserver(FileViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<FileBeanWrapper> fileBeansBaseBean) {
        super.onNext(fileBeansBaseBean);
        if (fileBeansBaseBean.getResult() != null) {
            viewModel.previewLiveData.setValue(fileBeansBaseBean.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
