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
 * Holds the add-time page's views under short names, a to m in the Impl's parameter order:
 * a container, b name, c back, d pin switch, e voice switch, f picture, g picked overlay,
 * h background list, i fixed time, j preview, k remind, l save, m date.
 */
public abstract class ActivityAddTimeBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container a;
  @NonNull
  public final EditText b;
  @NonNull
  public final ImageView c;
  @NonNull
  public final ImageView d;
  @NonNull
  public final ImageView e;
  @NonNull
  public final RoundImageView f;
  @NonNull
  public final StkRelativeLayout g;
  @NonNull
  public final StkRecycleView h;
  @NonNull
  public final TextView i;
  @NonNull
  public final TextView j;
  @NonNull
  public final TextView k;
  @NonNull
  public final TextView l;
  @NonNull
  public final TextView m;

  public ActivityAddTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container a, EditText b, ImageView c, ImageView d, ImageView e, RoundImageView f,
      StkRelativeLayout g, StkRecycleView h, TextView i, TextView j, TextView k, TextView l,
      TextView m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }
}
