/*
 * Abstract view holder for the sound list screen, exposing the event container, back icon, list
 * and save text as final fields that the constructor sets once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVoiceBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container container;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final StkRecycleView rvList;
  @NonNull
  public final TextView tvSave;
  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views are stored as given, in this
   * order.
   */
  public ActivityVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container container, ImageView ivBack, StkRecycleView rvList, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvSave = tvSave;
  }
}
