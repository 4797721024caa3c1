/*
 * Hosts the task screen: a title bar, a tab strip and a pager with one TaskSubFragment per status
 * key from TaskViewModel. The title bar's clear icon acts on the visible tab. It uses the failed
 * or finished task lists that arrive as LiveEventBus events and asks for confirmation before
 * calling removeTasks. The removal result comes back through the view model's net-finish data,
 * which shows a message and, on success, posts refresh_task; the same event is posted whenever the
 * fragment becomes visible again.
 */
package com.gardetia.cloud.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.android.R;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.databinding.ViewPagerBaseBinding;
import com.gardetia.cloud.viewmodel.TaskViewModel;
import com.gardetia.cloud.storage.bean.TaskItemBean;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.ui.widget.toolbar.TitleBar;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.base.BaseFragmentPagerAdapter;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.utils.DensityUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BaseFragment<ViewPagerBaseBinding> {

    private TaskViewModel taskViewModel;
    private BaseFragmentPagerAdapter pagerAdapter;

    /**
     * Filled by the fail_list and finish_list bus events in initData. Each is null until its first
     * event, and the clear handler treats null as empty.
     */
    private List<TaskItemBean> failedTasks;
    private List<TaskItemBean> finishedTasks;
    // 0 失败 1 完成
    private int currentPage;

    private void showClearConfirm(View anchor, final String deviceId, String tips, List<TaskItemBean> tasks) {
        // The device id and the list object are captured when the popup is built, so confirming
        // removes the list that was current when the icon was tapped.
        CommonTwoPopup twoPopup = new CommonTwoPopup(requireActivity(), () -> {
            taskViewModel.removeTasks(deviceId, tasks);
        });

        XPopup.Builder builder = new XPopup.Builder(requireActivity());
        builder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated() {
                twoPopup.setTips(tips);
            }
        });
        // Anchors the popup at the tapped title-bar icon.
        builder.atView(anchor);
        builder.asCustom(twoPopup);
        twoPopup.show();
    }

    private List<BaseFragment> buildPagerFragments() {
        // Page order follows getStatusKeys; the clear handler assumes index 0 is the failed list
        // and index 1 the finished list.
        List<BaseFragment> fragments = new ArrayList<>(taskViewModel.getStatusKeys().size());
        for (String status : taskViewModel.getStatusKeys()) {
            fragments.add(TaskSubFragment.newInstance(status));
        }
        return fragments;
    }

    private void setupViewPager() {
        pagerAdapter = new BaseFragmentPagerAdapter(
                getChildFragmentManager(),
                this.activity,
                buildPagerFragments(),
                taskViewModel.getStatusLabels());
        getBinding().viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the number of statuses, so all tabs stay loaded; the second
        // list built here is used only for its size.
        getBinding().viewPager.setOffscreenPageLimit(buildPagerFragments().size());
        getBinding().tabStrip.setViewPager(getBinding().viewPager);
    }

    private void setupTabs() {
        getBinding().tabStrip.setTextSize(DensityUtils.sp2px(activity, 14f));
        getBinding().tabStrip.setTextColor(getResources().getColor(R.color.color_8B95A4));
        getBinding().tabStrip.setSelectedTextColor(getResources().getColor(R.color.color_ff0078d8));
        getBinding().tabStrip.setTabGravity(17);
        getBinding().tabStrip.setShouldExpand(true);
        getBinding().tabStrip.setIndicatorWidth(DensityUtils.dp2px(activity, 97f));
        getBinding().tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the selected tab for the clear handler; it starts at 0, matching the
                // pager's first page.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupTitleBar() {
        TitleBar titleBar = getBinding().titleBar;
        titleBar.setTitle("任务");
        titleBar.setRightIcon(R.drawable.ic_task_fail_clear);
        titleBar.setStatusBarVisible(View.VISIBLE);

        titleBar.setRightClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Nothing happens without a current device, since removal needs its id; pages
                // other than 0 and 1 are ignored as well.
                if (DeviceStore.getInstance().getDevice() == null) {
                    return;
                }
                final String deviceId = DeviceStore.getInstance().getDevice().getDeviceId();
                if(currentPage == 0) {
                    // 失败列表
                    if (failedTasks == null || failedTasks.size() == 0) {
                        ToastUtils.showShort((CharSequence) "暂无失败任务");
                    } else {
                        showClearConfirm(v, deviceId, "确定要清空所有失败的传输列表吗？", failedTasks);
                    }
                } else if(currentPage == 1) {
                    // 已完成列表
                    if (finishedTasks == null || finishedTasks.size() == 0) {
                        ToastUtils.showShort((CharSequence) "暂无已完成任务");
                    } else {
                        showClearConfirm(v, deviceId, "确定要清空所有已完成的传输列表吗？", finishedTasks);
                    }
                }
            }
        });
    }

    @Override
    public void onBundleReady(Bundle bundle) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void initView() {
        setupTitleBar();
        setupTabs();
        setupViewPager();
    }

    @Override
    public void initData() {
        // The raw List type is used, so these events are taken to carry TaskItemBean lists when
        // passed to removeTasks.
        LiveEventBus.get("fail_list", List.class).observe(this, tasks -> {
            LogUtils2.log("失败任务列表");
            failedTasks = tasks;
        });
        LiveEventBus.get("finish_list", List.class).observe(this, tasks -> {
            LogUtils2.log("完成任务列表");
            finishedTasks = tasks;
        });
        taskViewModel.getNetFinishLiveData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                // Only the remove-task tag is handled; other tags fall through the switch with no
                // effect. On success, refresh_task is posted so that subscribers to that event can
                // refresh.
                switch ((String) netFinishBean.getTag()) {
                    case "tag_remove_task": {
                        if (netFinishBean.isOk()) {
                            ((XActivity) activity).getPagePresenter().handleMessage("移除成功");
                            LiveEventBus.get("refresh_task").post("refresh_task");
                        } else {
                            ((XActivity) activity).getPagePresenter().handleMessage("移除失败");
                        }
                    }
                    break;
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible again also posts refresh_task.
        if (!hidden) {
            LiveEventBus.get("refresh_task").post("refresh_task");
        }
    }

    @Override
    protected void onViewReady() {
        taskViewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
    }
}
