/*
 * Abstract binding for the ranking page: a concrete subclass looks up its views and passes them to
 * the constructor, which stores each one in a final field. The views are two RelativeLayout
 * containers, three numbered sets of image, name and hot text, four item images, a TabLayout from
 * the Material library and a see-all text. Changing the layout means updating both this
 * constructor and the subclass that calls it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the views of the ranking page; each field is non-null once bound.
 */
public abstract class FragmentRankingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final RelativeLayout event5Layout;

  @NonNull
  public final RoundImageView ivImagePh1;

  @NonNull
  public final RoundImageView ivImagePh2;

  @NonNull
  public final RoundImageView ivImagePh3;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHotPh1;

  @NonNull
  public final TextView tvHotPh2;

  @NonNull
  public final TextView tvHotPh3;

  @NonNull
  public final TextView tvNamePh1;

  @NonNull
  public final TextView tvNamePh2;

  @NonNull
  public final TextView tvNamePh3;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * There are seventeen views; neighbouring parameters share types, such as ivItem1 to ivItem4 and
   * the tvHotPh and tvNamePh texts, so passing them in the wrong order would compile but bind the
   * wrong views.
   */
  public FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, RelativeLayout event5Layout, RoundImageView ivImagePh1,
      RoundImageView ivImagePh2, RoundImageView ivImagePh3, ImageView ivItem1, ImageView ivItem2,
      ImageView ivItem3, ImageView ivItem4, TabLayout tabLayout, TextView tvHotPh1,
      TextView tvHotPh2, TextView tvHotPh3, TextView tvNamePh1, TextView tvNamePh2,
      TextView tvNamePh3, TextView tvSeeAll) {
    // _localFieldCount is how many observable fields ViewDataBinding tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.event5Layout = event5Layout;
    this.ivImagePh1 = ivImagePh1;
    this.ivImagePh2 = ivImagePh2;
    this.ivImagePh3 = ivImagePh3;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.tabLayout = tabLayout;
    this.tvHotPh1 = tvHotPh1;
    this.tvHotPh2 = tvHotPh2;
    this.tvHotPh3 = tvHotPh3;
    this.tvNamePh1 = tvNamePh1;
    this.tvNamePh2 = tvNamePh2;
    this.tvNamePh3 = tvNamePh3;
    this.tvSeeAll = tvSeeAll;
  }
}
