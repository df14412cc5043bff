/*
 * Declares typed fields for the six named views of the item_map_poi layout: two arrows and their
 * container, a button, a start container and a border view. Static methods create the binding
 * either by inflating the layout or by binding an existing tree. The overloads without a component
 * use the default one, and all of them pass R.layout.item_map_poi to inflateInternal or bind.
 */
package taldevik.uior.semplice.it.presentation.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import taldevik.uior.semplice.it.presentation.map.R;

/**
 * Binding for the item_map_poi layout; each final field holds one view of that layout, set once in the
 * constructor.
 */
public abstract class ItemMapPoiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow1;

  @NonNull
  public final AppCompatImageView arrow2;

  @NonNull
  public final LinearLayout arrowContainer;

  @NonNull
  public final View endPoiBorderCorrection;

  @NonNull
  public final AppCompatImageButton poiButton;

  @NonNull
  public final FrameLayout startPoiContainer;

  /**
   * Parameters after _localFieldCount are in alphabetical name order, the same order the subclass
   * uses when it casts array slots.
   */
  protected ItemMapPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow1, AppCompatImageView arrow2, LinearLayout arrowContainer, View endPoiBorderCorrection, AppCompatImageButton poiButton, FrameLayout startPoiContainer) {
    // Each field is final and assigned exactly once here, so the views stay fixed for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrowContainer = arrowContainer;
    this.endPoiBorderCorrection = endPoiBorderCorrection;
    this.poiButton = poiButton;
    this.startPoiContainer = startPoiContainer;
  }

  @NonNull
  public static ItemMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapPoiBinding>inflateInternal(inflater, R.layout.item_map_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapPoiBinding>inflateInternal(inflater, R.layout.item_map_poi, null, false, component);
  }

  @NonNull
  public static ItemMapPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_map_poi tree, so that the lookup by this
    // layout id yields this type for the cast.
    return (ItemMapPoiBinding)bind(component, view, R.layout.item_map_poi);
  }
}
