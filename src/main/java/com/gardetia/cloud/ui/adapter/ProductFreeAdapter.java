/*
 * Lists unplanned orders as cards and highlights at most one: the card whose adapter position
 * equals selectedPosition. The highlighted card is theme blue with white text and a white-stroked
 * expiry label. Every other card is white with dark text and a blue-stroked expiry label. The
 * expiry value is shown as given after the "有效期至" label.
 */
package com.gardetia.cloud.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.PayInfoBean;

import java.util.List;

public class ProductFreeAdapter extends BaseQuickAdapter<PayInfoBean.UnplanOrdersBean, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no card is highlighted until setSelectedPosition is
     * called.
     */
    private int selectedPosition = -1;

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Redraws all rows, so the card that was highlighted before is also redrawn in the normal
        // style.
        notifyDataSetChanged();
    }

    public ProductFreeAdapter(List<PayInfoBean.UnplanOrdersBean> data) {
        super(R.layout.adapter_product_free, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayInfoBean.UnplanOrdersBean item) {
        helper.setText(R.id.tv_description, item.getProductDescription());
        helper.setText(R.id.tv_limit_time, String.format("* 有效期至    %s", item.getProductExpiredAt()));
        helper.setText(R.id.tv_brief, item.getProductBrief());

        //根据不同的状态改变UI
        CardView cardView = helper.getView(R.id.cv_layout);

        // Both branches set every color and background they touch. This matters because views are
        // recycled: without it, a row that was once highlighted would keep white text after it
        // stops being selected.
        if (selectedPosition == helper.getAdapterPosition()) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_blue));
            helper.setTextColor(R.id.tv_description, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.tv_brief, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.tv_limit_time, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundRes(R.id.tv_limit_time, R.drawable.shape_white_stroke_solid);
        } else {
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.tv_description, ContextCompat.getColor(mContext, R.color.text_color));
            helper.setTextColor(R.id.tv_brief, ContextCompat.getColor(mContext, R.color.color_9D9D9D));
            helper.setTextColor(R.id.tv_limit_time, ContextCompat.getColor(mContext, R.color.theme_blue));
            helper.setBackgroundRes(R.id.tv_limit_time, R.drawable.shape_blue_stroke_solid);
        }


    }
}
