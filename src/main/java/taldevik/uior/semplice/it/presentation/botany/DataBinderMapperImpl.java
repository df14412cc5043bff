package taldevik.uior.semplice.it.presentation.botany;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import taldevik.uior.semplice.it.presentation.botany.databinding.FragmentBotanyBindingImpl;
import taldevik.uior.semplice.it.presentation.botany.databinding.ItemBotanyBindingImpl;

/**
 * Maps the layouts of the botany module to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTBOTANY = 1;

  private static final int LAYOUT_ITEMBOTANY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_botany, LAYOUT_FRAGMENTBOTANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_botany, LAYOUT_ITEMBOTANY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBOTANY: {
          if ("layout/fragment_botany_0".equals(tag)) {
            return new FragmentBotanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_botany is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTANY: {
          if ("layout/item_botany_0".equals(tag)) {
            return new ItemBotanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_botany is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new taldevik.uior.semplice.it.core.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {

    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_botany_0", R.layout.fragment_botany);
      sKeys.put("layout/item_botany_0", R.layout.item_botany);
    }
  }
}
