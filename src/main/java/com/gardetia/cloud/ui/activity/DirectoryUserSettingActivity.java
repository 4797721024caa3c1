/*
 * Edits the private directories attached to one device member. The member's UserRootsBean arrives
 * as an intent extra, and its private roots fill a RecyclerView. Adding (toolbar right text) and
 * modifying (tapping a row's content view) both open DirectoryInitSettingActivity, whose reply is
 * handled in onActivityResult under request code 1 with a "root_type" of "add" or "modify".
 * Deleting runs only after a confirmation popup. Every add, modify or delete writes the adapter's
 * list back into userRoots, so the bean returned by the action button matches what is on screen.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.android.R;
import com.gardetia.cloud.databinding.ListActionBaseBinding;
import com.gardetia.cloud.storage.bean.PrivateRootsBean;
import com.gardetia.cloud.storage.bean.UserRootsBean;
import com.gardetia.cloud.ui.adapter.DirectoryUserAdapter;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.Objects;

public class DirectoryUserSettingActivity extends XActivity<ListActionBaseBinding> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Launches with request code 2, so the caller receives the edited member in its own
     * onActivityResult under that code; the bean goes under "userRoots", the key initView reads
     * back.
     */
    public static void start(Activity activity,UserRootsBean userRootsBean) {
        final ActivityStarter builder = ActivityStarter.from(activity);
        builder.putSerializable2("userRoots", userRootsBean);
        builder.setRequestCode(2);
        builder.to(DirectoryUserSettingActivity.class);
        builder.start();
    }

    private CommonToolbar titleBar;
    private DirectoryUserAdapter directoryAdapter;
    /**
     * Member being edited; its private-root list is replaced by the adapter's list after each
     * change, and this object is what the action button returns.
     */
    private UserRootsBean userRoots;
    /**
     * Row of the last item whose content view was tapped; a later "modify" result replaces the
     * entry at this index.
     */
    private int selectedIndex;

    @Override
    public void onBundleReady(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_directory_user_setting;
    }

    @Override
    public void initView() {
        // Vertical list with a custom divider; requireNonNull makes a missing divider drawable
        // fail at startup rather than later.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_custom_divider)));
        getBinding().recyclerView.addItemDecoration(divider);
        // The adapter starts empty and is filled only when the member already has at least one
        // private root.
        directoryAdapter = new DirectoryUserAdapter(null);
        getBinding().recyclerView.setAdapter(directoryAdapter);
        userRoots = (UserRootsBean) getIntent().getSerializableExtra("userRoots");
        if(userRoots != null) {
            getBinding().emptyText.setText(String.format("设备成员昵称  %s",userRoots.getNickName()));
            // A null or empty list leaves the adapter with no rows, and adding still works from
            // there.
            if (userRoots.getPrivateRoots() != null && userRoots.getPrivateRoots().size() != 0) {
                directoryAdapter.setNewData(userRoots.getPrivateRoots());
            }
        }

    }
    @Override
    public void initData() {
        directoryAdapter.setOnItemChildClickListener(this);
        // Returns the whole member under "userRootsBean" with RESULT_OK; the debounced listener
        // keeps a double tap from finishing twice.
        getBinding().actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("userRootsBean", userRoots);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to request code 1 are handled; a reply with no Intent changes nothing.
        if(requestCode == 1) {
            if(data == null) return;
            String type = data.getStringExtra("root_type");
            // "add" appends the new root after tying it to this member's user id, "modify"
            // overwrites the row at selectedIndex, and any other type returns before the refresh
            // and write-back below.
            switch (type) {
                case "add":
                    PrivateRootsBean privateRootsBean = (PrivateRootsBean) data.getSerializableExtra("rootsBean");
                    privateRootsBean.setToUserId(userRoots.getUserId());
                    directoryAdapter.addData(privateRootsBean);
                    break;
                case "modify":
                    PrivateRootsBean privateRootsBean2 = (PrivateRootsBean) data.getSerializableExtra("rootsBean");
                    directoryAdapter.getData().set(selectedIndex, privateRootsBean2);
                    break;
                default:
                    return;
            }
            // Redraws the list and syncs userRoots so the returned bean includes the change.
            directoryAdapter.notifyDataSetChanged();
            userRoots.setPrivateRoots(directoryAdapter.getData());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
        // Rapid repeat taps are dropped before any popup or screen opens.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_delete_directory:
                // Removal happens only in the popup's confirm callback, using the position
                // captured when the delete view was tapped.
                CommonTwoPopup permissionOptionPopup = new CommonTwoPopup(this, () -> {
                    directoryAdapter.remove(position);
                    directoryAdapter.notifyDataSetChanged();
                    userRoots.setPrivateRoots(directoryAdapter.getData());
                });
                com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(BaseApp.getAppContext());
                builder.atView(view);
                // Title and tips are set in onCreated, once the popup's own views exist.
                builder.setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        permissionOptionPopup.setTitle("确认删除/修改该目录吗？");
                        permissionOptionPopup.setTips("删除/修改后，用户将无法查看原先该目录路径中的文件数据，请谨慎操作！");
                    }
                });
                builder.asCustom(permissionOptionPopup);
                permissionOptionPopup.show();
                break;
            // Tapping the row content opens the same setup screen in "modify" mode and remembers
            // the row for the reply.
            case is.xyz.mpv.R.id.content:
                selectedIndex = position;
                DirectoryInitSettingActivity.startWithPrivateRoot(this, (PrivateRootsBean) directoryAdapter.getData().get(position), "modify");
                break;
            default:
                break;
        }
    }


    @Override
    protected void initListener() {
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle("个人目录");
        builder.setRightText("添加目录");
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                // Caps the list at six roots: with 5 rows the add screen opens and the list can
                // reach 6, and on the next tap the size check is 6 >= 6, so a message is shown
                // instead. The empty and non-empty branches open the same screen.
                if (directoryAdapter.getData() == null||directoryAdapter.getData().size()==0) {
                    DirectoryInitSettingActivity.startWithPrivateRoot(DirectoryUserSettingActivity.this, new PrivateRootsBean(),"add");
                } else{
                    if(directoryAdapter.getData().size() >= 6) {
                        getPagePresenter().handleMessage("最多添加6个目录");
                        return;
                    }
                    DirectoryInitSettingActivity.startWithPrivateRoot(DirectoryUserSettingActivity.this, new PrivateRootsBean(), "add");
                }
            }
        });
        titleBar = (CommonToolbar) builder.build();
        // The right-text colour is set after build() because the text view exists only then.
        titleBar.getRightTextView().setTextColor(ContextCompat.getColor(this, R.color.theme_blue));
    }

}
