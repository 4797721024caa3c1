/*
 * Forwards the SMS-code reply string to LoginViewModel.codeResult.
 */
package com.gardetia.cloud.viewmodel;

import com.dranelio.easyexplorer.common.base.BaseViewModel;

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

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Posting null on error lets observers tell a failed send apart from a returned value.
        viewModel.codeResult.setValue(null);
    }
}
