package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds the time fragment's views. Its container is a StkEvent1Container; the other bindings here
 * use StkEvent5Container.
 */
public abstract class FragmentTimeBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;
  @NonNull
  public final ImageView ivFirst;
  @NonNull
  public final ImageView ivSecond;
  @NonNull
  public final Banner timeBanner;
  @NonNull
  public final TextView tvFirst;
  @NonNull
  public final TextView tvSecond;
  /**
   * The fields are assigned once, in this parameter order, after the base constructor.
   */
  public FragmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivFirst, ImageView ivSecond, Banner timeBanner,
      TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.timeBanner = timeBanner;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
