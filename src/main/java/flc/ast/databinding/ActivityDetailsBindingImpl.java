/*
 * Binds the details layout, whose root is a NestedScrollView, to the ActivityDetailsBinding base
 * class. A static table gives each of 12 view ids a slot. The public constructor has
 * ViewDataBinding.mapBindings fill a 13-slot array from the root, and the private one casts each
 * slot to the view type the base class expects. The layout has no variables, so the binding cycle
 * only sets dirty flags in invalidateAll and clears them in executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import glxx.agcxj.obgws.R;

import stark.common.basic.view.RoundImageView;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 12; any id added here needs a matching
        // slot, a larger array size and a new constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.ivData, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.llName, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvScore, 7);
        sViewsWithIds.put(R.id.tvTagName, 8);
        sViewsWithIds.put(R.id.tvActorList, 9);
        sViewsWithIds.put(R.id.tvDesc, 10);
        sViewsWithIds.put(R.id.rvList, 11);
        sViewsWithIds.put(R.id.event5, 12);
    }

    public ActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is the root plus the 12 mapped ids; the null means the layout has
        // no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order. That is
        // why the slots appear as 2, 12, 1, 3 and so on, and each cast must match the view type in
        // that slot.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RoundImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // The line above clears the root's tag first; setRootTag then stores this binding on the
        // root.
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings stays true until executeBindings runs
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, because nothing in this layout is bound to data.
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
            // Reports every variable id as set even though nothing is stored, because the layout
            // has none.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the flags is the whole binding step.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones once the superclass constructor returns; invalidateAll in the constructor
     * then sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
