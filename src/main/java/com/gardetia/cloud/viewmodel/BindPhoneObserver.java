/*
 * Handles the reply to a phone-binding request from LoginViewModel.bindPhone: on success the
 * returned user goes into the UserSession singleton and loginResult becomes true, and on error
 * loginResult becomes false.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class BindPhoneObserver extends BaseViewModel.FilterObserver<BaseObjectBean<UserInfoBean>> {
    final LoginViewModel viewModel;

    BindPhoneObserver(LoginViewModel viewModel, NetFinishBean netFinishObject, boolean b) {
        // The qualified super call is needed because FilterObserver is an inner class of
        // BaseViewModel, so it ties the base observer to this view model.
        viewModel.super(netFinishObject, b);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<UserInfoBean> userInfoBeanBaseObjectBean) {
        super.onNext(userInfoBeanBaseObjectBean);
        // The user is stored before loginResult fires, so observers reacting to true already find
        // the new session.
        UserSession.getInstance().setUser(userInfoBeanBaseObjectBean.getResult());
        viewModel.loginResult.setValue(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.loginResult.setValue(false);
    }
}
