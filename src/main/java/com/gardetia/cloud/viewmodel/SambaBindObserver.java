/*
 * Ends a Samba bind started by DeviceViewModel.bindSambaServer. Every response and every error
 * sets saveDoneLive to true. A non-null result also shows a success toast and is published to
 * sambaBindLive.
 */
package com.gardetia.cloud.viewmodel;

import android.text.TextUtils;

import com.gardetia.cloud.storage.bean.SambaBindBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.utils.ToastUtils;

class SambaBindObserver extends BaseViewModel.FilterObserver<BaseObjectBean<SambaBindBean>> {
    /**
     * This holds the sambaId given to bindSambaServer. When it is empty the toast uses the bind
     * text, otherwise the modify text.
     */
    final String name;
    final DeviceViewModel viewModel;

    SambaBindObserver(DeviceViewModel viewModel, NetFinishBean finishBean, boolean msgTip, String name) {
        viewModel.super(finishBean, msgTip);
        this.viewModel = viewModel;
        this.name = name;
    }

    @Override
    public void onNext(BaseObjectBean<SambaBindBean> t) {
        super.onNext(t);
        // saveDoneLive is set before the result is checked, so it also fires when the result is
        // null.
        viewModel.saveDoneLive.setValue(true);
        if (t.getResult() != null) {
            ToastUtils.showShort(TextUtils.isEmpty(name) ? "绑定成功" : "修改成功");
            viewModel.sambaBindLive.setValue(t.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.saveDoneLive.setValue(true);
    }
}
