/*
 * Binds the ranking layout to ActivityClazzRankingBinding. A static table maps each view id to a
 * slot number, and the public constructor has ViewDataBinding.mapBindings fill a five-slot array
 * from the root. The private constructor then casts each slot to its field. The layout has no
 * variables, so the binding cycle only moves dirty flags: invalidateAll sets one bit and requests
 * a rebind, and executeBindings clears it.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import glxx.agcxj.obgws.R;

public class ActivityClazzRankingBindingImpl extends ActivityClazzRankingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root itself, so the ids start at 1. The field names differ from the
        // ids: freshLayout becomes refreshLayout, ivBack becomes backButton, rvList becomes
        // recyclerView and tvTitle becomes titleView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.freshLayout, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }

    public ActivityClazzRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the root plus the four mapped ids; the null means the layout has
        // no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityClazzRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[3]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The line above clears the root's tag first; setRootTag then stores this binding on the
        // root so the binding can be found from the view.
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings is true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables or observed fields.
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
            // Returns true for every id without storing anything, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so binding only clears the flags, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones right after the superclass constructor returns; invalidateAll in the
     * constructor then replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
