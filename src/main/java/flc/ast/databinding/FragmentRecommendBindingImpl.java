/*
 * Binds the recommend fragment's layout, whose root is a NestedScrollView, to
 * FragmentRecommendBinding. A static table gives five view ids their slots, and
 * ViewDataBinding.mapBindings fills a six-slot array from the root. The private constructor casts
 * each slot to the matching field. The layout has no variables, so invalidateAll only marks the
 * binding dirty and requests a rebind, and executeBindings only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import glxx.agcxj.obgws.R;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The field names differ from the ids: flSearch becomes searchLayout,
        // event1 becomes event1Layout and event5 becomes event5Layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flSearch, 1);
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.event5, 5);
    }

    public FragmentRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five mapped ids; the null means the layout has
        // no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (banner, two event layouts, search,
        // tabs), so the slots arrive as 4, 2, 5, 1, 3.
        super(bindingComponent, root, 0
            , (Banner) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (TabLayout) bindings[3]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // The line above clears the root's tag first; setRootTag then stores this binding on the
        // root.
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, because nothing in the layout is bound to data.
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
            // Reports success for any id without storing a value, since the layout has no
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
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones after the superclass constructor returns; the constructor's invalidateAll then sets
     * it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
