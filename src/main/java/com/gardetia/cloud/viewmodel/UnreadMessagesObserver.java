/*
 * Turns the message list reply into two outputs on HomeViewModel: the entries go to messages, and
 * unreadFlag becomes true if any entry is unread.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.MessageBean;
import com.gardetia.cloud.storage.bean.MessageBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class UnreadMessagesObserver extends BaseViewModel.FilterObserver<BaseObjectBean<MessageBeanWrapper>> {
    final HomeViewModel viewModel;

    UnreadMessagesObserver(HomeViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<MessageBeanWrapper> baseObjectBean) {
        super.onNext(baseObjectBean);
        int count = 0;
        // With a null result neither messages nor the loop is touched, so control falls through
        // and the flag is false.
        if (baseObjectBean.getResult() != null) {
            // Entries are posted even when null or empty, before the unread check.
            viewModel.messages.setValue(baseObjectBean.getResult().getEntries());
            // For example entries [read, unread, read] give count 1, the flag becomes true and the
            // early return skips the final false; an empty or all-read list reaches the false
            // below.
            if (baseObjectBean.getResult().getEntries() != null && baseObjectBean.getResult().getEntries().size() != 0) {
                for (MessageBean bean : baseObjectBean.getResult().getEntries()) {
                    if (!bean.isIsRead()) {
                        count++;
                    }
                }
                if (count > 0) {
                    viewModel.unreadFlag.setValue(true);
                    return;
                }
            }
        }
        viewModel.unreadFlag.setValue(false);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // An error is treated as no unread messages.
        viewModel.unreadFlag.setValue(false);
    }
}
