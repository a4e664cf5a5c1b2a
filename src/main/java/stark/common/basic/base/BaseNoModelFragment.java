/*
 * Base fragment that inflates a data-binding layout chosen by the subclass and runs its setup
 * hooks. onAttach keeps the context, and onCreateView inflates the layout id returned by
 * onCreate() into mDataBinding. onViewCreated then calls initView() before initData(), so both may
 * use the binding. Clicks are routed through EventStatProxy.statPage, which runs onClickCallback
 * only when its callback fires.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's pages: binds the layout that onCreate() names, then runs initView() and
 * initData(). A click first goes through the page event of getPageType(), then onClickCallback.
 */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment implements View.OnClickListener {

    protected DB mDataBinding;
    protected Activity mActivity;
    protected Context mContext;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast assumes the fragment is attached to an Activity; any other Context would throw
        // ClassCastException here.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        // With no IEventStat registered, the proxy runs onClickCallback at once.
        EventStatProxy.getInstance().statPage(mActivity, getPageType(), () -> onClickCallback(v));
    }

    public void onClickCallback(View view) {
    }

    public int getPageType() {
        // 0 is the page id used by subclasses that do not override this.
        return 0;
    }

    public void startActivity(Class<? extends Activity> cls) {
        // Builds the Intent from mContext, so it works only after onAttach has run.
        startActivity(new Intent(mContext, cls));
    }
}
