package com.gardetia.cloud.viewmodel;

import com.dranelio.easyexplorer.common.base.BaseViewModel;

/**
 * No onError override: a failed send posts nothing to codeResult.
 */
class SendCodeObserver extends BaseViewModel.FilterObserver<String> {
    final LoginViewModel viewModel;

    SendCodeObserver(LoginViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(String value) {
        super.onNext(value);
        viewModel.codeResult.setValue(value);
    }
}
