/*
 * Routes the result of FileViewModel.createFile through setSelectedLiveData, because
 * selectedLiveData is private in the view model. Null results are skipped, so observers of
 * getSelectedLiveData keep the previous value; errors reach only the base observer.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class SelectionObserver extends BaseViewModel.FilterObserver<BaseObjectBean<FileBeanWrapper>> {
    final FileViewModel viewModel;

    SelectionObserver(FileViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<FileBeanWrapper> fileBeansBaseBean) {
        super.onNext(fileBeansBaseBean);
        if (fileBeansBaseBean.getResult() != null) {
            viewModel.setSelectedLiveData(fileBeansBaseBean.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
