/*
 * Gives typed access to five views of the item_map_poi_detail layout, plus static factories that
 * create such a binding. The inflate overloads either attach the new tree to a parent or leave it
 * detached. All of them end in ViewDataBinding.inflateInternal with this layout's id. The bind
 * overloads wrap a tree that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, so those carry the
 * real work.
 */
package taldevik.uior.semplice.it.presentation.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.map.R;

/**
 * Binding for the item_map_poi_detail layout; each final field holds one view of that layout, set once in the
 * constructor.
 */
public abstract class ItemMapPoiDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton expandButton;

  @NonNull
  public final MaterialTextView poiDescription;

  @NonNull
  public final ConstraintLayout poiDetailContainer;

  @NonNull
  public final AppCompatImageView poiImage;

  @NonNull
  public final MaterialTextView poiTitle;

  /**
   * Views arrive in field-name order, not layout order. A subclass must pass each one in its
   * matching slot: poiDescription and poiTitle share a type, so swapping them would still compile.
   */
  protected ItemMapPoiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton expandButton, MaterialTextView poiDescription, ConstraintLayout poiDetailContainer, AppCompatImageView poiImage, MaterialTextView poiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandButton = expandButton;
    this.poiDescription = poiDescription;
    this.poiDetailContainer = poiDetailContainer;
    this.poiImage = poiImage;
    this.poiTitle = poiTitle;
  }

  @NonNull
  public static ItemMapPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still gives the inflated root its layout parameters
    // from that parent without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapPoiDetailBinding>inflateInternal(inflater, R.layout.item_map_poi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapPoiDetailBinding>inflateInternal(inflater, R.layout.item_map_poi_detail, null, false, component);
  }

  @NonNull
  public static ItemMapPoiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapPoiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id. The cast only holds when the view was inflated from
    // item_map_poi_detail.
    return (ItemMapPoiDetailBinding)bind(component, view, R.layout.item_map_poi_detail);
  }
}
