/*
 * Base for data-bound fragments: it inflates a layout once, binds it, and calls subclass hooks in
 * a fixed order. onAttach keeps the host Activity. onCreateView inflates getLayoutId() on the
 * first call and reuses the kept root afterwards, then calls onViewCreated and onViewReady.
 * onActivityCreated can register with the event bus, then creates the presenter and runs initView,
 * initData and onBundleReady. Several lifecycle callbacks also go to a lazily built
 * LifecycleDelegate, which answers isLifecycleActive, and onDestroyView unregisters from the bus
 * and destroys and drops the presenter.
 */
package com.dranelio.easyexplorer.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dranelio.easyexplorer.common.base.lifecycle.LifecycleDelegate;
import com.dranelio.easyexplorer.common.base.lifecycle.LifecycleHost;
import com.dranelio.easyexplorer.common.contract.FragmentLifecycle;
import com.dranelio.easyexplorer.common.contract.PagePresenter;
import com.dranelio.easyexplorer.common.event.EventBusWrapper;
import com.dranelio.easyexplorer.common.utils.LogUtils2;

public abstract class BaseFragment<D extends ViewDataBinding> extends com.trello.rxlifecycle3.components.support.RxFragment implements FragmentLifecycle,LifecycleHost {
    /**
     * Set in onAttach when the context is an Activity; getPresenter passes it on, so a presenter
     * built before attach receives null.
     */
    protected Activity activity;

    protected AppCompatActivity appCompatActivity;
    /**
     * Bound once by bindView from the first inflated root and kept across view recreation, like
     * rootView; null until then.
     */
    private D binding;
    /**
     * Kept after onDestroyView so the next onCreateView reuses the same view tree instead of
     * inflating again.
     */
    private View rootView;
    private LifecycleDelegate lifecycleDelegate;

    public void bindView(View view){
        binding = DataBindingUtil.bind(view);
    }

    /**
     * Runs on every onCreateView, for a new or a reused root, before onViewReady; empty by
     * default.
     */
    protected void onViewCreated(View view){

    }

    @Override
    public boolean isLifecycleActive() {
        return getLifecycleDelegate().isActive();
    }

    @Override
    public abstract void initView();

    @Override
    public LifecycleDelegate getLifecycleDelegate() {
        // Built on first use, so whichever forwarded callback arrives first finds a delegate.
        if (this.lifecycleDelegate==null){
            this.lifecycleDelegate = new LifecycleDelegate(this);
        }
        return lifecycleDelegate;
    }

    @Override
    public void onConnectionLost() {

    }

    @Override
    public void onReload() {

    }

    @Override
    public abstract void initData();

    /**
     * Return true to be registered with EventBusWrapper in onActivityCreated and unregistered in
     * onDestroyView.
     */
    public boolean isEventBusEnabled(){
        return false;
    }

    protected abstract void onViewReady();

    public D getBinding() {
        return binding;
    }

    public PagePresenter getPresenter() {
        // Built lazily; the listener calls onConnectionLost only when visibility turns false, and
        // a true report does nothing.
        if (null == presenter) {
            presenter = ActivityDelegateImpl.create(this.activity, new ActivityDelegateImpl.VisibleChangeListener() {
                @Override
                public void onVisibleChanged(boolean visible) {
                    if (!visible) {
                        onConnectionLost();

                    }
                }
            });
        }
        return presenter;
    }

    private PagePresenter presenter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.getLifecycleDelegate().onActivityCreated(savedInstanceState);
        if (isEventBusEnabled()){
            EventBusWrapper.getInstance().register(this);
        }
        // The presenter is created before initView and initData run; onBundleReady comes last with
        // the saved state, which is null on a first creation.
        this.getPresenter().onCreate();
        this.initView();
        this.initData();

        this.onBundleReady(savedInstanceState);
        LogUtils2.logError("XFragment", getClass().getSimpleName() + "--onActivityCreated");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The two checks are independent: an AppCompatActivity fills both fields, and any other
        // Activity fills only activity.
        if (context instanceof AppCompatActivity) {
            this.appCompatActivity = (AppCompatActivity) context;
        }
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getLifecycleDelegate().onCreate(savedInstanceState);
        LogUtils2.logError("XFragment", getClass().getSimpleName() + "--onCreate");
    }

    /**
     * 根视图只加载一次，再次创建时从旧父布局中移除后复用
     *
     * @return 根视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.rootView == null && this.getLayoutId() > 0) {
            // Inflated without a parent, so the view is not added to container here; the fragment
            // manager attaches the returned root.
            this.rootView = inflater.inflate(this.getLayoutId(), null);
            bindView(rootView);
        } else {
            // A reused root may still sit in the old container; detaching it first lets it be
            // added again without the already-has-a-parent error.
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            if (parent != null) {
                parent.removeView(this.rootView);
            }
        }
        // Both hooks run again on a reused root, so they must tolerate being called twice on the
        // same views.
        this.onViewCreated(rootView);
        this.onViewReady();
        LogUtils2.logError("XFragment", getClass().getSimpleName() + "--onCreateView");
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.getLifecycleDelegate().onDestroyView();
        if (isEventBusEnabled()){
            EventBusWrapper.getInstance().unregister(this);
        }
        // The presenter is destroyed and cleared, so the next onActivityCreated builds a fresh one
        // through getPresenter.
        this.getPresenter().onDestroy();
        this.presenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.getLifecycleDelegate().onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils2.logError("XFragment", getClass().getSimpleName() + "--onPause");
        this.getLifecycleDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getLifecycleDelegate().onResume();

        if (getView() == null) {
            return;
        }
        LogUtils2.logError("XFragment", getClass().getSimpleName() + "--onResume");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        this.getLifecycleDelegate().onSaveInstanceState(outState);
    }

    protected NavController getNavController() {
        // Throws IllegalStateException if this fragment is not inside a navigation host.
        return NavHostFragment.findNavController(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.getLifecycleDelegate().setUserVisibleHint(isVisibleToUser);
    }
}
