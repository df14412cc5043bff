/*
 * Maps inflated views to their data-binding classes for three layouts. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must
 * then equal the expected "layout/<name>_0" string before the matching binding is built.
 * getLayoutId does the reverse lookup from tag to resource id, and collectDependencies chains in
 * the base adapters mapper so its bindings are also found.
 */
package taldevik.uior.semplice.it.core.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import taldevik.uior.semplice.it.core.ui.databinding.ToolBotanyGalleryPreviewBindingImpl;
import taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBindingImpl;
import taldevik.uior.semplice.it.core.ui.databinding.ViewLoadingBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_TOOLBOTANYGALLERYPREVIEW = 1;

  private static final int LAYOUT_TOOLIMAGEGALLERYPREVIEW = 2;

  private static final int LAYOUT_VIEWLOADING = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_botany_gallery_preview, LAYOUT_TOOLBOTANYGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_image_gallery_preview, LAYOUT_TOOLIMAGEGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id maps to 0, skips this block and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A handled layout without a tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TOOLBOTANYGALLERYPREVIEW: {
          // The tag must match exactly; a tool_botany_gallery_preview view carrying any other tag
          // reaches the IllegalArgumentException below.
          if ("layout/tool_botany_gallery_preview_0".equals(tag)) {
            return new ToolBotanyGalleryPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_botany_gallery_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLIMAGEGALLERYPREVIEW: {
          if ("layout/tool_image_gallery_preview_0".equals(tag)) {
            return new ToolImageGalleryPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_image_gallery_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADING: {
          if ("layout/view_loading_0".equals(tag)) {
            return new ViewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup takes place.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No switch case exists for the multi-view variant, so a handled layout whose first view has a
    // tag still returns null; only a missing tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag return 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is mapped, so any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name keeps the library mapper apart from this class of the same simple
    // name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder classes fill their tables in static initializers, which run only when sKeys is
   * first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/tool_botany_gallery_preview_0", R.layout.tool_botany_gallery_preview);
      sKeys.put("layout/tool_image_gallery_preview_0", R.layout.tool_image_gallery_preview);
      sKeys.put("layout/view_loading_0", R.layout.view_loading);
    }
  }
}
