/*
 * Abstract binding for the ranking layout: a concrete subclass looks up the views and passes them
 * to the constructor, which stores each one in a final field. Apart from the back button, the list
 * and the page title, the views come in three numbered sets, each made of a poster, a title and an
 * info text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the views of the ranking screen; each field is non-null once bound.
 */
public abstract class ActivityRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundImageView posterView1;

  @NonNull
  public final RoundImageView posterView2;

  @NonNull
  public final RoundImageView posterView3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView infoView1;

  @NonNull
  public final TextView infoView2;

  @NonNull
  public final TextView infoView3;

  @NonNull
  public final TextView titleView1;

  @NonNull
  public final TextView titleView2;

  @NonNull
  public final TextView titleView3;

  @NonNull
  public final TextView pageTitleView;

  /**
   * Parameters with the same type and a numbered name sit next to each other, so passing them in
   * the wrong order would compile but bind the wrong slots.
   */
  public ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RoundImageView posterView1, RoundImageView posterView2,
      RoundImageView posterView3, RecyclerView recyclerView, TextView infoView1, TextView infoView2,
      TextView infoView3, TextView titleView1, TextView titleView2, TextView titleView3,
      TextView pageTitleView) {
    // _localFieldCount is how many observable fields ViewDataBinding tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.posterView1 = posterView1;
    this.posterView2 = posterView2;
    this.posterView3 = posterView3;
    this.recyclerView = recyclerView;
    this.infoView1 = infoView1;
    this.infoView2 = infoView2;
    this.infoView3 = infoView3;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
    this.titleView3 = titleView3;
    this.pageTitleView = pageTitleView;
  }
}
