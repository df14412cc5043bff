/*
 * Holds typed references to the views of the dialog_filters layout and one bindable FiltersAdapter
 * variable, and supplies static factories that inflate or bind that layout through
 * ViewDataBinding. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated sibling, and that sibling does the work.
 * How the adapter reaches the recycler is left to a concrete subclass through the abstract setter,
 * while getAdapter only reads the stored field.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import taldevik.uior.semplice.it.presentation.trails.R;
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler.FiltersAdapter;

public abstract class DialogFiltersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageButton dismissButton;

  @NonNull
  public final RecyclerView filterRecycler;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ConstraintLayout topContainer;

  @Bindable
  protected FiltersAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the subclass
   * must pass the views in this exact order, since the three ConstraintLayouts and two
   * MaterialButtons share types and a swap would still compile.
   */
  protected DialogFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContainer, MaterialButton cancelButton,
      ConstraintLayout dialogContainer, AppCompatImageButton dismissButton,
      RecyclerView filterRecycler, MaterialButton saveButton, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.cancelButton = cancelButton;
    this.dialogContainer = dialogContainer;
    this.dismissButton = dismissButton;
    this.filterRecycler = filterRecycler;
    this.saveButton = saveButton;
    this.topContainer = topContainer;
  }

  /**
   * A concrete subclass must store the value in mAdapter and schedule a rebind so the recycler
   * picks it up.
   */
  public abstract void setAdapter(@Nullable FiltersAdapter adapter);

  @Nullable
  public FiltersAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_filters and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<DialogFiltersBinding>inflateInternal(inflater, R.layout.dialog_filters, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, parent layout params are not applied and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<DialogFiltersBinding>inflateInternal(inflater, R.layout.dialog_filters, null, false, component);
  }

  public static DialogFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_filters, because bind looks the
    // binding up by that layout id.
    return (DialogFiltersBinding)bind(component, view, R.layout.dialog_filters);
  }
}
