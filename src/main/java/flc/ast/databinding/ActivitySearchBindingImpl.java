/*
 * Finds the search layout's views once through mapBindings, using the id-to-slot table below, then
 * passes them to the base constructor. With no variables and no expressions, binding only clears
 * the dirty flag: it is set by invalidateAll and cleared again by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import glxx.agcxj.obgws.R;

/**
 * Binding for the search screen with no variables; it only hands the looked-up views to the base
 * class.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which is why there
     * are four entries but five slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etKeyword, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: the root plus the four views with ids; for example, the view with the
        // id R.id.tvSearch lands in bindings[3].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since this layout observes nothing; the casts must agree with the slot
        // numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Called from the constructor after the field initializer has run, so mDirtyFlags goes
        // from all ones to 1 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for the whole layout, since there are no variables with
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so the argument is ignored and the call reports it as
            // handled.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so clearing the flag is the whole job; hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, so bindings count as pending until the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
