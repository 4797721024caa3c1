/*
 * Shows one tab of transfer tasks for the device held in DeviceStore, with the tab chosen by the
 * "TASK_SUB" argument. The "processing" tab shows a live list from loadTaskItems, requested again
 * 2000 ms after each non-empty reply, above a paged list of failed tasks. Any other value shows
 * only a paged list of finished tasks. The paging cursor nextCursor is shared by loadTasks, the
 * paging observer and onRefresh. Row buttons cancel, restart or remove tasks, and the view model's
 * net-finish results show a message and reload. The observers need taskType, the adapters and
 * viewModel to be set first.
 */
package com.gardetia.cloud.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.TaskViewModel;
import com.gardetia.cloud.databinding.HistoryBaseBinding;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.storage.bean.TaskItemBean;
import com.gardetia.cloud.ui.adapter.TaskListAdapter;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.google.common.collect.Lists;

import java.util.List;

public class TaskSubFragment extends BaseFragment<HistoryBaseBinding> {

    private TaskViewModel viewModel;
    /**
     * Created only when taskType is "processing"; it stays null on other tabs.
     */
    private TaskListAdapter processingAdapter;
    private TaskListAdapter taskAdapter;

    private String taskType;
    /**
     * An empty cursor means the next paging reply replaces the history list. Any other value makes
     * the reply append to it.
     */
    private String nextCursor = "";

    /**
     * 显示移除任务确认弹窗
     */
    private void showRemoveDialog(View anchorView, String selectedDeviceName, TaskItemBean taskItem) {

        // The confirm action wraps the one task in a list because removeTasks takes a list. Its
        // result comes back through getNetFinishLiveData with the tag "tag_remove_task".
        CommonTwoPopup popupView = new CommonTwoPopup(requireActivity(), () -> {

            List<TaskItemBean> tasks = Lists.newArrayList();
            tasks.add(taskItem);

            viewModel.removeTasks(selectedDeviceName, tasks);
        });

        XPopup.Builder xPopupBuilder = new XPopup.Builder(requireActivity());
        xPopupBuilder.setPopupCallback(new SimpleCallback() {

            @Override
            public void onCreated() {
                // The tip text is set in onCreated, once the popup's views exist.
                popupView.setTips("确定要移除该任务吗？");
            }
        });
        xPopupBuilder.atView(anchorView);
        // asCustom attaches the builder's callback and anchor to popupView, so calling show on
        // popupView itself uses them.
        xPopupBuilder.asCustom(popupView);

        popupView.show();
    }

    /**
     * Stores taskType under "TASK_SUB" for initView to read back. "processing" selects the
     * in-progress layout, and any other value selects the finished-only layout.
     */
    public static TaskSubFragment newInstance(String taskType) {

        TaskSubFragment fragment = new TaskSubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TASK_SUB", taskType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing while no device is selected. The processing tab pages through failed tasks
     * ("fail") and other tabs through finished ones ("finish"), each starting from nextCursor.
     */
    private void loadTasks() {

        if (DeviceStore.getInstance().getDevice() == null) {
            return;
        }

        String selectedDeviceName = DeviceStore.getInstance().getDevice().getDeviceId();


        if (taskType.equals("processing")) {
            viewModel.loadTaskDetail(selectedDeviceName, nextCursor, "fail");
        } else {
            viewModel.loadTaskDetail(selectedDeviceName, nextCursor, "finish");
        }
    }

    private void requestTaskStatus() {

        // Only the processing tab requests the live task list, using the status "all".
        if (taskType.equals("processing")) {
            if (DeviceStore.getInstance().getDevice() == null) {
                return;
            }
            String selectedDeviceName = DeviceStore.getInstance().getDevice().getDeviceId();
            viewModel.loadTaskItems(selectedDeviceName, "all");
        }
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        requestTaskStatus();
        loadTasks();

        //进行中的任务，有任务时每2秒轮询一次
        viewModel.getTaskItems().observe(this, taskItemBeanWrapper -> {

            if (taskItemBeanWrapper == null) {
                return;
            }

            // The refresh and load-more spinners are stopped here so that a pull-to-refresh ends
            // when this reply arrives.
            processingAdapter.setNewData(taskItemBeanWrapper.getEntries());

            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.finishLoadMore();

            // Each non-empty reply schedules one further request 2000 ms later, so polling
            // continues until a reply has null or no entries. The Handler is created on the main
            // thread where LiveData delivers, so the delayed run also happens there.
            if (taskItemBeanWrapper.getEntries() != null && taskItemBeanWrapper.getEntries().size() > 0) {
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        requestTaskStatus();
                    }
                }, 2000);
            }
        });

        //任务列表
        viewModel.getSelectedTaskItem().observe(this, taskItemBeanWrapper -> {
            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.finishLoadMore();

            // An empty cursor marks a first page, from the initial load or after onRefresh cleared
            // it. For example, after a refresh a reply with next "c2" and 20 entries replaces the
            // list and sets nextCursor to "c2". A load-more then sends "c2", and a reply with next
            // "" and 5 entries appends them and marks no more data.
            if (TextUtils.isEmpty(nextCursor)) {
                nextCursor = taskItemBeanWrapper.getNext();
                taskAdapter.setNewData(taskItemBeanWrapper.getEntries());
            } else {
                // A blank next keeps the previous cursor rather than clearing it, because an empty
                // cursor would make the next reply replace the list.
                if (!TextUtils.isEmpty(taskItemBeanWrapper.getNext())) {
                    nextCursor = taskItemBeanWrapper.getNext();
                }
                if (taskItemBeanWrapper.getEntries().size() > 0) {
                    taskAdapter.addData(taskItemBeanWrapper.getEntries());
                    if (TextUtils.isEmpty(taskItemBeanWrapper.getNext())) {
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            // After every page the whole accumulated list is posted on "fail_list" or
            // "finish_list". failText is shown only while failed tasks exist.
            if (taskType.equals("processing")) {

                LiveEventBus.get("fail_list").post(taskAdapter.getData());

                if (taskAdapter.getData().size() != 0) {
                    getBinding().failText.setVisibility(View.VISIBLE);
                } else {
                    getBinding().failText.setVisibility(View.GONE);
                }
            } else {
                LiveEventBus.get("finish_list").post(taskAdapter.getData());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_sub;
    }

    @Override
    public void initView() {

        // Every later branch compares taskType to "processing" with equals, so this argument must
        // be non-null.
        taskType = requireArguments().getString("TASK_SUB");

        if (taskType.equals("processing")) {

            getBinding().processingRecyclerView.setVisibility(View.VISIBLE);
            getBinding().failText.setVisibility(View.VISIBLE);
            getBinding().processingRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            processingAdapter = new TaskListAdapter();
            getBinding().processingRecyclerView.setAdapter(processingAdapter);
            getBinding().processingRecyclerView.setNestedScrollingEnabled(false);
            // Cancels the task by the key of the clicked row in the live list. The result arrives
            // tagged "tag_cancel_task".
            processingAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                if (view.getId() == R.id.iv_task_action) {

                    if (DeviceStore.getInstance().getDevice() == null) {
                        return;
                    }

                    String selectedDeviceId = DeviceStore.getInstance().getDevice().getDeviceId();

                    viewModel.cancelTask(selectedDeviceId, processingAdapter.getData().get(position).getKey());
                }
            });
        } else {

            getBinding().processingRecyclerView.setVisibility(View.GONE);
            getBinding().failText.setVisibility(View.GONE);
        }

        getBinding().historyRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        taskAdapter = new TaskListAdapter();
        getBinding().historyRecyclerView.setAdapter(taskAdapter);
        getBinding().historyRecyclerView.setNestedScrollingEnabled(false);

        // The action button's meaning depends on the row's status. "fail" restarts the task at
        // once, "finish" asks for confirmation before removal, and any other status does nothing.
        taskAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.iv_task_action) {
                if ("fail".equals(taskAdapter.getData().get(i).getTransferStatus())) {
                    viewModel.restartTask(taskAdapter.getData().get(i));
                    return;
                }
                if ("finish".equals(taskAdapter.getData().get(i).getTransferStatus())) {

                    if (DeviceStore.getInstance().getDevice() == null) {
                        return;
                    }

                    String selectedDeviceId = DeviceStore.getInstance().getDevice().getDeviceId();

                    showRemoveDialog(view, selectedDeviceId, taskAdapter.getData().get(i));
                }
            }
        });
    }

    @Override
    public void initData() {
        // Load-more continues from nextCursor. A refresh clears the cursor so the reply replaces
        // the list, and it also requests the live list again.
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadTasks();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                nextCursor = "";
                requestTaskStatus();
                loadTasks();
            }
        });

        viewModel.getNetFinishLiveData().observe(this, new Observer<NetFinishBean>() {

            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                boolean ok = netFinishBean.isOk();
                String tag = (String) netFinishBean.getTag();

                // The tag tells which action finished. A successful cancel only requests the live
                // list again, while a successful remove or restart calls autoRefresh, which runs
                // through onRefresh.
                switch (tag) {
                    case "tag_cancel_task":
                        ((XActivity)activity).getPagePresenter().handleMessage(ok ? "取消成功" : "取消失败");

                        if (ok) {
                            requestTaskStatus();
                        }

                        break;
                    case "tag_remove_task":
                        ((XActivity)activity).getPagePresenter().handleMessage(ok ? "移除成功" : "移除失败");

                        if (ok) {
                            getBinding().refreshLayout.autoRefresh();
                        }

                        break;
                    case "tag_restart_task":
                        ((XActivity)activity).getPagePresenter().handleMessage(ok ? "成功" : "失败");

                        if (ok) {
                            getBinding().refreshLayout.autoRefresh();
                        }

                        break;
                }
            }
        });

        // Any "refresh_task" event triggers autoRefresh and so onRefresh. The posted string itself
        // is not used.
        LiveEventBus.get("refresh_task", String.class).observe(this, s -> {

            LogUtils2.log("任务列表刷新" + taskType);

            getBinding().refreshLayout.autoRefresh();
        });
    }

    @Override
    protected void onViewReady() {
        // The view model is scoped to this fragment, so each tab instance has its own
        // TaskViewModel and its own LiveData.
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
    }
}
