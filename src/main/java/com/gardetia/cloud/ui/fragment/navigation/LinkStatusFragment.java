/*
 * Shows the link status for the session's device hash as a flat key/value list and lets the user
 * drill into nested values. onViewReady creates the view model, initView installs the toolbar and
 * an empty adapter, and initData registers the row click handler. onBundleReady requests the data
 * and observes it. Each emission is turned into JSON with Gson and becomes one row per top-level
 * field. Tapping a row whose value is JSON object or array text replaces the list with that
 * object's fields and sets the title to the tapped key. A later emission resets the rows to the
 * top level, but the title stays.
 */
package com.gardetia.cloud.ui.fragment.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.android.R;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.databinding.ToolbarRecyclerBaseBinding;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.storage.bean.KeyBean;
import com.gardetia.cloud.storage.bean.LinkStatusBean;
import com.gardetia.cloud.ui.adapter.DeviceInfoAdapter;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LinkStatusFragment extends BaseFragment<ToolbarRecyclerBaseBinding> implements BaseQuickAdapter.OnItemClickListener {
    private DeviceViewModel viewModel;
    private DeviceInfoAdapter adapter;

    @Override
    public void onBundleReady(Bundle bundle) {
        // The load is requested first and the observer is registered right after, bound to this
        // fragment's lifecycle.
        viewModel.loadLinkStatus(UserSession.getInstance().getDeviceHash());
        viewModel.getLinkStatusLive().observe(this, new Observer<LinkStatusBean>() {
            @Override
            public void onChanged(LinkStatusBean statusBean) {
                JsonObject object = new JsonParser()
                        .parse(new com.google.gson.Gson().toJson(statusBean))
                        .getAsJsonObject();

                List<KeyBean> keyBeans= new ArrayList<>();
                for(Map.Entry<String, JsonElement> item : object.entrySet()) {
                    // Values are JSON text, so nested objects and arrays start with "{" or "[" and
                    // can be drilled into by onItemClick. String values keep their quotes, so a
                    // string such as "[x]" becomes "\"[x]\"" and is not treated as nested.
                    KeyBean keyBean = new KeyBean(item.getKey().toString(),item.getValue().toString());
                    keyBeans.add(keyBean);
                }

                // Replaces all rows, including any shown after a drill-down.
                adapter.setNewData(keyBeans);
            }
        });
    }

    @Override
    protected void onViewReady() {
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_link_status;
    }

    @Override
    public void initView() {
        ScreenUtils.setStatusBarColor(requireActivity(), ContextCompat.getColor(getActivity(), com.just.agentweb.R.color.white));
        getBinding().toolbar.setNavigationOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getNavController().navigateUp();
            }
        });
        getBinding().titleText.setText("LinkStatus");

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new DeviceInfoAdapter(null);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Registered after initView has created the adapter.
        adapter.setOnItemClickListener(LinkStatusFragment.this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row through the adapter field rather than the parameter. Values that do not
        // start with "[" or "{" are ignored.
        if (this.adapter.getData().get(position).getValue().startsWith("[")|| this.adapter.getData().get(position).getValue().startsWith("{")) {

            LogUtils2.log(this.adapter.getData().get(position).getKey());
            LogUtils2.log(this.adapter.getData().get(position).getValue());

            JsonElement jsonElement;
            // For an array, only the first element is shown, and only when it is a JSON object. An
            // empty array or a failed check leaves the list unchanged.
            if(this.adapter.getData().get(position).getValue().startsWith("[")&&this.adapter.getData().get(position).getValue().endsWith("]")) {
                JsonArray jsonArray = new JsonParser()
                        .parse(this.adapter.getData().get(position).getValue())
                        .getAsJsonArray();

                // For example, "[]" returns at once, "[1,2]" returns because its first element is
                // a number, and "[{\"a\":1}]" goes on to show a single row a.
                if(jsonArray.size()==0 || !jsonArray.get(0).isJsonObject()) {
                    return;
                }

                jsonElement = jsonArray.get(0);

            }else{
                // Values starting with "{", and ones starting with "[" but not ending with "]",
                // are parsed as a single element, which must then be a JSON object.
                jsonElement = new JsonParser()
                        .parse(this.adapter.getData().get(position).getValue());
            }


            JsonObject object = jsonElement.getAsJsonObject();

            List<KeyBean> keyBeans= new ArrayList<>();

            for(Map.Entry<String, JsonElement> item: object.entrySet()){
                // The nested values are again JSON text, so a deeper object or array can be tapped
                // and drilled into in turn.
                KeyBean keyBean = new KeyBean(item.getKey(), item.getValue().toString());
                keyBeans.add(keyBean);
            }

            // Rows are replaced in place. The toolbar back button navigates up and does not restore
            // the parent rows.
            getBinding().titleText.setText(this.adapter.getData().get(position).getKey());

            this.adapter.setNewData(keyBeans);
        }
    }
}
