/*
 * Gives the add-date screen typed access to its views as final fields that the constructor sets
 * once. A subclass passes the views in the constructor's positional order. Swapping two views of
 * the same type, such as two of the four TextViews, would still compile but would wire the wrong
 * views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the add-date page's views, in the parameter order that the Impl passes them.
 */
public abstract class ActivityAddDateBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container container;
  @NonNull
  public final EditText etAddDateName;
  @NonNull
  public final ImageView ivAddDateBack;
  @NonNull
  public final ImageView ivAddDateTopSwitch;
  @NonNull
  public final ImageView ivAddDateVoiceSwitch;
  /**
   * Tapping this image asks for storage access if it is not held, then starts the picture picker.
   * Once a picture is picked, a frame around it shows.
   */
  @NonNull
  public final RoundImageView ivBgSelImg;
  @NonNull
  public final StkRelativeLayout ivBgSelImgSelected;
  /**
   * Lists the seven preset backgrounds. Tapping one moves the single selection mark to it.
   */
  @NonNull
  public final StkRecycleView rvBgList;
  /**
   * Tapping this opens the fixed-time dialog. Its first option is the default when the dialog is
   * confirmed untouched.
   */
  @NonNull
  public final TextView tvAddDateFixedTimeText;
  @NonNull
  public final TextView tvAddDatePreview;
  @NonNull
  public final TextView tvAddDateSave;
  /**
   * Tapping this opens the date dialog. Save refuses with a toast until a date has been picked.
   */
  @NonNull
  public final TextView tvAddDateTimeText;

  public ActivityAddDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container container, EditText etAddDateName, ImageView ivAddDateBack,
      ImageView ivAddDateTopSwitch, ImageView ivAddDateVoiceSwitch, RoundImageView ivBgSelImg,
      StkRelativeLayout ivBgSelImgSelected, StkRecycleView rvBgList, TextView tvAddDateFixedTimeText,
      TextView tvAddDatePreview, TextView tvAddDateSave, TextView tvAddDateTimeText) {
    // The local field count goes to ViewDataBinding unchanged; the preview Impl passes 0 because
    // it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etAddDateName = etAddDateName;
    this.ivAddDateBack = ivAddDateBack;
    this.ivAddDateTopSwitch = ivAddDateTopSwitch;
    this.ivAddDateVoiceSwitch = ivAddDateVoiceSwitch;
    this.ivBgSelImg = ivBgSelImg;
    this.ivBgSelImgSelected = ivBgSelImgSelected;
    this.rvBgList = rvBgList;
    this.tvAddDateFixedTimeText = tvAddDateFixedTimeText;
    this.tvAddDatePreview = tvAddDatePreview;
    this.tvAddDateSave = tvAddDateSave;
    this.tvAddDateTimeText = tvAddDateTimeText;
  }
}
