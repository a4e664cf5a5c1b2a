/*
 * Maps a layout id to the binding class written for it, so DataBindingUtil can build the typed
 * binding a screen asks for. Layouts set with a plain setContentView, such as activity_main in
 * MainActivity, need no entry.
 */
package glxx.agcxj.obgws;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityClazzRankingBindingImpl;
import flc.ast.databinding.ActivityDetailsBindingImpl;
import flc.ast.databinding.ActivityRankingBindingImpl;
import flc.ast.databinding.ActivitySearchBindingImpl;
import flc.ast.databinding.FragmentRankingBindingImpl;
import flc.ast.databinding.FragmentRecommendBindingImpl;
import flc.ast.databinding.ItemHomeBannerBindingImpl;
import flc.ast.databinding.ItemRankingBindingImpl;
import flc.ast.databinding.ItemRecBannerBindingImpl;

/**
 * The app's layouts and their bindings, as the data binding compiler would list them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each BaseAc subclass's layout must have a case here; an unlisted id falls through to null,
     * and DataBindingUtil then hands back a null binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The switch compiles because R.layout fields are constants in the app module.
        switch (layoutId) {
            case R.layout.activity_clazz_ranking:
                return new ActivityClazzRankingBindingImpl(component, view);
            case R.layout.activity_details:
                return new ActivityDetailsBindingImpl(component, view);
            case R.layout.activity_search:
                return new ActivitySearchBindingImpl(component, view);
            case R.layout.activity_ranking:
                return new ActivityRankingBindingImpl(component, view);
            case R.layout.fragment_ranking:
                return new FragmentRankingBindingImpl(component, view);
            case R.layout.fragment_recommend:
                return new FragmentRecommendBindingImpl(component, view);
            case R.layout.item_home_banner:
                return new ItemHomeBannerBindingImpl(component, view);
            case R.layout.item_ranking:
                return new ItemRankingBindingImpl(component, view);
            case R.layout.item_rec_banner:
                return new ItemRecBannerBindingImpl(component, view);
            default:
                return null;
        }
    }
}
