/*
 * Holds typed references to the views of the section_checkbox_filter layout, a RecyclerView of
 * checkbox filters with a title inside a ConstraintLayout. It also keeps a bindable
 * CheckBoxFilterAdapter variable. Static factories inflate that layout or wrap an existing tree of
 * it, using DataBindingUtil's default component when none is given. Assigning the adapter goes
 * through the abstract setAdapter, so a subclass decides how the value reaches the views;
 * getAdapter reads back the stored field.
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
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler.CheckBoxFilterAdapter;

public abstract class SectionCheckboxFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout checkboxFilterContainer;

  @NonNull
  public final RecyclerView checkboxFilterRecycler;

  @NonNull
  public final TextView filterTitle;

  @Bindable
  protected CheckBoxFilterAdapter mAdapter;

  /**
   * The adapter is not a constructor argument; it is supplied later through setAdapter.
   */
  protected SectionCheckboxFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout checkboxFilterContainer, RecyclerView checkboxFilterRecycler,
      TextView filterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxFilterContainer = checkboxFilterContainer;
    this.checkboxFilterRecycler = checkboxFilterRecycler;
    this.filterTitle = filterTitle;
  }

  /**
   * Creates a new section_checkbox_filter tree, adding it to root only when attachToRoot is true.
   * The adapter variable starts unset.
   */
  @NonNull
  public static SectionCheckboxFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionCheckboxFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the typed binding directly.
    return ViewDataBinding.<SectionCheckboxFilterBinding>inflateInternal(inflater, R.layout.section_checkbox_filter, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must attach the returned root view.
   */
  @NonNull
  public static SectionCheckboxFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionCheckboxFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionCheckboxFilterBinding>inflateInternal(inflater, R.layout.section_checkbox_filter, null, false, component);
  }

  /**
   * Precondition: view must be the root of an inflated section_checkbox_filter tree.
   */
  public static SectionCheckboxFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionCheckboxFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the untyped result of ViewDataBinding.bind to this layout's type.
    return (SectionCheckboxFilterBinding)bind(component, view, R.layout.section_checkbox_filter);
  }

  /**
   * Abstract so the concrete binding can store the adapter and schedule the rebind that applies it
   * to the layout. A null adapter is accepted.
   */
  public abstract void setAdapter(@Nullable CheckBoxFilterAdapter adapter);

  @Nullable
  public CheckBoxFilterAdapter getAdapter() {
    // Returns the stored field as is, which is null if no adapter has been assigned.
    return mAdapter;
  }
}
