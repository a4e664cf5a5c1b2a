package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRecBannerBinding extends ViewDataBinding {

    /**
     * The view arguments are accepted but not stored; only the component, root and listener count
     * reach the base class.
     */
    public ItemRecBannerBinding(Object obj, View view, int i, RoundImageView roundImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
    }
}
