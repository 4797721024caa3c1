/*
 * Handles the register-and-login reply: on success the returned user is placed in UserSession and
 * loginResult is set true, and on error it is set false.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class RegisterObserver extends BaseViewModel.FilterObserver<BaseObjectBean<UserInfoBean>> {
    final LoginViewModel viewModel;

    RegisterObserver(LoginViewModel viewModel, NetFinishBean netFinishObject, boolean b) {
        // The qualified super call is required because FilterObserver is an inner class, and it
        // ties this observer to the given view model.
        viewModel.super(netFinishObject, b);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<UserInfoBean> userInfoBeanBaseObjectBean) {
        super.onNext(userInfoBeanBaseObjectBean);
        // The user is stored first, so any observer of loginResult reacting to true already sees
        // the new account in the session.
        UserSession.getInstance().setUser(userInfoBeanBaseObjectBean.getResult());
        viewModel.loginResult.setValue(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.loginResult.setValue(false);
    }
}
