/*
 * Abstract binding type for a banner item layout; its constructor takes the image and four text
 * views, passing only component, root and field count upward.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {

    public ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView ivImage, TextView tvDesc, TextView tvName, TextView tvScore,
            TextView tvTagName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
