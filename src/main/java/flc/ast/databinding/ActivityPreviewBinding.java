/*
 * Gives PreviewActivity typed access to the banner that pages through records, the back button and
 * the delete control. The constructor only stores the views it is handed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Holds the preview page's views: the banner, the back button and the delete control.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;
  @NonNull
  public final ImageView ivPreviewBack;
  /**
   * Always present in the layout. PreviewActivity hides it unless isDetails is set.
   */
  @NonNull
  public final TextView tvPreviewDelete;

  public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivPreviewBack, TextView tvPreviewDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivPreviewBack = ivPreviewBack;
    this.tvPreviewDelete = tvPreviewDelete;
  }
}
