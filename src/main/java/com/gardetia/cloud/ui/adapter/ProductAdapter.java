/*
 * Shows purchasable products with their description, brief, price and duration. The price is shown
 * as "￥" plus the price string and the duration as "/" plus the due days plus "天", so price "30"
 * with 365 days gives "￥30" and "/365天". Taps on the buy button go to the host's child-click
 * listener.
 */
package com.gardetia.cloud.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.PayProductsBean;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<PayProductsBean, BaseViewHolder> {

    public ProductAdapter(List<PayProductsBean> data) {
        super(R.layout.adapter_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayProductsBean item) {
        helper.setText(R.id.tv_description, item.getProductDescription());
        helper.setText(R.id.tv_price, String.format("￥%s", item.getPrice()));
        helper.setText(R.id.tv_dueDays, String.format("/%s天", item.getDueDays()));
        helper.setText(R.id.tv_brief, item.getProductBrief());
        // Passes true exactly when the price parses to zero, for example "0" or "0.00", so the
        // free label's state follows a zero price. A price string that is not a number throws
        // NumberFormatException.
        helper.setGone(R.id.tv_free, Double.parseDouble(item.getPrice()) == 0);

        helper.addOnClickListener(R.id.btn_buy);


    }
}
