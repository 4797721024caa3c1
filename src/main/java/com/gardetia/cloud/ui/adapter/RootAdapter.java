/*
 * Binds each root entry to a list row, with an icon looked up from the entry's name through
 * DeviceBean.getRootResource and a title from its display text. A tap passes the position, item
 * and binding to the base adapter's item bind listener, records the position and redraws the whole
 * list. setSelectedPosition lets callers set the recorded position without a redraw.
 */
package com.gardetia.cloud.ui.adapter;

import android.content.Context;
import android.view.View;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.DeviceItemBinding2;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.dranelio.easyexplorer.common.network.image.ImageLoaderHolder;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.ui.view.recylerview.binding.BindingListAdapter;

public class RootAdapter extends BindingListAdapter<RootsBean, DeviceItemBinding2> {
	private final Context context;

	private int selectedPosition = 0;

	public RootAdapter(Context context) {
		super(context, R.layout.adapter_root_item);
		this.context = context;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	@Override
	public void onBindItem(final DeviceItemBinding2 binding, final RootsBean item, final int position, int viewType) {
		super.onBindItem(binding, item, position, viewType);

		// The listener is replaced on each bind, so the position it reports is the one this row
		// holds now, not the one from an earlier recycled use.
		binding.rootLayout.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onSafeClick(View v) {
				if (getItemBindListener() != null) {
					getItemBindListener().onItemBind(position, item, 0, binding);
				}

				selectedPosition = position;
				notifyDataSetChanged();
			}
		});


		// The icon comes from the root's name, while the title comes from its display text.
		ImageLoaderHolder.getInstance().loadResource(context, binding.deviceIcon, DeviceBean.getRootResource(item.getName()), null);
		binding.deviceTitle.setText(item.getDisplay());

	}

}
