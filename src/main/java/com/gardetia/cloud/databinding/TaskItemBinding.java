package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.gardetia.android.R;

/**
 * Binds a task list row. Its root is a RelativeLayout, passed on as itemLayout.
 */
public class TaskItemBinding extends AbstractTaskItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_type, 1);
    sViewsWithIds.put(R.id.progress_task, 2);
    // This id is taken from is.xyz.mpv.R, while the others come from com.gardetia.android.R.
    sViewsWithIds.put(is.xyz.mpv.R.id.content, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_size, 5);
    sViewsWithIds.put(R.id.tv_speed, 6);
  }

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  private long mDirtyFlags = -1L;

  public TaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed fourth as itemLayout. The other slots follow the superclass
    // parameter order.
    super( bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[1]
        , (BGAProgressBar) bindings[2]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // itemLayout is slot 0, so this clears the root's tag.
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** Resets the dirty flags. */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  /** Accepts every variable id. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /** Returns true while the dirty flags are set. */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      // The flag is set under the lock before requestRebind() runs outside it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
