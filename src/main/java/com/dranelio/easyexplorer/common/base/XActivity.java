/*
 * Base activity for data-binding screens. onCreate fixes orientation and status bar, registers the
 * activity in ActivityStack through a weak reference, binds the layout and then calls the subclass
 * setup hooks in a set order before forwarding creation to a lazily made PagePresenter. Later
 * lifecycle callbacks are forwarded to the same presenter, and onDestroy tears it down and removes
 * the stack entry. Activity results are relayed to every fragment, nested ones included, and
 * optional EventBus registration and a 500 ms click throttle are also provided.
 */
package com.dranelio.easyexplorer.common.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.contract.PagePresenter;
import com.dranelio.easyexplorer.common.contract.ViewContract;
import com.dranelio.easyexplorer.common.event.EventBusWrapper;
import com.dranelio.easyexplorer.common.network.image.ImageLoaderHolder;
import com.dranelio.easyexplorer.common.utils.ActivityStack;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Title: XActivity
 */
public abstract class XActivity<D extends ViewDataBinding> extends RxAppCompatActivity implements ViewContract {
    //--------------------------------------------------param---------------------//
    protected FragmentActivity activity;
    /**
     * The same WeakReference object is added to ActivityStack in onCreate and removed in
     * onDestroy, so it must not be replaced in between.
     */
    private WeakReference<FragmentActivity> activityRef;
    private PagePresenter pagePresenter;

    //-------------------------------------------methods---------------------------------------//
    private D binding;

    /**
     * rootView is ignored; the layout comes from getLayoutId and is set on activity, which must
     * already be assigned.
     */
    public void bindUI(View rootView) {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
    }

    protected D getBinding() {
        return binding;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are pushed to every fragment of this manager and, recursively, their child
        // fragments; after that the presenter's stopLoading runs.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment tempFragment : fragments) {
            if (tempFragment != null) {
                dispatchActivityResult(tempFragment, requestCode, resultCode, data);
            }
        }
        getPagePresenter().stopLoading();
    }

    private void dispatchActivityResult(Fragment tempFragment, int requestCode, int resultCode, Intent data) {
        tempFragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = tempFragment.getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment tempFragment2 : fragments) {
                if (tempFragment2 != null) {
                    dispatchActivityResult(tempFragment2, requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly and never super, so the default back handling, including any
        // fragment back stack, is skipped.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 8.0 (API 26) the orientation is left unspecified, elsewhere forced to
        // portrait; both pass through the setRequestedOrientation override below.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        //--------------------------------options-----------------//
        boolean changedBar = true;
        int mColor = getResources().getColor(R.color.transparent);
        ScreenUtils.setStatusBarMode(XActivity.this, changedBar);
        ScreenUtils.setStatusBarColor(XActivity.this, mColor);

        if (this.activityRef == null) {
            this.activityRef = new WeakReference<>(XActivity.this);
        }
        ActivityStack.getInstance().addActivity(this.activityRef);
        // Must precede bindUI and getPagePresenter, which both use this field.
        activity = this;

        if (getLayoutId() > 0) {
            bindUI(null);
        }

        // Hook order: initView2, initListener, initView, presenter onCreate (which registers its
        // broadcast receiver), initData, then onBundleReady with the saved state.
        initView2();
        initListener();
        initView();

        getPagePresenter().onCreate();
        initData();
        onBundleReady(savedInstanceState);

        LogUtils2.logError(XActivity.class.getSimpleName(), getClass().getName() + "--onCreate");
    }

    // Oreo 下半透明/浮动窗口不允许设置方向
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The check applies only when SDK_INT equals 26 and the window theme is translucent or
        // floating; otherwise the request goes to the framework.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            LogUtils2.logError("avoid calling setRequestedOrientation when Oreo.");
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Reads the internal Window styleable array and invokes the hidden
     * ActivityInfo.isTranslucentOrFloating by reflection; any failure is logged and yields false,
     * and the TypedArray is recycled in every case.
     */
    private boolean isWindowTranslucent() {
        boolean result = false;
        TypedArray ta = null;
        try {
            int[] R_styleable_Window = (int[]) Class.forName(
                    "com.android.internal.R$styleable").getField("Window").get(null);
            ta = this.obtainStyledAttributes(R_styleable_Window);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    new Class[] { TypedArray.class });
            m.setAccessible(true);
            result = (Boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // After this the field is null, so a later getPagePresenter call would build a new
        // delegate.
        getPagePresenter().onDestroy();
        pagePresenter = null;

        if (useEventBus()) {
            EventBusWrapper.getInstance().unregister(this);
        }
        if (this.activityRef != null) {
            ActivityStack.getInstance().removeActivity(this.activityRef);
        }

        LogUtils2.logError(XActivity.class.getSimpleName(), getClass().getName() + "--onDestroy");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getPagePresenter().handleIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPagePresenter().onPause();
        LogUtils2.logError(XActivity.class.getSimpleName(), getClass().getName() + "--onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPagePresenter().onResume();
        LogUtils2.logError(XActivity.class.getSimpleName(), getClass().getName() + "--onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (useEventBus()) {
            EventBusWrapper.getInstance().register(this);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ImageLoaderHolder.getInstance().trimMemory(activity, level);
    }

    //--------------------------------------扩展---------------------------------------^
    public PagePresenter getPagePresenter() {
        // Created on first use with a null listener, so the delegate's visibility broadcasts reach
        // no callback.
        if (pagePresenter == null) {
            pagePresenter = ActivityDelegateImpl.create(activity, null);
        }
        return pagePresenter;
    }

    //--------------------------EventBus设置---------------------------------
    public boolean useEventBus() {
        // Subclasses return true to be registered with EventBusWrapper in onStart and unregistered
        // in onDestroy.
        return false;
    }

    private long lastClickTime;

    /**
     * A call within 500 ms of the last accepted click returns true and does not move
     * lastClickTime: with clicks at 1000, 1300 and 1600 ms, the second is fast and the third, 600
     * ms after the first, is accepted.
     */
    public synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    protected void initListener() {
    }

    /**
     * Runs first among the setup hooks in onCreate, after the optional layout binding and before
     * initListener.
     */
    protected abstract void initView2();
}
