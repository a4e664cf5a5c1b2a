/*
 * Holds non-null, typed references to five views of the recommend fragment: a Banner, two event
 * RelativeLayouts, a search FrameLayout and a TabLayout. A subclass finds these views in the
 * layout and passes them in. The constructor sets up the ViewDataBinding base with the root view
 * and the local field count first, and only then stores each view in its final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final RelativeLayout event5Layout;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RelativeLayout event1Layout, RelativeLayout event5Layout,
      FrameLayout searchLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.event1Layout = event1Layout;
    this.event5Layout = event5Layout;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
  }
}
