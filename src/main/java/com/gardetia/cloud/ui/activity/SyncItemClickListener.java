/*
 * Handles a choice from the per-row popup menu built in SyncListActivity. Entry 0 opens the
 * binding screen that matches the row's protocol. Entry 1 shows the loading state and asks the
 * view model to delete the row. The row is fixed by the position captured at construction, not by
 * the menu index that onSelect receives.
 */
package com.gardetia.cloud.ui.activity;

import com.gardetia.cloud.storage.bean.VirtualBean;
import com.lxj.xpopup.interfaces.OnSelectListener;

class SyncItemClickListener implements OnSelectListener {
    final SyncListActivity activity;
    final int position;

    SyncItemClickListener(SyncListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSelect(int position, String text) {
        // The switch runs on the menu index, while the list row comes from the field, even though
        // both are named position.
        switch (position) {
            case 0:
                VirtualBean bean = activity.adapter.getData().get(this.position);
                // A protocol matching none of the four strings, including null, opens nothing.
                if ("SMB".equals(bean.getProtocol())) {
                    SambaBindActivity.launchVirtual(activity, 3, bean);
                } else if ("WEBDAV".equals(bean.getProtocol())) {
                    AddWebDacActivity.startWithVirtual(activity, 3, bean);
                } else if ("SFTP".equals(bean.getProtocol())) {
                    AddSftpActivity.startWithVirtual(activity, 3, bean);
                } else if("S3".equals(bean.getProtocol())) {
                    AddS3Activity.start(activity, 3, bean);
                }
                break;
            case 1:
                // The saveDoneLive observer in SyncListActivity closes this dialog once the delete
                // reports back.
                activity.getPagePresenter().getViewState().show();
                activity.viewModel.removeVirtual(activity.adapter.getData().get(this.position));
                break;
        }
    }
}
