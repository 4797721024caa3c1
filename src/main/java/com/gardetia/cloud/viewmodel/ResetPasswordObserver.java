/*
 * Handles the reply to a password reset that also logs in: on success the returned user goes into
 * UserSession and loginResult becomes true, and on error it becomes false.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class ResetPasswordObserver extends BaseViewModel.FilterObserver<BaseObjectBean<UserInfoBean>> {
    final LoginViewModel viewModel;

    ResetPasswordObserver(LoginViewModel viewModel, NetFinishBean netFinishObject, boolean b) {
        // FilterObserver is an inner class of BaseViewModel, so this qualified super call binds it
        // to the given view model.
        viewModel.super(netFinishObject, b);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<UserInfoBean> userInfoBeanBaseObjectBean) {
        super.onNext(userInfoBeanBaseObjectBean);
        // The session is filled before loginResult fires, so observers reacting to true see the
        // user after the reset.
        UserSession.getInstance().setUser(userInfoBeanBaseObjectBean.getResult());
        viewModel.loginResult.setValue(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.loginResult.setValue(false);
    }
}
