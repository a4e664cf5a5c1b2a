/*
 * Abstract binding for the details layout: the concrete subclass looks up the views and passes
 * them to the constructor, which stores each one in a final field. The views are grouped as the
 * top and bottom bars, the back and data buttons, the poster, the name row, the related list and
 * five text views. The fields are final, so a layout change means regenerating the subclass as
 * well.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the views of the details screen; each field is non-null once bound.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView dataButton;

  @NonNull
  public final RoundImageView posterView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RecyclerView relatedRecyclerView;

  @NonNull
  public final TextView actorView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView tagView;

  /**
   * The parameter order must match the order the subclass passes its looked-up views in; a swap of
   * two views of the same type would compile but bind the wrong views.
   */
  public ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topBar, RelativeLayout bottomBar, ImageView backButton, ImageView dataButton,
      RoundImageView posterView, LinearLayout llName, RecyclerView relatedRecyclerView,
      TextView actorView, TextView descView, TextView nameView, TextView scoreView, TextView tagView) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.backButton = backButton;
    this.dataButton = dataButton;
    this.posterView = posterView;
    this.llName = llName;
    this.relatedRecyclerView = relatedRecyclerView;
    this.actorView = actorView;
    this.descView = descView;
    this.nameView = nameView;
    this.scoreView = scoreView;
    this.tagView = tagView;
  }
}
