/*
 * Gives the add-time screen typed access to its views as final fields that the constructor sets
 * once. It has the same layout as the add-date binding plus one more TextView for the reminder, so
 * code shared by the two screens cannot use that view. Callers pass the views in parameter order.
 * Swapping two TextViews would compile but would wire the wrong views.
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
 * Holds the add-time page's views, in the parameter order that the Impl passes them.
 */
public abstract class ActivityAddTimeBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container container;
  @NonNull
  public final EditText etAddTimeName;
  @NonNull
  public final ImageView ivAddTimeBack;
  @NonNull
  public final ImageView ivAddTimeTopSwitch;
  @NonNull
  public final ImageView ivAddTimeVoiceSwitch;
  /**
   * Tapping this when storage access is not held first shows utilcode's request screen. Only when
   * the user grants access does the picker open, with request code 1001.
   */
  @NonNull
  public final RoundImageView ivBgSelImg;
  @NonNull
  public final StkRelativeLayout ivBgSelImgSelected;
  @NonNull
  public final StkRecycleView rvBgList;
  /**
   * The fixed-time text. It differs from the reminder text below, which only this screen has.
   */
  @NonNull
  public final TextView tvAddTimeFixedTimeText;
  @NonNull
  public final TextView tvAddTimePreview;
  /**
   * The extra view that the date binding lacks, so a field list shared with that screen must skip
   * it.
   */
  @NonNull
  public final TextView tvAddTimeRemindText;
  @NonNull
  public final TextView tvAddTimeSave;
  @NonNull
  public final TextView tvAddTimeTimeText;

  public ActivityAddTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container container, EditText etAddTimeName, ImageView ivAddTimeBack,
      ImageView ivAddTimeTopSwitch, ImageView ivAddTimeVoiceSwitch, RoundImageView ivBgSelImg,
      StkRelativeLayout ivBgSelImgSelected, StkRecycleView rvBgList, TextView tvAddTimeFixedTimeText,
      TextView tvAddTimePreview, TextView tvAddTimeRemindText, TextView tvAddTimeSave,
      TextView tvAddTimeTimeText) {
    // The local field count goes to ViewDataBinding unchanged, followed by the thirteen views in
    // declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etAddTimeName = etAddTimeName;
    this.ivAddTimeBack = ivAddTimeBack;
    this.ivAddTimeTopSwitch = ivAddTimeTopSwitch;
    this.ivAddTimeVoiceSwitch = ivAddTimeVoiceSwitch;
    this.ivBgSelImg = ivBgSelImg;
    this.ivBgSelImgSelected = ivBgSelImgSelected;
    this.rvBgList = rvBgList;
    this.tvAddTimeFixedTimeText = tvAddTimeFixedTimeText;
    this.tvAddTimePreview = tvAddTimePreview;
    this.tvAddTimeRemindText = tvAddTimeRemindText;
    this.tvAddTimeSave = tvAddTimeSave;
    this.tvAddTimeTimeText = tvAddTimeTimeText;
  }
}
