/*
 * Binds the ranking layout, whose root is a LinearLayout, to ActivityRankingBinding. The layout's
 * 12 view ids include three groups, Ph1, Ph2 and Ph3, each with a round image, a name and a hot
 * text. A static table assigns the slots, mapBindings fills a 13-slot array from the root, and the
 * private constructor casts each slot. With no variables in the layout, invalidateAll and
 * executeBindings only set and clear the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import glxx.agcxj.obgws.R;

import stark.common.basic.view.RoundImageView;

public class ActivityRankingBindingImpl extends ActivityRankingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the Ph2 views take slots 3 to 5, ahead of Ph1 at 6 to 8, and Ph3
        // takes 9 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivImagePh2, 3);
        sViewsWithIds.put(R.id.tvNamePh2, 4);
        sViewsWithIds.put(R.id.tvHotPh2, 5);
        sViewsWithIds.put(R.id.ivImagePh1, 6);
        sViewsWithIds.put(R.id.tvNamePh1, 7);
        sViewsWithIds.put(R.id.tvHotPh1, 8);
        sViewsWithIds.put(R.id.ivImagePh3, 9);
        sViewsWithIds.put(R.id.tvNamePh3, 10);
        sViewsWithIds.put(R.id.tvHotPh3, 11);
        sViewsWithIds.put(R.id.rvList, 12);
    }

    public ActivityRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is the root plus the 12 mapped ids; the null means there are no
        // includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so the round images arrive
        // as slots 6, 3, 9 (Ph1, Ph2, Ph3), the hot texts as 8, 5, 11 and the names as 7, 4, 10.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RoundImageView) bindings[6]
            , (RoundImageView) bindings[3]
            , (RoundImageView) bindings[9]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The line above clears the root's tag first; setRootTag then stores this binding on the
        // root.
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because the layout binds no data.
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
        boolean variableSet = true;
            // Returns true for any id without storing a value, since the layout has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is changed here.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones after the superclass constructor returns, then set to 0x1 by the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
