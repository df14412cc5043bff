/*
 * Exposes the container, recycler and title views of section_radio_filter, plus a bindable
 * RadioFilterAdapter. Its static factories inflate the layout or wrap an already inflated view.
 * Each factory ends in a ViewDataBinding helper called with R.layout.section_radio_filter, using
 * DataBindingUtil's default component when none is given. Writes to the adapter go through the
 * abstract setAdapter, which SectionRadioFilterBindingImpl implements by storing the value and
 * scheduling a rebind onto radioFilterRecycler. getAdapter only reads the stored field.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import taldevik.uior.semplice.it.presentation.trails.R;
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler.RadioFilterAdapter;

public abstract class SectionRadioFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout radioFilterContainer;

  @NonNull
  public final RecyclerView radioFilterRecycler;

  @NonNull
  public final TextView filterTitle;

  @Bindable
  protected RadioFilterAdapter mAdapter;

  /**
   * The subclass supplies the three views from slots 0, 1 and 2 of its bindings array, in that
   * order.
   */
  protected SectionRadioFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout radioFilterContainer, RecyclerView radioFilterRecycler,
      TextView filterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioFilterContainer = radioFilterContainer;
    this.radioFilterRecycler = radioFilterRecycler;
    this.filterTitle = filterTitle;
  }

  /**
   * With attachToRoot true the tree joins root at once; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static SectionRadioFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionRadioFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionRadioFilterBinding>inflateInternal(inflater, R.layout.section_radio_filter, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller must add the returned root to a container.
   */
  @NonNull
  public static SectionRadioFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionRadioFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionRadioFilterBinding>inflateInternal(inflater, R.layout.section_radio_filter, null, false, component);
  }

  /**
   * The view must have been inflated from section_radio_filter, since the lookup is keyed by that
   * layout id.
   */
  public static SectionRadioFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionRadioFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionRadioFilterBinding)bind(component, view, R.layout.section_radio_filter);
  }

  /**
   * An adapter set straight on radioFilterRecycler is replaced by the stored one whenever a rebind
   * runs with the adapter or full-invalidate flag set.
   */
  public abstract void setAdapter(@Nullable RadioFilterAdapter adapter);

  @Nullable
  public RadioFilterAdapter getAdapter() {
    return mAdapter;
  }
}
