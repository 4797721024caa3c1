/*
 * Handles the WeChat token login reply: stores the returned user in UserSession and posts to
 * wechatBound whether the user's WeChat state is non-blank.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;

class WechatStateObserver extends BaseViewModel.FilterObserver<BaseObjectBean<UserInfoBean>> {
    final LoginViewModel viewModel;

    WechatStateObserver(LoginViewModel viewModel, Object tag) {
        // The tag-only base constructor is used here, unlike the phone flows, which pass a
        // NetFinishBean and a flag.
        viewModel.super(tag);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<UserInfoBean> response) {
        super.onNext(response);
        UserSession.getInstance().setUser(response.getResult());
        // Blank here follows EmptyUtils.isBlank, so an empty or whitespace state counts as not
        // bound.
        boolean wechat = !EmptyUtils.isBlank(response.getResult().getWechatState());
        // There is no onError override, so a failed request posts nothing to wechatBound.
        viewModel.wechatBound.setValue(wechat);
    }
}
