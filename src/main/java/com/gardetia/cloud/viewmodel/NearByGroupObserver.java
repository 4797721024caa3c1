/*
 * Publishes the nearby-groups reply for a device to HomeViewModel.nearByGroups.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.NearByGroupWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class NearByGroupObserver extends BaseViewModel.FilterObserver<BaseObjectBean<NearByGroupWrapper>> {
    final HomeViewModel viewModel;

    NearByGroupObserver(HomeViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<NearByGroupWrapper> groupTitleBeanBaseObjectBean) {
        super.onNext(groupTitleBeanBaseObjectBean);
        viewModel.nearByGroups.setValue(groupTitleBeanBaseObjectBean.getResult());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // On error null is posted, so observers are notified with no groups rather than keeping a
        // previous wrapper, and must handle null.
        viewModel.nearByGroups.setValue(null);
    }
}
