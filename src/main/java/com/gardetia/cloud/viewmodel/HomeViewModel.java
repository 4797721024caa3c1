/*
 * Home screen state holder that starts message, group and main-info requests and passes each reply
 * to a small observer class. Each observer writes into one of the package-private LiveData fields
 * here: nearByGroups, mainInfo, messages or unreadFlag. The UI reads them through the getters.
 * Invite accept and reject calls use a plain FilterObserver with a tag, so their results go only
 * to the base class's finish handling. The menu builders make fresh lists and need no network.
 */
package com.gardetia.cloud.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.gardetia.android.R;
import com.gardetia.cloud.remote.DeviceRepository;
import com.gardetia.cloud.remote.FileRepository;
import com.gardetia.cloud.remote.HomeInfoService;
import com.gardetia.cloud.remote.MessageService;
import com.gardetia.cloud.storage.bean.HomeStatusBean;
import com.gardetia.cloud.storage.bean.MainInfoBean;
import com.gardetia.cloud.storage.bean.MenuItemBean;
import com.gardetia.cloud.storage.bean.MessageBean;
import com.gardetia.cloud.storage.bean.NearByGroupWrapper;
import com.gardetia.cloud.utils.SingleLiveEvent;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel {

    MutableLiveData<MainInfoBean> mainInfo = new MutableLiveData<>();
    private MutableLiveData<HomeStatusBean> homeStatus = new MutableLiveData<>();
    MutableLiveData<NearByGroupWrapper> nearByGroups = new MutableLiveData<>();
    MutableLiveData<List<MessageBean>> messages = new MutableLiveData<>();
    /**
     * A single-shot event, so an unread state is delivered once rather than replayed to each new
     * observer.
     */
    SingleLiveEvent<Boolean> unreadFlag = SingleLiveEvent.create();
    FileRepository groupRepository;

    private final HomeInfoService mainInfoRepository;
    private final MessageService homeRepository;

    public HomeViewModel() {
        new MutableLiveData<>();
        new ArrayList<>();
        new DeviceRepository();

        homeRepository = new MessageService();
        groupRepository = new FileRepository();
        mainInfoRepository = new HomeInfoService();
    }

    /**
     * The result arrives asynchronously through NearByGroupObserver, which sets nearByGroups, or
     * null on error.
     */
    public void loadNearByGroups(String deviceId) {
        groupRepository.getNearbyGroups(deviceId)
                .subscribe(new NearByGroupObserver(this));
    }

    /**
     * Accepting an invite is sent as a read-message request, and the NetFinishBean carries the
     * senderId with the accept tag so finish handling can tell which invite ended.
     */
    public void acceptInvite(String groupId, String senderId, String messageId) {
        homeRepository.readMessage(groupId, senderId, messageId)
                .subscribe(new FilterObserver<>(new NetFinishBean<>(senderId, "tag_accept_invite")));
    }

    /**
     * Rejecting deletes the invite message instead, and the tag differs so accept and reject
     * completions stay distinct.
     */
    public void rejectInvite(String groupId, String senderId, String messageId) {
        homeRepository.deleteMessage(groupId, senderId, messageId)
                .subscribe(new FilterObserver<>(new NetFinishBean<>(senderId, "tag_reject_invite")));
    }

    /**
     * A new list is built on each call with four entries in a fixed order, each pairing label text
     * with a drawable, so index 0 is always the first entry.
     */
    public List<MenuItemBean> getToolMenu() {
        List<MenuItemBean> categorys = new ArrayList<>();
        categorys.add(new MenuItemBean("我的收藏", R.drawable.nav_collection));
        categorys.add(new MenuItemBean("下载管理", R.drawable.nav_download));
        categorys.add(new MenuItemBean("设备管理", R.drawable.nav_share));
        categorys.add(new MenuItemBean("远程下载", R.drawable.ic_aria2_download));
        return categorys;
    }

    public MutableLiveData<HomeStatusBean> getHomeStatus() {
        return homeStatus;
    }

    public void loadMainInfo() {
        mainInfoRepository.getMainInfo().subscribe(new MainInfoObserver(HomeViewModel.this));
    }

    public MutableLiveData<MainInfoBean> getMainInfo() {
        return mainInfo;
    }

    /**
     * Same pattern as the tool menu: four category entries in fixed order, rebuilt on every call.
     */
    public List<MenuItemBean> getCategoryMenu() {
        List<MenuItemBean> categorys = new ArrayList<>();
        categorys.add(new MenuItemBean("图片", R.drawable.ic_main_image_bg));
        categorys.add(new MenuItemBean("视频", R.drawable.ic_main_video_bg));
        categorys.add(new MenuItemBean("音乐", R.drawable.ic_main_music_bg));
        categorys.add(new MenuItemBean("文档", R.drawable.ic_main_file_bg));
        return categorys;
    }

    /**
     * UnreadMessagesObserver fills both messages and unreadFlag from this one request.
     */
    public void checkUnreadMessages() {
        homeRepository.getMessages().subscribe(new UnreadMessagesObserver(HomeViewModel.this));
    }

    public MutableLiveData<List<MessageBean>> getMessages() {
        return messages;
    }

    /**
     * The field is non-final and package-visible, so it is recreated here if it has been set to
     * null, and callers get a usable event object.
     */
    public SingleLiveEvent<Boolean> getUnreadState() {
        if (unreadFlag == null) {
            unreadFlag = SingleLiveEvent.create();
        }
        return unreadFlag;
    }

    public MutableLiveData<NearByGroupWrapper> getNearByGroups() {
        return nearByGroups;
    }
}
