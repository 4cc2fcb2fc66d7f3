/*
 * Abstract view holder for the date fragment, exposing its event container, Banner, add and voice
 * icons, banner count text and empty-state text. All six are final and assigned once in the
 * constructor, in the order the parameters are listed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentDateBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container container;
  @NonNull
  public final Banner banner;
  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final ImageView ivVoice;
  @NonNull
  public final TextView tvBannerNum;
  @NonNull
  public final TextView tvNoData;
  /**
   * Argument order matters: the subclass passes the views by position, so swapping two same-typed
   * parameters such as ivAdd and ivVoice would silently swap the fields.
   */
  public FragmentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container container, Banner banner, ImageView ivAdd, ImageView ivVoice,
      TextView tvBannerNum, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.banner = banner;
    this.ivAdd = ivAdd;
    this.ivVoice = ivVoice;
    this.tvBannerNum = tvBannerNum;
    this.tvNoData = tvNoData;
  }
}
