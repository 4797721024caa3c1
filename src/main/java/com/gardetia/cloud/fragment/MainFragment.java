/*
 * Drives the home screen by wiring two view models to the header, the category and tool menus, the
 * storage bar, the banner and a one-tab pager, and by turning their LiveData updates into view
 * changes and popups. The selected device is the hub. When it changes, the name is redrawn, a
 * searchable root is picked, pay info may be loaded and nearby groups are requested. Their arrival
 * calls updateStorageBar, which fills the bar from StorageUtils or requests drives, whose own
 * observer fills it. currentRootName and lastDeviceId carry state between observers and click
 * handlers. onViewReady must assign the view models, and initView must build the adapters, before
 * onBundleReady and initData dereference them.
 */
package com.gardetia.cloud.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.android.R;
import com.gardetia.cloud.databinding.HomeBinding;
import com.gardetia.cloud.constants.PathConstants;
import com.gardetia.cloud.store.Aria2Config;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.DrivesWrapper;
import com.gardetia.cloud.storage.bean.HomeStatusBean;
import com.gardetia.cloud.storage.bean.MainInfoBean;
import com.gardetia.cloud.storage.bean.MenuItemBean;
import com.gardetia.cloud.storage.bean.NearByGroupWrapper;
import com.gardetia.cloud.storage.bean.NeighborDeviceBean;
import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.ui.activity.AcceptDeviceActivity;
import com.gardetia.cloud.ui.activity.BindDeviceActivity;
import com.gardetia.cloud.ui.activity.CollectionActivity;
import com.gardetia.cloud.ui.activity.DeviceListActivity;
import com.gardetia.cloud.ui.activity.DeviceStorageActivity;
import com.gardetia.cloud.ui.activity.FileCacheManagerActivity;
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity;
import com.gardetia.cloud.ui.activity.TimeLineFileListActivity;
import com.gardetia.cloud.ui.adapter.HMenuGridItemAdapter;
import com.gardetia.cloud.ui.adapter.MenuGridItemAdapter;
import com.gardetia.cloud.ui.adapter.SlideBannerAdapter;
import com.gardetia.cloud.ui.aria2.activity.Aria2HomeActivity;
import com.gardetia.cloud.ui.widget.DeviceSelectionDialog;
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup;
import com.gardetia.cloud.ui.widget.popup.NoHardwarePopup;
import com.gardetia.cloud.ui.widget.popup.PackagePopup;
import com.gardetia.cloud.ui.widget.popup.RootListPopup;
import com.gardetia.cloud.utils.GuideHelper;
import com.gardetia.cloud.utils.RxTimer;
import com.gardetia.cloud.utils.StorageUtils;
import com.gardetia.cloud.utils.SystemUtils;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.gardetia.cloud.viewmodel.HomeViewModel;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.base.BaseFragmentPagerAdapter;
import com.dranelio.easyexplorer.common.contract.Consumer;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.utils.DensityUtils;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment<HomeBinding> {

    /**
     * Scoped to this fragment in onViewReady; it supplies the menus, home status, main info, the
     * unread flag and nearby groups.
     */
    HomeViewModel homeViewModel;
    /**
     * Scoped to the hosting activity in onViewReady, so any other fragment that asks the same
     * provider under that activity gets this same instance; it holds the selected device that most
     * handlers here read.
     */
    private DeviceViewModel deviceViewModel;


    /**
     * Gates the no-hardware popup: only the first empty device list that arrives while this is
     * true shows the popup, and that drops it to false. onHiddenChanged sets it back to true
     * whenever the fragment becomes visible again.
     */
    private boolean isFirstLoad = true;

    protected MenuGridItemAdapter menuAdapter;
    protected HMenuGridItemAdapter hMenuAdapter;

    protected BaseFragmentPagerAdapter tabAdapter;


    /**
     * Both popups are created lazily and then reused, which lets their show methods read
     * popupStatus and skip a second show while one is still on screen.
     */
    private PackagePopup packagePopup;
    private CommonOnePopup commonPopup;

    /**
     * Name of the root whose stats are shown, or empty when no searchable root was found. It is
     * the toggle key for the two-root switch and a path segment for category lists.
     */
    private String currentRootName = "";
    /**
     * Id of the last remote device whose pay info was requested, so a repeated emission of the
     * same device neither requests pay info nor shows a pay popup again.
     */
    private String lastDeviceId = "";


    /**
     * Tool menu as a four-column grid that starts empty; onBundleReady fills it and initData
     * attaches the click handling by position.
     */
    private void initHMenuGrid() {
        hMenuAdapter = new HMenuGridItemAdapter(new ArrayList());
        getBinding().menuRecyclerViewSecond.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        getBinding().menuRecyclerViewSecond.setAdapter(hMenuAdapter);

    }

    /**
     * Category grid, also four columns; its items are replaced by buildMenuItems once file counts
     * arrive.
     */
    private void initMenuGrid() {
        menuAdapter = new MenuGridItemAdapter(new ArrayList());
        getBinding().menuRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        getBinding().menuRecyclerView.setAdapter(menuAdapter);
    }

    /**
     * Load-more is turned off, so only a pull triggers work. A pull reloads the device list, main
     * info and unread state; with a device already selected it also redraws the name and
     * re-requests nearby groups, which refreshes the storage bar. The spinner is stopped by the
     * device-list and main-info observers, not here.
     */
    private void initRefreshLayout() {
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                deviceViewModel.loadDeviceList(true);
                homeViewModel.loadMainInfo();
                homeViewModel.checkUnreadMessages();
                if (deviceViewModel.getSelectedDevice() != null) {
                    updateDeviceName();
                    loadCurrentDevice();
                }
            }
        });
    }

    private void setupHeaderLayout() {
        // Gives the status-bar spacer the system status bar height, so header content starts below
        // it.
        getBinding().statusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight()));
    }

    private void bindClickListeners() {
        getBinding().deviceInfo.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // With no device wrapper there is nothing to pick, so a message replaces the
                // picker.
                if (deviceViewModel.getDeviceWrapper() == null) {
                    getPresenter().handleMessage("暂无设备");
                    return;
                }
                showDevicePicker();
            }
        });

        getBinding().scanCodeIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The scanner opens only from the consumer, after the camera permission request
                // reports back.
                SystemUtils.requestCameraPermission(getActivity(), new Consumer() {
                    @Override
                    public void accept(Object args) {
                        ScanQRCodeActivity.start(getActivity());
                    }
                });
            }
        });

        getBinding().messageIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                AcceptDeviceActivity.start(getActivity());
            }
        });

        getBinding().diskCard.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Taps are ignored until a device is selected, because the storage screen is
                // started with that device.
                if (deviceViewModel.getSelectedDevice() == null) {
                    return;
                }
                DeviceStorageActivity.start(getActivity(), deviceViewModel.getSelectedDevice());
            }
        });
    }

    private void showDevicePicker() {
        // The picker is fed the current device wrapper; a choice goes through setCurrentDevice and
        // the dialog closes.
        final DeviceSelectionDialog dialog = new DeviceSelectionDialog(this.getContext(), 1, deviceViewModel.getDeviceWrapper());
        dialog.setOnSelectListener((deviceBean, selected) -> {
            setCurrentDevice(deviceBean);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shown to non-owners of a device without a plan. The popup is reused, and a call while it is
     * already showing returns early, so repeated pay-info emissions do not stack copies. Its text
     * is filled in the onCreated callback, once the popup has been created.
     */
    private void showPackageTips() {
        if (commonPopup == null) {
            commonPopup = new CommonOnePopup(requireActivity());
        }

        if (commonPopup.popupStatus == PopupStatus.Show) {
            LogUtils2.log("showing return");
            return;
        }

        XPopup.Builder xPopupBuilder = new XPopup.Builder(getContext());

        xPopupBuilder.atView(getBinding().toolbar);


        xPopupBuilder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated() {
                commonPopup.setCommonTips("目前，套餐付费服务只针对设备管理员开放，请您及时联系设备管理员购买套餐！");
            }
        });
        // A tap outside does not close this popup.
        xPopupBuilder.dismissOnTouchOutside(false);
        xPopupBuilder.asCustom(commonPopup);
        commonPopup.show();
    }

    /**
     * For a virtual device or an empty selection, null is set on the nearby-groups LiveData
     * instead of a request being made. setValue still notifies the nearby-groups observer, so the
     * storage bar is redrawn either way.
     */
    private void loadCurrentDevice() {
        if (deviceViewModel.getSelectedDevice() != null) {
            if (deviceViewModel.getSelectedDevice().isVirtual()) {
                homeViewModel.getNearByGroups().setValue(null);
                return;
            }
            String deviceId = deviceViewModel.getSelectedDevice().getDeviceId();
            homeViewModel.loadNearByGroups(deviceId);
        } else {
            homeViewModel.getNearByGroups().setValue(null);
        }
    }

    /**
     * Falls back to the placeholder text when no device is selected or its name is blank.
     */
    private void updateDeviceName() {
        DeviceBean deviceBean = this.deviceViewModel.getSelectedDevice();
        if (deviceBean != null) {
            getBinding().deviceName.setText(EmptyUtils.isBlank(deviceViewModel.getSelectedDevice().getName()) ? "选择设备" : deviceViewModel.getSelectedDevice().getName());
        } else {
            getBinding().deviceName.setText("选择设备");
        }
    }


    /**
     * Returns a Guava transform view over the category menu, so apply runs on each element access.
     * It writes the count into the menu's own MenuItemBean objects rather than into copies, so the
     * same beans handed to the adapter carry the counts.
     */
    private List<MenuItemBean> buildMenuItems(HomeStatusBean.RootStatBean.FileStatBean fileStatBean) {
        return com.google.common.collect.Lists.transform(homeViewModel.getCategoryMenu(), new com.google.common.base.Function() {

            @Override
            public Object apply(Object obj) {
                MenuItemBean menuItemBean = (MenuItemBean) obj;
                applyCount(menuItemBean);
                return menuItemBean;
            }

            // 按菜单位置填入图片、视频、音乐、文档的文件数
            public MenuItemBean applyCount(MenuItemBean currentMenuItem) {
                // Position is looked up with indexOf on every call: index 0 takes the image count,
                // 1 video, 2 music and 3 documents. An item at any other index keeps whatever
                // count it already had.
                switch (homeViewModel.getCategoryMenu().indexOf(currentMenuItem)) {
                    case 0:
                        currentMenuItem.setCount(fileStatBean.getImageFileCount());
                        break;
                    case 1:
                        currentMenuItem.setCount(fileStatBean.getVideoFileCount());
                        break;
                    case 2:
                        currentMenuItem.setCount(fileStatBean.getMusicFileCount());
                        break;
                    case 3:
                        currentMenuItem.setCount(fileStatBean.getDocFileCount());
                        break;
                }
                return currentMenuItem;
            }
        });
    }

    /**
     * Only hands the device to the view model; the fragment reacts to the selection through its
     * device LiveData observer.
     */
    private void setCurrentDevice(DeviceBean dev) {
        deviceViewModel.selectDeviceAndSave(dev);
    }

    /**
     * Pay popup for device owners without a plan. It uses the same reuse and already-showing guard
     * as showPackageTips, and binds payInfo in onCreated.
     */
    private void showPayPopup(PayInfoBean payInfo) {
        if (packagePopup == null) {
            packagePopup = new PackagePopup(requireActivity());
        }
        if (packagePopup.popupStatus == PopupStatus.Show) {
            LogUtils2.log("showing return");
            return;
        }

        XPopup.Builder xPopupBuilder = new XPopup.Builder(getContext());
        xPopupBuilder.dismissOnTouchOutside(false);
        xPopupBuilder.atView(getBinding().toolbar);
        xPopupBuilder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated() {
                packagePopup.setData(payInfo);
            }
        });
        xPopupBuilder.asCustom(packagePopup);
        packagePopup.show();

    }

    /**
     * Rebuilds the banner on every main-info update. Styling and the adapter are set first, and
     * create(imgUrls) then builds the pages from the list; an empty list comes in when there are
     * no top banners.
     */
    private void setupBanner(List<String> imgUrls) {
        final BannerViewPager mBannerViewPage = getBinding().bannerView;
        mBannerViewPage.setIndicatorStyle(4);
        mBannerViewPage.setIndicatorSliderGap(8);
        mBannerViewPage.setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dim3), getResources().getDimensionPixelOffset(R.dimen.dim3));
        mBannerViewPage.setScrollDuration(1000);
        SlideBannerAdapter holderCreator = new SlideBannerAdapter(getResources().getDimensionPixelOffset(R.dimen.dim5));
        mBannerViewPage.setAdapter(holderCreator);
        mBannerViewPage.setInterval(5000);
        mBannerViewPage.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dim10));
        mBannerViewPage.setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dim10));
        mBannerViewPage.setPageStyle(8);
        mBannerViewPage.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {


            }
        });
        mBannerViewPage.create(imgUrls);
    }


    /**
     * Chooses the storage source by device kind. A locally accessed device is read through
     * StorageUtils and fills the bar at once, a virtual device hides the card, and any other
     * device requests drives. A null device also hides the card.
     */
    private void updateStorageBar(DeviceBean deviceBean) {
        if (deviceBean != null) {
            if (deviceBean.isLocalAccess()) {
                getBinding().diskCard.setVisibility(View.VISIBLE);
                getBinding().tvDisk.setText(StorageUtils.getStorageInfo());
                Long totalSize = StorageUtils.getTotalSize();
                Long usedSize = StorageUtils.getUsedSize();
                // 超出 int 范围时按 1000 缩小后再设置进度
                if (totalSize >= Integer.MAX_VALUE) {
                    // For example, a total of 5,000,000,000 with 2,000,000,000 used gives a max of
                    // 5,000,000 and a progress of 2,000,000, keeping the same ratio inside int
                    // range.
                    getBinding().diskProgress.setMax((int) (totalSize / 1000));
                    getBinding().diskProgress.setProgress((int) (usedSize / 1000));
                } else {
                    Integer total = totalSize.intValue();
                    Integer used = usedSize.intValue();
                    getBinding().diskProgress.setMax(total);
                    getBinding().diskProgress.setProgress(used);
                }
                return;
            } else if (deviceBean.isVirtual()) {
                getBinding().diskCard.setVisibility(View.GONE);
                return;
            }
            // For a remote device, the card's visibility and numbers are left to the drives
            // observer.
            deviceViewModel.loadDrives(deviceBean.getDeviceId());
        } else {
            getBinding().diskCard.setVisibility(View.GONE);
        }


    }

    /**
     * The pager has one page, NearbyFragment, paired by index with the single title from
     * createTabTitles; the two lists must stay the same length and order.
     */
    private List<BaseFragment> createFragments() {
        List<BaseFragment> fragments = com.google.common.collect.Lists.newArrayList();
        fragments.add(NearbyFragment.newInstance());
        return fragments;
    }

    private List<String> createTabTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("最近");
        return titles;
    }

    private void setupViewPager() {
        // The child fragment manager ties the page fragment to this fragment's lifecycle rather
        // than to the activity's.
        tabAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), activity, createFragments(), createTabTitles());
        getBinding().bottomViewPager.setAdapter(tabAdapter);
        getBinding().bottomViewPager.setOffscreenPageLimit(0);
    }

    private void setupTabStyle() {
        getBinding().bottomTabStrip.setTextSize(DensityUtils.sp2px(activity, 17));//字体大小
        getBinding().bottomTabStrip.setTextColor(getResources().getColor(R.color.color_ff999999));//设置字体颜色
        getBinding().bottomTabStrip.setSelectedTextColor(getResources().getColor(R.color.color_333333));//设置字体选中颜色
        getBinding().bottomTabStrip.setTabGravity(Gravity.CENTER);//设置整个控件的对齐方式
        // With indicator and underline at zero height, only the text colour marks the selected
        // tab.
        getBinding().bottomTabStrip.setIndicatorWidth(0);//指示线宽度
        getBinding().bottomTabStrip.setIndicatorHeight(0);
        getBinding().bottomTabStrip.setUnderlineHeight(0);
    }

    private void initTabs() {
        // setupViewPager runs first, so the pager already has its adapter when the strip is
        // attached to it.
        setupViewPager();
        setupTabStyle();
        getBinding().bottomViewPager.setScroll(false);
        getBinding().bottomTabStrip.setViewPager(getBinding().bottomViewPager);

    }

    private void reloadDevices() {
        // Called after a non-empty device list arrives; the choice of device is made inside the
        // view model.
        deviceViewModel.selectDevice();
    }

    private void showDiskGuide() {
        // Triggered from the disk_guide event, and only while the disk card is visible.
        GuideHelper.getInstance().showDiskGuide(requireActivity(), getBinding().diskCard);
    }


    private void showGuideViews() {
        // Runs from initView and highlights the device picker, the message icon and the scan icon.
        GuideHelper.getInstance().showHomeGuide(requireActivity(), getBinding().deviceInfo, getBinding().messageIcon, getBinding().scanCodeIcon);
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        // Starts the loads and registers every observer. Some observers use the activity as
        // lifecycle owner and others use this fragment. The menus first get the view model's lists
        // before any counts are known.
        deviceViewModel.loadDeviceList(true);
        menuAdapter.setNewData(homeViewModel.getCategoryMenu());
        hMenuAdapter.setNewData(homeViewModel.getToolMenu());


        homeViewModel.getHomeStatus().observe(getActivity(), new Observer<HomeStatusBean>() {
            @Override
            public void onChanged(HomeStatusBean resultWrapper) {
                HomeStatusBean.RootStatBean.FileStatBean fileStat;
                // With a root stat, its home root becomes the selected root and the counts come
                // from that stat. Otherwise all four counts are set to "0", so the menu still
                // shows numbers.
                if (resultWrapper != null && resultWrapper.getRootStat() != null) {
                    deviceViewModel.selectRoots(new RootsBean(resultWrapper.getRootStat().getHomeRoot()));
                    fileStat = resultWrapper.getRootStat().getFileStat();
                    menuAdapter.setNewData(buildMenuItems(fileStat));
                } else {
                    fileStat = new HomeStatusBean.RootStatBean.FileStatBean();
                    fileStat.setImageFileCount("0");
                    fileStat.setVideoFileCount("0");
                    fileStat.setMusicFileCount("0");
                    fileStat.setDocFileCount("0");
                    menuAdapter.setNewData(buildMenuItems(fileStat));
                }
            }
        });


        deviceViewModel.getDeviceWrapperLive().observe(getActivity(), new Observer<DeviceWrapper>() {
            @Override
            public void onChanged(DeviceWrapper resultWrapper) {
                LogUtils2.log("main deviceList");
                // A missing or empty list clears the selection. Only the first such list while
                // isFirstLoad is true also shows the no-hardware popup.
                if (EmptyUtils.isNull(resultWrapper) || EmptyUtils.isEmptyList(resultWrapper.getDevices()) || resultWrapper.getDevices().size() == 0) {
                    if (!isFirstLoad) {
                        deviceViewModel.selectDeviceAndSave((DeviceBean) null);
                    } else {
                        isFirstLoad = false;
                        showNoHardwarePopup();

                        deviceViewModel.selectDeviceAndSave((DeviceBean) null);

                    }
                    return;
                }

                // A non-empty list lets the view model pick the device and ends any
                // pull-to-refresh in progress.
                reloadDevices();
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
            }
        });

        deviceViewModel.getDeviceLive().observe(getActivity(), new Observer<DeviceBean>() {

            @Override
            public void onChanged(DeviceBean deviceBean) {
                LogUtils2.log("main device");
                // For a non-null device, the name and nearby groups are refreshed first, then pay
                // info and the root stats.
                if (deviceBean != null) {
                    updateDeviceName();
                    loadCurrentDevice();
                    // Pay info is requested only for a device that is neither local nor virtual,
                    // and only when its id differs from lastDeviceId. For example, two emissions
                    // of device d1 request it once, and switching to d2 requests it again. The
                    // device is also passed to DeviceStore at that point.
                    if (!deviceBean.isLocalAccess() && !deviceBean.isVirtual() && !lastDeviceId.equals(deviceBean.getDeviceId())) {
                        lastDeviceId = deviceBean.getDeviceId();
                        DeviceStore.getInstance().saveProductDevice(deviceBean);
                        deviceViewModel.loadPayInfo(deviceBean.getDeviceId(), deviceBean.getId());
                    }
                    // The root name is cleared first, so a device without a searchable root leaves
                    // no stale name in category paths.
                    currentRootName = "";
                    if (deviceBean.getRoots() != null && deviceBean.getRoots().size() != 0) {
                        ((HomeBinding) getBinding()).tvSwitch.setVisibility(deviceBean.getRoots().size() > 1 ? View.VISIBLE : View.GONE);
                        // 选中第一个支持索引的根目录
                        for (RootsBean root : deviceBean.getRoots()) {
                            // The return leaves onChanged as soon as a searchable root is
                            // selected, so the hide call below runs only when none of the roots
                            // supports search. A device with a null or empty root list skips this
                            // block and leaves the stats area as it was.
                            if (root.isSearchSupported()) {
                                getBinding().rootStatLayout.setVisibility(View.VISIBLE);
                                currentRootName = root.getName();
                                ((HomeBinding) getBinding()).tvStorageName.setText(root.getDisplay());
                                deviceViewModel.selectRoots(root);
                                return;
                            }
                        }
                        getBinding().rootStatLayout.setVisibility(View.GONE);

                    }
                } else {

                    // For a cleared selection, the name falls back to the placeholder and nearby
                    // groups become null, which hides the disk card through updateStorageBar.
                    updateDeviceName();
                    loadCurrentDevice();
                }
            }
        });


        // Neighbor devices are requested before the observer is attached; a value already held by
        // the LiveData is still delivered when the observer attaches.
        deviceViewModel.loadNeighborDevices();

        deviceViewModel.getNeighborDeviceLive().observe(getActivity(), new Observer<NeighborDeviceWrapper>() {
            @Override
            public void onChanged(NeighborDeviceWrapper deviceBean) {
                if (deviceBean != null && deviceBean.getDevices() != null) {
                    if (deviceBean.getDevices().size() != 0) {
                        // Only neighbors that are not yet bound count. If any remain, the tip
                        // appears and RxTimer is started with 10000 to hide it again.
                        List<NeighborDeviceBean> devices = com.google.common.collect.Lists.newArrayList();
                        for (NeighborDeviceBean bean : deviceBean.getDevices()) {
                            if (!bean.isBind()) {
                                devices.add(bean);
                            }
                        }
                        if (devices.size() != 0) {
                            getBinding().bottomTipLayout.setVisibility(View.VISIBLE);
                            RxTimer.start(10000, tick -> getBinding().bottomTipLayout.setVisibility(View.GONE));
                        }
                    }
                }
            }
        });


        homeViewModel.loadMainInfo();
        homeViewModel.getMainInfo().observe(this, new Observer<MainInfoBean>() {
            @Override
            public void onChanged(MainInfoBean mainInfoBean) {
                // Each main-info update rebuilds the banner from the top banners' image URLs and
                // ends pull-to-refresh.
                setupBanner(buildBannerUrls(mainInfoBean.getPageInfo().getTopBanners()));
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
            }

            // A null banner list yields an empty list; otherwise the URLs keep the order of the
            // banner list.
            private List<String> buildBannerUrls(List<MainInfoBean.PageInfoBean.BannersBean> topBanners) {
                List<String> stringList = com.google.common.collect.Lists.newArrayList();
                if (topBanners == null) {
                    return stringList;
                }

                for (MainInfoBean.PageInfoBean.BannersBean bannersBean : topBanners) {
                    stringList.add(bannersBean.getImageUrl());
                }
                return stringList;
            }
        });

        homeViewModel.checkUnreadMessages();
        homeViewModel.getUnreadState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                LogUtils2.log("main read");
                // The red dot mirrors the unread flag; onResume and pull-to-refresh ask for it
                // again.
                getBinding().viewRedPoint.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });


        deviceViewModel.getDrivesLive().observe(this, new Observer<DrivesWrapper>() {
            @Override
            public void onChanged(DrivesWrapper drivesWrapper) {
                // Remote drives fill the same bar as updateStorageBar and use the same
                // divide-by-1000 step once the total reaches Integer.MAX_VALUE. The label joins
                // the used and total strings, so "12G" and "100G" give "12G/100G". A null wrapper
                // hides the card.
                if (drivesWrapper != null) {
                    getBinding().diskCard.setVisibility(View.VISIBLE);
                    Long totalSize = drivesWrapper.getDiskTotal();
                    Long usedSize = drivesWrapper.getDiskUsed();
                    if (totalSize >= Integer.MAX_VALUE) {
                        getBinding().diskProgress.setMax((int) (totalSize / 1000));
                        getBinding().diskProgress.setProgress((int) (usedSize / 1000));
                    } else {
                        Integer total = totalSize.intValue();
                        Integer used = usedSize.intValue();
                        getBinding().diskProgress.setMax(total);
                        getBinding().diskProgress.setProgress(used);
                    }
                    getBinding().tvDisk.setText(String.format("%s/%s", drivesWrapper.getDiskUsedStr(), drivesWrapper.getDiskTotalStr()));
                } else {
                    getBinding().diskCard.setVisibility(View.GONE);
                }
            }
        });

        homeViewModel.getNearByGroups().observe(this, new Observer<NearByGroupWrapper>() {
            @Override
            public void onChanged(NearByGroupWrapper nearByGroupWrapper) {
                // Nearby groups act here only as a signal: whatever value arrives, the storage bar
                // is redrawn for the device selected at that moment.
                updateStorageBar(deviceViewModel.getSelectedDevice());
            }
        });

        deviceViewModel.getPayInfoLive().observe(this, new Observer<PayInfoBean>() {
            @Override
            public void onChanged(PayInfoBean payInfoBean) {
                // Nothing is shown when a plan is active or a product is set. Otherwise owners get
                // the pay popup, and other users get the tips asking them to contact the device
                // admin.
                if (payInfoBean.isHasActivePlan()) {
                    return;
                }
                if (payInfoBean.getProduct() != null) {
                    return;
                }

                if (!payInfoBean.isOwner()) {
                    showPackageTips();
                } else {
                    showPayPopup(payInfoBean);
                }
            }
        });
    }

    private void showNoHardwarePopup() {
        // A tap outside does not close this popup; the callback given to it opens the device list
        // screen.
        XPopup.Builder xPopupBuilder = new XPopup.Builder(getContext());
        xPopupBuilder.dismissOnTouchOutside(false);
        BasePopupView _popup = new NoHardwarePopup(requireActivity(), () -> DeviceListActivity.start(getActivity()));
        xPopupBuilder.asCustom(_popup);
        _popup.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_new;
    }

    @Override
    public void initView() {
        // Builds the views; the adapters created here are needed by onBundleReady and initData.
        setupHeaderLayout();
        initMenuGrid();
        initHMenuGrid();
        initTabs();
        initRefreshLayout();
        showGuideViews();

    }


    @Override
    public void initData() {
        // Attaches click and event handling, using the adapters that initView built.
        bindClickListeners();

        hMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // By tool position, 0 opens collections and 3 opens the Aria2 home, and both need
                // a selected device. 1 opens the download cache screen for the session's device
                // hash under the external device root, with no device check. 2 opens the device
                // list.
                switch (position) {
                    case 0:

                        if (deviceViewModel.getSelectedDevice() == null) {
                            getPresenter().handleMessage("请先选择设备");
                            return;
                        }

                        CollectionActivity.start(getActivity());

                        break;
                    case 1:
                        FileCacheManagerActivity.start(getActivity(), "下载管理", UserSession.getInstance().getDeviceHash(), PathConstants.externalDeviceRoot, "");
                        break;
                    case 2:
                        DeviceListActivity.start(getActivity());
                        break;
                    case 3:
                        if (deviceViewModel.getSelectedDevice() == null) {
                            getPresenter().handleMessage("请先选择设备");
                            return;
                        }
                        // 首次进入 Aria2 需先确认使用须知
                        if (!Aria2Config.getInstance().isAria2Read()) {
                            // The read flag is saved only in onConfirm, so each tap shows the
                            // notice again until the user confirms; after that, taps open the
                            // screen directly.
                            CommonOnePopup xPopup = new CommonOnePopup(requireActivity(), new CommonOnePopup.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Aria2Config.getInstance().setAria2Read(true);
                                    Aria2HomeActivity.Launcher.start(getActivity());
                                }
                            });
                            XPopup.Builder xPopupBuilder = new XPopup.Builder(getContext());
                            xPopupBuilder.setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onCreated() {
                                    xPopup.setCommonTips("1. Aria2 属于第三方应用服务，用户需自行在存储端安装 Aria 2 插件并开启服务。\n" +
                                            "\n" +
                                            "2.星盘仅提供远程访问能力，不提供任何的下载加速服务。\n" +
                                            "\n" +
                                            "3. 星盘服务器不会缓存用户下载的任何数据。\n" +
                                            "\n" +
                                            "4. 用户进行远程下载时，请遵循相关法律法规。\n" +
                                            "\n" +
                                            "5.请知悉第三方服务自身的服务由第三方保障和负责，您在使用插件所进行的操作均与星盘无关。");
                                    xPopup.setConfirmText("好的，我已了解");
                                }
                            });
                            xPopupBuilder.asCustom(xPopup);
                            xPopup.show();
                        } else {
                            Aria2HomeActivity.Launcher.start(getActivity());
                        }
                        break;
                }

            }
        });


        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The title comes from the category menu at the tapped position, and the position also
            // picks the category. Any position past 3 shows a message and still opens the list
            // with "other".
            String title = ((MenuItemBean) homeViewModel.getCategoryMenu().get(position)).getTitle();
            if (deviceViewModel.getSelectedDevice() == null) {
                getPresenter().handleMessage("请先选择设备");
                return;
            }
            String category = "";

            switch (position) {
                case 0:
                    category = "image";
                    break;
                case 1:
                    category = "video";
                    break;
                case 2:
                    category = "music";
                    break;
                case 3:
                    category = "doc";
                    break;
                default:
                    category = "other";
                    getPresenter().handleMessage("暂无内容");
                    break;
            }

            String deviceId = deviceViewModel.getSelectedDevice().getDeviceId();
            // The list path is /deviceId/rootName/, so device d1 with root Photos gives
            // /d1/Photos/. With no searchable root, currentRootName is empty and the path becomes
            // /d1//.
            TimeLineFileListActivity.start(getActivity(), title, deviceId, "/" + deviceId + "/" + currentRootName + "/", category);
        });


        getBinding().tvView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Passes the latest neighbor wrapper, which is null if none has been set yet.
                BindDeviceActivity.start(getActivity(), deviceViewModel.getNeighborDeviceLive().getValue());
            }
        });

        getBinding().tvSwitch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The button is shown only when the device has more than one root, as set in the
                // device observer; this guard covers a missing device or root list.
                if (deviceViewModel.getSelectedDevice() == null || deviceViewModel.getSelectedDevice().getRoots() == null || deviceViewModel.getSelectedDevice().getRoots().size() == 0) {
                    return;
                }
                // With more than two roots, a list popup lets the user choose, and any root
                // without search support is refused with a toast.
                if (deviceViewModel.getSelectedDevice().getRoots().size() > 2) {
                    RootListPopup rootListPopup = new RootListPopup(requireActivity(), new RootListPopup.OnRootSelectListener() {
                        @Override
                        public void onRootSelected(RootsBean bean) {
                            if (!bean.isSearchSupported()) {
                                ToastUtils.showShort("该目录暂不支持索引");
                                return;
                            }
                            currentRootName = bean.getName();
                            ((HomeBinding) getBinding()).tvStorageName.setText(bean.getDisplay());
                            deviceViewModel.selectRoots(bean);
                        }
                    });
                    XPopup.Builder xPopupBuilder = new XPopup.Builder(getContext());
                    xPopupBuilder.setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            rootListPopup.setData(deviceViewModel.getSelectedDevice().getRoots());
                        }
                    });
                    xPopupBuilder.asCustom(rootListPopup);
                    rootListPopup.show();
                    return;
                }
                // 只有两个根目录时直接切换到另一个
                int i = currentRootName.equals(deviceViewModel.getSelectedDevice().getRoots().get(0).getName()) ? 1 : 0;
                // With two roots the switch toggles: if the current root is the first, the second
                // is the target, otherwise the first. For example, roots [A, B] with current A
                // give i = 1, and the switch happens only if B supports search. An empty current
                // name targets A.
                if (currentRootName.equals(deviceViewModel.getSelectedDevice().getRoots().get(0).getName())) {

                    if (!deviceViewModel.getSelectedDevice().getRoots().get(1).isSearchSupported()) {
                        ToastUtils.showShort("切换的目录暂不支持索引");
                        return;
                    }
                } else if (!deviceViewModel.getSelectedDevice().getRoots().get(0).isSearchSupported()) {
                    ToastUtils.showShort("切换的目录暂不支持索引");
                    return;
                }
                // Name, label and selected root are updated together, so category paths and stats
                // refer to the same root.
                currentRootName = deviceViewModel.getSelectedDevice().getRoots().get(i).getName();
                ((HomeBinding) getBinding()).tvStorageName.setText(deviceViewModel.getSelectedDevice().getRoots().get(i).getDisplay());

                deviceViewModel.selectRoots(deviceViewModel.getSelectedDevice().getRoots().get(i));

            }
        });


        getBinding().cbSee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox only toggles visibility of the bottom pager.
                getBinding().bottomViewPager.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });


        // Any refresh_main post calls autoRefresh, which runs the same onRefresh listener as a
        // manual pull.
        LiveEventBus
                .get("refresh_main", String.class)
                .observe(this, s -> {
                    LogUtils2.log("首页刷新");
                    getBinding().refreshLayout.autoRefresh();
                });

        // disk_guide continues the guide chain: the disk guide is shown if the card is visible,
        // otherwise the event is passed on as home_guide.
        LiveEventBus
                .get("disk_guide", String.class)
                .observe(this, s -> {
                    LogUtils2.log(s);
                    if (getBinding().diskCard.getVisibility() == View.VISIBLE) {
                        showDiskGuide();
                    } else {
                        LiveEventBus.get("home_guide").post("home_guide");
                    }
                });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment again rearms isFirstLoad, so an empty device list after that can
        // show the no-hardware popup again.
        if (!hidden) {
            isFirstLoad = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Banner autoplay stops while paused; onResume starts it again.
        getBinding().bannerView.stopLoop();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().bannerView.startLoop();
        // Each resume rechecks unread messages, so the red dot reflects reads made on other
        // screens.
        homeViewModel.checkUnreadMessages();
    }

    @Override
    protected void onViewReady() {
        // homeViewModel is scoped to this fragment and deviceViewModel to the activity; both must
        // be set before onBundleReady, the observers and the click handlers use them.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        deviceViewModel = ViewModelProviders.of(getActivity()).get(DeviceViewModel.class);
        FileViewModel viewModel = ViewModelProviders.of(this).get(FileViewModel.class);
    }

}
