/*
 * Maps this module's data-binding layouts to binding classes and leaves every other layout to the
 * dependency mappers. A layout resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, and a binding is built only when that code is known and the view's
 * tag matches. The two holder classes provide the reverse lookups, tag to layout id and BR id to
 * name.
 */
package taldevik.uior.semplice.it;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import taldevik.uior.semplice.it.databinding.ActivityMainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, and a 0 here means
     * the layout does not belong to this mapper.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_main gives 1, while any other id gives 0 and falls
        // through to null so another mapper can try it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN:
                    // The tag must equal this exact string, so a tagged view from a different
                    // layout is rejected instead of being bound.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Never builds a binding: it returns null for a null or empty array, an unknown layout or
        // a tagged first view, and throws only when a known layout's first view has no tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // Reverse of the tag check above: a null or unknown tag gives 0.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int id) {
        // Ids 0 to 6 match the BR constants, and any other id gives null.
        return InnerBrLookup.sKeys.get(id);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new taldevik.uior.semplice.it.core.ui.DataBinderMapperImpl());
        result.add(new taldevik.uior.semplice.it.presentation.botany.DataBinderMapperImpl());
        result.add(new taldevik.uior.semplice.it.presentation.gallery.DataBinderMapperImpl());
        result.add(new taldevik.uior.semplice.it.presentation.map.DataBinderMapperImpl());
        result.add(new taldevik.uior.semplice.it.presentation.onboarding.DataBinderMapperImpl());
        result.add(new taldevik.uior.semplice.it.presentation.trails.DataBinderMapperImpl());
        return result;
    }

    /**
     * Static holder classes are initialized only on first access, so each table is filled the
     * first time it is used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "botanyStagesAdapter");
            sKeys.put(3, "optionalStagesAdapter");
            sKeys.put(4, "poiAdapter");
            sKeys.put(5, "poiDetailAdapter");
            sKeys.put(6, "stagesAdapter");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
        }
    }
}
