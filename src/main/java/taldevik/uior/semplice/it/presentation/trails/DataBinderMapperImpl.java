/*
 * Routes Android data binding requests for this module's 21 layouts to their generated binding
 * classes. A layout resource id is first narrowed to a local code from 1 to 21 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal that layout's "layout/<name>_0"
 * string before the matching binding is built, and ids with no entry yield null. getLayoutId runs
 * the same tag strings backwards to resource ids, and convertBrIdToString turns BR ids back into
 * names; both use lazily loaded nested tables. collectDependencies names two further mappers, one
 * from the androidx base adapters library and one from the core.ui package.
 */
package taldevik.uior.semplice.it.presentation.trails;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import taldevik.uior.semplice.it.presentation.trails.databinding.DialogFiltersBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.FragmentDetailInformationsBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.FragmentDetailPoiBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.FragmentDetailSuggestionsBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.FragmentTrailsDetailBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.FragmentTrailsListBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.FragmentTrailsMapBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.FragmentTrailsPreviewBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemBotanyStageBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemCheckboxBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemInsightBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemOptionalStageBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemPoiBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemRadioBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemRelatedContentBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemStageBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemTrailBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemTrailHeaderBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.SectionCheckboxFilterBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.SectionRadioFilterBindingImpl;
import taldevik.uior.semplice.it.presentation.trails.databinding.ToolTrailBaseInfoBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can mean
   * the layout has no entry in this table.
   */
  private static final int LAYOUT_DIALOGFILTERS = 1;

  private static final int LAYOUT_FRAGMENTDETAILINFORMATIONS = 2;

  private static final int LAYOUT_FRAGMENTDETAILPOI = 3;

  private static final int LAYOUT_FRAGMENTDETAILSUGGESTIONS = 4;

  private static final int LAYOUT_FRAGMENTTRAILSDETAIL = 5;

  private static final int LAYOUT_FRAGMENTTRAILSLIST = 6;

  private static final int LAYOUT_FRAGMENTTRAILSMAP = 7;

  private static final int LAYOUT_FRAGMENTTRAILSPREVIEW = 8;

  private static final int LAYOUT_ITEMBOTANYSTAGE = 9;

  private static final int LAYOUT_ITEMCHECKBOX = 10;

  private static final int LAYOUT_ITEMINSIGHT = 11;

  private static final int LAYOUT_ITEMOPTIONALSTAGE = 12;

  private static final int LAYOUT_ITEMPOI = 13;

  private static final int LAYOUT_ITEMRADIO = 14;

  private static final int LAYOUT_ITEMRELATEDCONTENT = 15;

  private static final int LAYOUT_ITEMSTAGE = 16;

  private static final int LAYOUT_ITEMTRAIL = 17;

  private static final int LAYOUT_ITEMTRAILHEADER = 18;

  private static final int LAYOUT_SECTIONCHECKBOXFILTER = 19;

  private static final int LAYOUT_SECTIONRADIOFILTER = 20;

  private static final int LAYOUT_TOOLTRAILBASEINFO = 21;

  /**
   * Capacity 21 matches the number of layouts put in the static block below, so the array does not
   * need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Filled once at class initialization, before any getDataBinder call can read it. Each of the
    // 21 layout ids gets exactly one local code, and a layout with no line here falls through to
    // null in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.dialog_filters, LAYOUT_DIALOGFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_detail_informations, LAYOUT_FRAGMENTDETAILINFORMATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_detail_poi, LAYOUT_FRAGMENTDETAILPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_detail_suggestions, LAYOUT_FRAGMENTDETAILSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_trails_detail, LAYOUT_FRAGMENTTRAILSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_trails_list, LAYOUT_FRAGMENTTRAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_trails_map, LAYOUT_FRAGMENTTRAILSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_trails_preview, LAYOUT_FRAGMENTTRAILSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.item_botany_stage, LAYOUT_ITEMBOTANYSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.item_checkbox, LAYOUT_ITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.item_insight, LAYOUT_ITEMINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.item_optional_stage, LAYOUT_ITEMOPTIONALSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.item_poi, LAYOUT_ITEMPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.item_radio, LAYOUT_ITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.item_related_content, LAYOUT_ITEMRELATEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.item_stage, LAYOUT_ITEMSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.item_trail, LAYOUT_ITEMTRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.item_trail_header, LAYOUT_ITEMTRAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.section_checkbox_filter, LAYOUT_SECTIONCHECKBOXFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.section_radio_filter, LAYOUT_SECTIONRADIOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(taldevik.uior.semplice.it.presentation.trails.R.layout.tool_trail_base_info, LAYOUT_TOOLTRAILBASEINFO);
  }

  /**
   * Builds the binding for a single root view. The resource id picks a case, the view's tag must
   * name that same layout, and only then is the concrete binding constructed with the given
   * component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any id not put in the table, get returns its default 0, so the whole switch is skipped
    // and the method ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to have an entry, so views of other layouts are
      // never required to carry a tag here.
      final Object tag = view.getTag();
      // A view for a recognised layout that has no tag cannot be matched to a binding, so this
      // throws a RuntimeException at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to one exact string, the same one InnerLayoutIdLookup uses as a
      // key. The trailing _0 is part of the expected value, so any other suffix or layout name
      // ends in IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFILTERS: {
          // equals is called on the literal, so a tag that is not a String fails the match without
          // a cast error and reaches the throw below.
          if("layout/dialog_filters_0".equals(tag)) {
            return new DialogFiltersBindingImpl(component, view);
          }
          // The message carries the received tag. For example, a dialog_filters id paired with a
          // view tagged "layout/item_poi_0" reports "Received: layout/item_poi_0".
          throw new IllegalArgumentException("The tag for dialog_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILINFORMATIONS: {
          if("layout/fragment_detail_informations_0".equals(tag)) {
            return new FragmentDetailInformationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_informations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILPOI: {
          if("layout/fragment_detail_poi_0".equals(tag)) {
            return new FragmentDetailPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSUGGESTIONS: {
          if("layout/fragment_detail_suggestions_0".equals(tag)) {
            return new FragmentDetailSuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_suggestions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAILSDETAIL: {
          if("layout/fragment_trails_detail_0".equals(tag)) {
            return new FragmentTrailsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trails_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAILSLIST: {
          if("layout/fragment_trails_list_0".equals(tag)) {
            return new FragmentTrailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trails_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAILSMAP: {
          if("layout/fragment_trails_map_0".equals(tag)) {
            return new FragmentTrailsMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trails_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAILSPREVIEW: {
          if("layout/fragment_trails_preview_0".equals(tag)) {
            return new FragmentTrailsPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trails_preview is invalid. Received: " + tag);
        }
        // Item layouts take the same path as fragment layouts: each call constructs a fresh
        // binding object, and nothing is cached in this class.
        case  LAYOUT_ITEMBOTANYSTAGE: {
          if("layout/item_botany_stage_0".equals(tag)) {
            return new ItemBotanyStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_botany_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKBOX: {
          if("layout/item_checkbox_0".equals(tag)) {
            return new ItemCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSIGHT: {
          if("layout/item_insight_0".equals(tag)) {
            return new ItemInsightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insight is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONALSTAGE: {
          if("layout/item_optional_stage_0".equals(tag)) {
            return new ItemOptionalStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_optional_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOI: {
          if("layout/item_poi_0".equals(tag)) {
            return new ItemPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIO: {
          if("layout/item_radio_0".equals(tag)) {
            return new ItemRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEDCONTENT: {
          if("layout/item_related_content_0".equals(tag)) {
            return new ItemRelatedContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAGE: {
          if("layout/item_stage_0".equals(tag)) {
            return new ItemStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAIL: {
          if("layout/item_trail_0".equals(tag)) {
            return new ItemTrailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAILHEADER: {
          if("layout/item_trail_header_0".equals(tag)) {
            return new ItemTrailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCHECKBOXFILTER: {
          if("layout/section_checkbox_filter_0".equals(tag)) {
            return new SectionCheckboxFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_checkbox_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONRADIOFILTER: {
          if("layout/section_radio_filter_0".equals(tag)) {
            return new SectionRadioFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_radio_filter is invalid. Received: " + tag);
        }
        // Last case, code 21. The switch needs no default because codes 1 through 21 each have a
        // case, so a positive code always either returns a binding or throws.
        case  LAYOUT_TOOLTRAILBASEINFO: {
          if("layout/tool_trail_base_info_0".equals(tag)) {
            return new ToolTrailBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_trail_base_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id had no entry in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the
    // caller this mapper has no binding for that id.
    return null;
  }

  /**
   * Multi-view variant of getDataBinder, which takes the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id narrowing as the single-view method. An id with no entry skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. A null tag on a known layout throws, just as in the
      // single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a multi-view binding, so every call that gets past the tag check returns
    // null.
    return null;
  }

  /**
   * Maps a view tag back to its layout resource id, the inverse of the tag checks in
   * getDataBinder. A null or unrecognised tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for unknown keys, and the Integer is unboxed only after the null
    // check. For example, "layout/item_poi_0" gives R.layout.item_poi, while "layout/item_poi_1"
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a BR id into its variable name. SparseArray.get gives null for ids outside 0 to 6:
   * for example, 4 gives "poiAdapter" and 7 gives null, which is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. A new list and new mapper instances are created on
   * every call, and the list is sized for its two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new taldevik.uior.semplice.it.core.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for BR constants.
   */
  private static class InnerBrLookup {
    /**
     * Holds seven entries, one per BR constant. The keys and names must match BR exactly, or
     * convertBrIdToString returns a wrong name or null. As a nested class, it is initialized only
     * when convertBrIdToString first reads sKeys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 is _all, matching BR._all; the remaining keys follow BR's order from 1 to 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "botanyStagesAdapter");
      sKeys.put(3, "optionalStagesAdapter");
      sKeys.put(4, "poiAdapter");
      sKeys.put(5, "poiDetailAdapter");
      sKeys.put(6, "stagesAdapter");
    }
  }

  /**
   * Tag-to-resource-id table read only by getLayoutId. Because it is a separate nested class, it
   * is built on first use rather than when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 21 up to a table of 32 with a resize threshold of 24 at the default load
     * factor, so all 21 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // The keys are the same 21 tag strings that getDataBinder compares against. A layout that is
      // added or renamed must be changed here, in its switch case and in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/dialog_filters_0", taldevik.uior.semplice.it.presentation.trails.R.layout.dialog_filters);
      sKeys.put("layout/fragment_detail_informations_0", taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_detail_informations);
      sKeys.put("layout/fragment_detail_poi_0", taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_detail_poi);
      sKeys.put("layout/fragment_detail_suggestions_0", taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_detail_suggestions);
      sKeys.put("layout/fragment_trails_detail_0", taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_trails_detail);
      sKeys.put("layout/fragment_trails_list_0", taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_trails_list);
      sKeys.put("layout/fragment_trails_map_0", taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_trails_map);
      sKeys.put("layout/fragment_trails_preview_0", taldevik.uior.semplice.it.presentation.trails.R.layout.fragment_trails_preview);
      sKeys.put("layout/item_botany_stage_0", taldevik.uior.semplice.it.presentation.trails.R.layout.item_botany_stage);
      sKeys.put("layout/item_checkbox_0", taldevik.uior.semplice.it.presentation.trails.R.layout.item_checkbox);
      sKeys.put("layout/item_insight_0", taldevik.uior.semplice.it.presentation.trails.R.layout.item_insight);
      sKeys.put("layout/item_optional_stage_0", taldevik.uior.semplice.it.presentation.trails.R.layout.item_optional_stage);
      sKeys.put("layout/item_poi_0", taldevik.uior.semplice.it.presentation.trails.R.layout.item_poi);
      sKeys.put("layout/item_radio_0", taldevik.uior.semplice.it.presentation.trails.R.layout.item_radio);
      sKeys.put("layout/item_related_content_0", taldevik.uior.semplice.it.presentation.trails.R.layout.item_related_content);
      sKeys.put("layout/item_stage_0", taldevik.uior.semplice.it.presentation.trails.R.layout.item_stage);
      sKeys.put("layout/item_trail_0", taldevik.uior.semplice.it.presentation.trails.R.layout.item_trail);
      sKeys.put("layout/item_trail_header_0", taldevik.uior.semplice.it.presentation.trails.R.layout.item_trail_header);
      sKeys.put("layout/section_checkbox_filter_0", taldevik.uior.semplice.it.presentation.trails.R.layout.section_checkbox_filter);
      sKeys.put("layout/section_radio_filter_0", taldevik.uior.semplice.it.presentation.trails.R.layout.section_radio_filter);
      sKeys.put("layout/tool_trail_base_info_0", taldevik.uior.semplice.it.presentation.trails.R.layout.tool_trail_base_info);
    }
  }
}
