/*
 * Binds the ranking fragment's layout, whose root is a NestedScrollView, to
 * FragmentRankingBinding. The layout has 17 view ids: a tab layout, a see-all text, three Ph
 * groups of image, name and hot text, four item images and two event layouts. A static table
 * assigns the slots, ViewDataBinding.mapBindings fills an 18-slot array from the root, and the
 * private constructor casts each slot to the type the base class expects. No variables exist, so
 * invalidateAll and executeBindings only set and clear a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import glxx.agcxj.obgws.R;

import stark.common.basic.view.RoundImageView;

public class FragmentRankingBindingImpl extends FragmentRankingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids use slots 1 to 17; the four item images sit at 13 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.tvSeeAll, 3);
        sViewsWithIds.put(R.id.ivImagePh2, 4);
        sViewsWithIds.put(R.id.tvNamePh2, 5);
        sViewsWithIds.put(R.id.tvHotPh2, 6);
        sViewsWithIds.put(R.id.ivImagePh1, 7);
        sViewsWithIds.put(R.id.tvNamePh1, 8);
        sViewsWithIds.put(R.id.tvHotPh1, 9);
        sViewsWithIds.put(R.id.ivImagePh3, 10);
        sViewsWithIds.put(R.id.tvNamePh3, 11);
        sViewsWithIds.put(R.id.tvHotPh3, 12);
        sViewsWithIds.put(R.id.ivItem1, 13);
        sViewsWithIds.put(R.id.ivItem2, 14);
        sViewsWithIds.put(R.id.ivItem3, 15);
        sViewsWithIds.put(R.id.ivItem4, 16);
        sViewsWithIds.put(R.id.event5, 17);
    }

    public FragmentRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 is the root plus the 17 mapped ids; the null means the layout has
        // no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order: the
        // round images come as 7, 4, 10 (Ph1, Ph2, Ph3), the hot texts as 9, 6, 12 and the names
        // as 8, 5, 11. A cast that does not match a slot's view would throw a ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[17]
            , (RoundImageView) bindings[7]
            , (RoundImageView) bindings[4]
            , (RoundImageView) bindings[10]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (TabLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // The line above clears the root's tag first; setRootTag then stores this binding on the
        // root.
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, because no expression in the layout depends on data.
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
            // Accepts every variable id without keeping it, since the layout declares none.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The binding pass has nothing to write to the views, so it only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones after the superclass constructor returns; the constructor's invalidateAll then
     * lowers it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
