/*
 * Empty-state view that inflates the view_empty layout into itself and shows an icon with a
 * message. Styled attributes are read once in the three-argument constructor, which both shorter
 * constructors reach. setUp then applies them to the inflated binding, and the public setters
 * change the same views afterwards. setMsg reuses the colour chosen in setUp.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview.emptyview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.databinding.EmptyViewBinding;
import com.dranelio.easyexplorer.common.utils.DensityUtils;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;

public class EmptyView extends LinearLayout {
    int textColor = 0xffffffff;

    EmptyViewBinding binding;

    /**
     * -1 marks that no icon resource was given, and setUp then keeps the layout's own image.
     */
    private int emptyResId = -1;

    /**
     * Applied as the container's top padding, not as a margin, and defaults to 24dp.
     */
    int marginTopHeight;

    int bottomMargin;

    String msg;

    boolean showIcon;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet,0);
    }

    public EmptyView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.EmptyView, 0, 0);
        textColor = array.getInt(R.styleable.EmptyView_text_color, 0xffffffff);
        emptyResId = array.getResourceId(R.styleable.EmptyView_emptyRes, -1);
        marginTopHeight = (int) array.getDimension(R.styleable.EmptyView_msg_top_margin,
                DensityUtils.dp2px(context, 24.0F));
        bottomMargin = (int) array.getDimension(R.styleable.EmptyView_bottom_margin, 0);
        msg = array.getString(R.styleable.EmptyView_msg);
        showIcon = array.getBoolean(R.styleable.EmptyView_showIcon, true);
        // The TypedArray is recycled before setUp, which only needs the values already copied into
        // fields.
        array.recycle();
        setUp(context);
    }

    private void setUp(Context context) {
        // Passing this with attach set to true makes the layout's views children of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_empty, this, true);
        // The colour for refText and for later setMsg calls comes from the color_cca675 resource,
        // replacing the value read from the text_color attribute.
        textColor = getContext().getResources().getColor(R.color.color_cca675);
        binding.refText.setTextColor(textColor);
        if (emptyResId != -1) {
            binding.iconImage.setImageResource(emptyResId);
        }
        // A null or empty msg keeps the text defined in the layout.
        if (!TextUtils.isEmpty(msg)) {
            binding.refText.setText(msg);
        }
        // Negative dimensions from the attributes are skipped, leaving the layout's sizes in
        // place.
        if (marginTopHeight >= 0) {
            setMarginTopHeight(marginTopHeight);
        }
        if (bottomMargin >= 0) {
            setBottomMargin(bottomMargin);
        }
        binding.iconImage.setVisibility(showIcon ? VISIBLE : GONE);
    }

    public void setMsgWithColor(String text, int color) {
        // Blank text clears the message and leaves its colour unchanged; only non-blank text takes
        // the new colour.
        if (!EmptyUtils.isBlank(text)) {
            binding.refText.setText(text);
            binding.refText.setTextColor(color);
        } else {
            binding.refText.setText("");
        }
    }

    public void setBottomMargin(int height) {
        // Sets the height of bottomView rather than a layout margin.
        ViewGroup.LayoutParams lp = binding.bottomView.getLayoutParams();
        lp.height = height;
        binding.bottomView.setLayoutParams(lp);
    }

    public void setEmptyRes(int res) {
        binding.iconImage.setImageResource(res);
    }

    public void setMarginTopHeight(int height) {
        // Sets the other three padding sides to 0 while setting the top.
        binding.container.setPadding(0, height, 0, 0);
    }

    public void setMsg(String msg) {
        // Uses the colour from setUp, so non-blank text replaces a colour set earlier through
        // setMsgColor.
        setMsgWithColor(msg, textColor);
    }

    public void setMsgColor(int color) {
        binding.refText.setTextColor(color);
    }

    public void setMsgGravity(int gravity) {
        binding.refText.setGravity(gravity);
    }

    public void setMsgTopMargin(int height) {
        // Sets the height of midView rather than a layout margin.
        ViewGroup.LayoutParams lp = binding.midView.getLayoutParams();
        lp.height = height;
        binding.midView.setLayoutParams(lp);
    }

}
