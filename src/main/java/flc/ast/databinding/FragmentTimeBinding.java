/*
 * Abstract view holder for the time fragment with the same six kinds of views as the date
 * fragment, except that its container is an StkEvent1Container. Its parameter order differs: the
 * add and voice icons come before the Banner, so a subclass must pass its views in this order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentTimeBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;
  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final ImageView ivVoice;
  @NonNull
  public final Banner banner;
  @NonNull
  public final TextView tvBannerNum;
  @NonNull
  public final TextView tvNoData;
  /**
   * Each view is stored once in its final field; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public FragmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivAdd, ImageView ivVoice, Banner banner,
      TextView tvBannerNum, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAdd = ivAdd;
    this.ivVoice = ivVoice;
    this.banner = banner;
    this.tvBannerNum = tvBannerNum;
    this.tvNoData = tvNoData;
  }
}
