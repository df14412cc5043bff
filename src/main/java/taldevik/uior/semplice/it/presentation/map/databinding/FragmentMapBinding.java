/*
 * Holds typed references to the seven views of the `fragment_map` layout, including the map layout
 * and two recyclers. It also holds two bindable adapters, one for the POI list and one for its
 * detail list. Setting the adapters is left to a subclass, while the getters return the stored
 * fields. The `inflate` and `bind` factories follow the same default-component delegation as the
 * dialog binding, fixed to `R.layout.fragment_map`.
 */
package taldevik.uior.semplice.it.presentation.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import taldevik.uior.semplice.it.presentation.map.R;
import taldevik.uior.semplice.it.presentation.map.recycler.MapPoiAdapter;
import taldevik.uior.semplice.it.presentation.map.recycler.MapPoiDetailAdapter;
import taldevik.uior.semplice.it.widget.map.UiorMapLayout;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final RecyclerView mapPoiDetailRecycler;

  @NonNull
  public final RecyclerView mapPoiRecycler;

  @NonNull
  public final View purpleView;

  @NonNull
  public final Space spaceGuideLine;

  @NonNull
  public final UiorMapLayout uiorMapLayout;

  @Bindable
  protected MapPoiAdapter mPoiAdapter;

  /**
   * Independent of `mPoiAdapter`; the two adapters are set and read separately.
   */
  @Bindable
  protected MapPoiDetailAdapter mPoiDetailAdapter;

  /**
   * `_localFieldCount` comes from the subclass and sizes the base class's tracking of observed
   * fields.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ConstraintLayout bottomContainer,
      RecyclerView mapPoiDetailRecycler, RecyclerView mapPoiRecycler, View purpleView,
      Space spaceGuideLine, UiorMapLayout uiorMapLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.mapPoiDetailRecycler = mapPoiDetailRecycler;
    this.mapPoiRecycler = mapPoiRecycler;
    this.purpleView = purpleView;
    this.spaceGuideLine = spaceGuideLine;
    this.uiorMapLayout = uiorMapLayout;
  }

  /**
   * An implementing subclass decides when the adapter reaches `mapPoiRecycler`; the getter below
   * only returns the stored field.
   */
  public abstract void setPoiAdapter(@Nullable MapPoiAdapter poiAdapter);

  @Nullable
  public MapPoiAdapter getPoiAdapter() {
    return mPoiAdapter;
  }

  public abstract void setPoiDetailAdapter(@Nullable MapPoiDetailAdapter poiDetailAdapter);

  @Nullable
  public MapPoiDetailAdapter getPoiDetailAdapter() {
    return mPoiDetailAdapter;
  }

  /**
   * With `attachToRoot` false, `root` only supplies layout parameters and the caller must add the
   * view itself.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always corresponds to `fragment_map`.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  /**
   * `view` must be the root of an inflated `fragment_map` hierarchy, since the delegated call
   * fixes that layout id.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
