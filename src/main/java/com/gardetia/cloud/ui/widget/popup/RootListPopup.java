/*
 * Centered dialog that lists roots in a vertical RecyclerView and reports the one the user taps.
 * The adapter is created empty in onCreate and filled afterwards by setData. A tap hands the
 * RootsBean at that position to the OnRootSelectListener and then dismisses the dialog.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.android.R;
import com.gardetia.cloud.databinding.RecyclerListBaseBinding;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.ui.adapter.RootListMainAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class RootListPopup extends CenterPopupView {

    private Context context;
    private RecyclerListBaseBinding binding;
    private RootListMainAdapter rootAdapter;
    private RootListPopup.OnRootSelectListener listener;

    public interface OnRootSelectListener {
        void onRootSelected(RootsBean root);
    }

    public RootListPopup(Context context, RootListPopup.OnRootSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_root_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding = androidx.databinding.DataBindingUtil.bind(getPopupImplView());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Built with no data. setData later replaces the list through setNewData, so the dialog
        // stays empty until then.
        rootAdapter = new RootListMainAdapter(null);
        binding.recyclerView.setAdapter(rootAdapter);

        rootAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener, a tap does nothing and the dialog stays open. Otherwise the
                // callback runs before dismiss().
                if (listener != null) {
                    // Reads from the adapter's current data, so the bean comes from the list last
                    // passed to setData.
                    listener.onRootSelected(rootAdapter.getData().get(position));
                    dismiss();
                }
            }
        });
    }

    /**
     * rootAdapter is only created in onCreate(), so calling this before onCreate() throws NullPointerException.
     */
    public void setData(List<RootsBean> deviceBeans) {
        rootAdapter.setNewData(deviceBeans);

    }

}
