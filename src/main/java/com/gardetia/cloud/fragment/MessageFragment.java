/*
 * Lists messages from HomeViewModel and turns a tapped invite into an accept or reject request.
 * The observer in onBundleReady stores each emitted list in messages and shows it. The click
 * handler indexes that same list by position. A tap opens the presenter's progress dialog as a
 * two-button prompt, and handleInvite parses the message's action URL before calling the view
 * model. onViewReady must set messageViewModel, and initView must build the adapter, before
 * onBundleReady subscribes.
 */
package com.gardetia.cloud.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.android.R;
import com.gardetia.cloud.databinding.RecyclerListBinding2;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.viewmodel.HomeViewModel;
import com.gardetia.cloud.storage.bean.MessageBean;
import com.gardetia.cloud.ui.adapter.MessageAdapter;
import com.gardetia.cloud.ui.widget.MessageEmptyView;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.dialog.AlertDialog;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;

import java.util.List;

public class MessageFragment extends BaseFragment<RecyclerListBinding2> {
    private HomeViewModel messageViewModel;
    private MessageAdapter adapter;
    /**
     * Null until the first emission, and replaced wholesale on each one, so a click's position
     * matches the last list shown.
     */
    private List<MessageBean> messages;

    private void handleInvite(int position, boolean isAccepted) {
        getPresenter().getProgressDialog().dismiss();
        Uri jumpUri = Uri.parse(messages.get(position).getActionUrl());
        if ("gardetia".equals(jumpUri.getScheme())){
            if ("device".equals(jumpUri.getAuthority())){
                if ("/invite/".equals(jumpUri.getPath())){
                    // fall back to the alternative query keys when the primary ones are missing
                    String inviteId = jumpUri.getQueryParameter(EmptyUtils.isBlank(jumpUri.getQueryParameter("id"))?"deviceSharedId":"id");
                    String targetId = jumpUri.getQueryParameter(EmptyUtils.isBlank(jumpUri.getQueryParameter("fromUserId"))?"targetUserId":"fromUserId");
                    String messageId = "" + messages.get(position).getId();
                    if (isAccepted) {
                        messageViewModel.acceptInvite(inviteId, messageId, targetId);
                    } else {
                        messageViewModel.rejectInvite(inviteId, messageId, targetId);
                    }
                }
            }
        }
    }

    private void initRecyclerView() {
        adapter = new MessageAdapter();
        adapter.setEmptyView(new MessageEmptyView(getContext()));
        RecyclerView recyclerView = getBinding().recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        // Observed with the activity as owner. Each emission updates both the field and the
        // adapter.
        messageViewModel.getMessages().observe((LifecycleOwner) activity, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> messageBeans) {
                messages = messageBeans;
                adapter.setNewData(messageBeans);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        initRecyclerView();
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Reuses the presenter's shared dialog. The negative button maps to reject (false)
                // and the positive one to accept (true).
                AlertDialog alertDialog = getPresenter().getProgressDialog();
                alertDialog.setButtonTexts("拒绝", "接受");
                alertDialog.setCancelable2(true);
                alertDialog.setTitle(messages.get(position).getTitle());
                // Content and creation time are joined with no separator.
                alertDialog.setTipText(messages.get(position).getContent() + messages.get(position).getCreatedAt());
                alertDialog.setListener(new AlertDialog.OnAlertClickListener() {
                    @Override
                    public void onNegativeClick() {
                        handleInvite(position, false);
                    }

                    @Override
                    public void onPositiveClick(String t) {
                        handleInvite(position, true);
                    }
                });
                alertDialog.show();
            }
        });
    }

    @Override
    protected void onViewReady() {
        // Scoped to the parent fragment when nested, else to the activity, so it shares the
        // HomeViewModel instance of that owner.
        messageViewModel = getParentFragment() == null ? ViewModelProviders.of(getActivity()).get(HomeViewModel.class) : ViewModelProviders.of(getParentFragment()).get(HomeViewModel.class);
        DeviceViewModel deviceViewModel = ViewModelProviders.of(getActivity()).get(DeviceViewModel.class);
    }
}
