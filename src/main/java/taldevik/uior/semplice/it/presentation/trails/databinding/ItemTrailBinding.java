/*
 * Holds typed references to the item_trail layout's views, including trailBaseInfo, which is the
 * nested binding of an included layout rather than a View. It also exposes static factories that
 * inflate item_trail or wrap an existing tree of it. Factories without a component argument
 * delegate to deprecated siblings with DataBindingUtil's default component, and those siblings
 * pass the layout id to ViewDataBinding, which supplies the concrete binding.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.R;

public abstract class ItemTrailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton favoriteMarkerButton;

  /**
   * Binding of the included tool_trail_base_info layout. Its views are reached through this
   * object's own fields, not directly from this class.
   */
  @NonNull
  public final ToolTrailBaseInfoBinding trailBaseInfo;

  @NonNull
  public final LinearLayout trailContainer;

  @NonNull
  public final MaterialTextView trailDescription;

  @NonNull
  public final ImageView trailImage;

  @NonNull
  public final TextView trailTitle;

  /**
   * The subclass passes 1 for _localFieldCount, because it observes the included trailBaseInfo
   * binding for changes.
   */
  protected ItemTrailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton favoriteMarkerButton, ToolTrailBaseInfoBinding trailBaseInfo,
      LinearLayout trailContainer, MaterialTextView trailDescription, ImageView trailImage,
      TextView trailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteMarkerButton = favoriteMarkerButton;
    this.trailBaseInfo = trailBaseInfo;
    this.trailContainer = trailContainer;
    this.trailDescription = trailDescription;
    this.trailImage = trailImage;
    this.trailTitle = trailTitle;
  }

  /**
   * Creates a new item_trail tree, adding it to root only when attachToRoot is true. The included
   * layout is inflated as part of the same call.
   */
  @NonNull
  public static ItemTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the typed binding be returned without a cast.
    return ViewDataBinding.<ItemTrailBinding>inflateInternal(inflater, R.layout.item_trail, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller owns adding the returned root view to a parent.
   */
  @NonNull
  public static ItemTrailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrailBinding>inflateInternal(inflater, R.layout.item_trail, null, false, component);
  }

  /**
   * Precondition: view must be the root of an inflated item_trail tree. The result wraps that tree
   * and its included layout.
   */
  public static ItemTrailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the untyped result of ViewDataBinding.bind to this layout's binding type.
    return (ItemTrailBinding)bind(component, view, R.layout.item_trail);
  }
}
