/*
 * Binds a banner item layout with a FrameLayout root and no bound variables. The constructor finds
 * views through sViewIds, then marks everything dirty. mDirtyFlags is set by invalidateAll, tested
 * by hasPendingBindings and cleared by executeBindings, always inside blocks synchronized on this
 * instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import glxx.agcxj.obgws.R;

import stark.common.basic.view.RoundImageView;

public class ItemHomeBannerBindingImpl extends ItemHomeBannerBinding {
    /**
     * Starts with all bits set (-1), so a binding counts as pending from creation. 1 means a
     * rebind was requested, and 0 means there is nothing left to bind.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // Each view id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so five ids need the six slots requested above.
        sViewIds.put(R.id.ivImage, 1);
        sViewIds.put(R.id.tvName, 2);
        sViewIds.put(R.id.tvDesc, 3);
        sViewIds.put(R.id.tvScore, 4);
        sViewIds.put(R.id.tvTagName, 5);
    }

    public ItemHomeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private ItemHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, so tvDesc is read from
        // slot 3 before tvName from slot 2.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
