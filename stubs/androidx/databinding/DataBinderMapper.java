// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to its binding; the app's own DataBinderMapperImpl (in its package) fills it in.
 */
public abstract class DataBinderMapper {
    /**
     * Unlike the real class, this stub declares only this single-view getDataBinder.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
