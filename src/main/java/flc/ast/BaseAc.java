/*
 * Subclasses supply a layout id and get a typed binding. onCreate(Bundle) sets mContext, binds the
 * layout, and only then calls initView() and initData(), so both can use mDataBinding. Click and
 * item-click events land on empty callbacks that subclasses override as needed. The two event
 * helpers pass a container to the stat proxy that App.onCreate configures.
 */
package flc.ast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: binds the layout that onCreate() names, then runs initView() and
 * initData(); clicks go to onClickCallback and list items to onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {

    /**
     * Null until onCreate(Bundle) has bound the layout; its type is the binding class generated
     * for the layout that the subclass returns.
     */
    protected DB mDataBinding;
    protected Context mContext;

    /**
     * Differs from the lifecycle onCreate only by its parameters, and must return a data binding
     * layout id so that a binding can be created for it.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must come before initView(), which reads views through mDataBinding; initData() runs
        // last, so data loads into views that are already set up.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Empty by default, so a screen overrides only the clicks it registers this activity for.
     */
    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Empty by default; it is reached only by adapters given this activity as their
     * OnItemClickListener.
     */
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Both helpers hand this activity and the container to the proxy, which delegates to the
     * provider registered in App.onCreate.
     */
    protected void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    protected void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }
}
