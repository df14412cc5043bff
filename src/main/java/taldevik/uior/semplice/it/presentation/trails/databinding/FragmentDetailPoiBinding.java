/*
 * Declares the views and the bindable adapter of the POI detail page layout and leaves setAdapter
 * to a subclass. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_detail_poi, which returns the concrete binding. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.R;
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.PoiAdapter;

public abstract class FragmentDetailPoiBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView noPoiLabel;

  @NonNull
  public final RecyclerView poiRecycler;

  /**
   * Written by the subclass setter and read back by getAdapter. It is null until an adapter is
   * set.
   */
  @Bindable
  protected PoiAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * are assigned once and stay final.
   */
  protected FragmentDetailPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView noPoiLabel, RecyclerView poiRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPoiLabel = noPoiLabel;
    this.poiRecycler = poiRecycler;
  }

  /**
   * The subclass must store the adapter in mAdapter and schedule a rebind that hands it to
   * poiRecycler.
   */
  public abstract void setAdapter(@Nullable PoiAdapter adapter);

  @Nullable
  public PoiAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentDetailPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailPoiBinding>inflateInternal(inflater, R.layout.fragment_detail_poi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentDetailPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailPoiBinding>inflateInternal(inflater, R.layout.fragment_detail_poi, null, false, component);
  }

  /**
   * The view must come from fragment_detail_poi. The result is cast to this type.
   */
  public static FragmentDetailPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailPoiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailPoiBinding)bind(component, view, R.layout.fragment_detail_poi);
  }
}
