/*
 * Holds non-null, typed references to four views of a ranking screen: a SmartRefreshLayout, a back
 * button, a RecyclerView list and a title. A subclass finds these views and passes them to the
 * constructor. The constructor first sets up the ViewDataBinding base with the root view and the
 * local field count, then stores each view in its final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityClazzRankingBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  public ActivityClazzRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, ImageView backButton, RecyclerView recyclerView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
