/*
 * Resolves the map package's layout ids to their binding classes. getDataBinder turns a layout id
 * into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the expected string and constructs the matching binding; getLayoutId goes the other way, from
 * tag to layout id, and convertBrIdToString goes from bindable id to name. Layouts of other
 * modules are left to the mappers returned by collectDependencies.
 */
package taldevik.uior.semplice.it.presentation.map;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each R.layout id to a local code from 1 to 5; starting at 1 keeps the codes apart from
     * the 0 that SparseIntArray.get returns for an absent key.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    private static final int LAYOUT_DIALOGTRAILSDETAIL = 1;

    private static final int LAYOUT_FRAGMENTMAP = 2;

    private static final int LAYOUT_ITEMMAPINSIGHT = 3;

    private static final int LAYOUT_ITEMMAPPOI = 4;

    private static final int LAYOUT_ITEMMAPPOIDETAIL = 5;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.map.R.layout.dialog_trails_detail, LAYOUT_DIALOGTRAILSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.map.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.map.R.layout.item_map_insight, LAYOUT_ITEMMAPINSIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.map.R.layout.item_map_poi, LAYOUT_ITEMMAPPOI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.map.R.layout.item_map_poi_detail, LAYOUT_ITEMMAPPOIDETAIL);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        // For example R.layout.fragment_map gives 2 and reaches the LAYOUT_FRAGMENTMAP case; a
        // layout id not in the table gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched, so this throws before any
            // case runs.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGTRAILSDETAIL: {
                    // Each case accepts only its exact tag string; any other tag throws
                    // IllegalArgumentException naming the layout and the tag received.
                    if ("layout/dialog_trails_detail_0".equals(tag)) {
                        return new taldevik.uior.semplice.it.presentation.map.databinding.DialogTrailsDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_trails_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAP: {
                    if ("layout/fragment_map_0".equals(tag)) {
                        return new taldevik.uior.semplice.it.presentation.map.databinding.FragmentMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMAPINSIGHT: {
                    if ("layout/item_map_insight_0".equals(tag)) {
                        return new taldevik.uior.semplice.it.presentation.map.databinding.ItemMapInsightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_map_insight is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMAPPOI: {
                    if ("layout/item_map_poi_0".equals(tag)) {
                        return new taldevik.uior.semplice.it.presentation.map.databinding.ItemMapPoiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_map_poi is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMAPPOIDETAIL: {
                    if ("layout/item_map_poi_detail_0".equals(tag)) {
                        return new taldevik.uior.semplice.it.presentation.map.databinding.ItemMapPoiDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_map_poi_detail is invalid. Received: " + tag);
                }
            }
        }
        // Null means this mapper does not handle the layout id.
        return null;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked: a known layout without that tag throws, and
            // every other path returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag absent from InnerLayoutIdLookup both give 0;
        // "layout/item_map_poi_0" gives R.layout.item_map_poi.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for an id absent from InnerBrLookup, as SparseArray.get does for a missing
        // key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added, which cover layouts and bindable ids outside
        // this package.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new taldevik.uior.semplice.it.core.ui.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested holder class, its table is built on first use, not when the mapper class loads;
     * its ids and names must stay the same as BR's constants.
     */
    private static class InnerBrLookup {
        /**
         * Keys are the BR ids of this module's BR.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(7);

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
        /**
         * Keys are the exact tag strings that the getDataBinder cases compare against; each maps
         * back to that layout's R.layout id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/dialog_trails_detail_0", taldevik.uior.semplice.it.presentation.map.R.layout.dialog_trails_detail);
            sKeys.put("layout/fragment_map_0", taldevik.uior.semplice.it.presentation.map.R.layout.fragment_map);
            sKeys.put("layout/item_map_insight_0", taldevik.uior.semplice.it.presentation.map.R.layout.item_map_insight);
            sKeys.put("layout/item_map_poi_0", taldevik.uior.semplice.it.presentation.map.R.layout.item_map_poi);
            sKeys.put("layout/item_map_poi_detail_0", taldevik.uior.semplice.it.presentation.map.R.layout.item_map_poi_detail);
        }
    }
}
