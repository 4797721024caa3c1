/*
 * Handles the reply to a phone and password login: a successful reply stores the returned user in
 * UserSession and sets loginResult to true, and an error sets it to false.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class LoginObserver extends BaseViewModel.FilterObserver<BaseObjectBean<UserInfoBean>> {
    final LoginViewModel viewModel;

    LoginObserver(LoginViewModel viewModel, NetFinishBean netFinishObject, boolean b) {
        // FilterObserver is an inner class of BaseViewModel, so this qualified super call binds it
        // to the given view model.
        viewModel.super(netFinishObject, b);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<UserInfoBean> userInfoBeanBaseObjectBean) {
        super.onNext(userInfoBeanBaseObjectBean);
        // The session is set before loginResult fires, so observers that act on true see the
        // logged-in user.
        UserSession.getInstance().setUser(userInfoBeanBaseObjectBean.getResult());
        viewModel.loginResult.setValue(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.loginResult.setValue(false);
    }
}
