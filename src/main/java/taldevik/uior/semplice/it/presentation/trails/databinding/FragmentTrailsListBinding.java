/*
 * Holds typed references to the twelve views of the trail list layout, plus the TrailsAdapter
 * variable that feeds trailsRecyclerView. FragmentTrailsListBindingImpl implements setAdapter by
 * storing the adapter and scheduling a rebind that passes it to the recycler. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms, which do the inflating or wrapping.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.R;
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.recycler.TrailsAdapter;

/**
 * View fields are final and assigned once, so each instance stays bound to the single view tree it
 * was created from.
 */
public abstract class FragmentTrailsListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout filterButton;

  @NonNull
  public final ShapeableImageView filterImage;

  @NonNull
  public final MaterialTextView filterText;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final MaterialTextView materialTextView4;

  @NonNull
  public final ConstraintLayout noTrailsContainer;

  @NonNull
  public final ConstraintLayout orderButton;

  @NonNull
  public final ShapeableImageView orderImage;

  @NonNull
  public final MaterialTextView orderText;

  @NonNull
  public final MaterialTextView trailsFilterSelection;

  @NonNull
  public final RecyclerView trailsRecyclerView;

  /**
   * Null until setAdapter is first called. getAdapter returns whatever was last set, even before a
   * rebind has applied it to trailsRecyclerView.
   */
  @Bindable
  protected TrailsAdapter mAdapter;

  /**
   * View arguments arrive in field order. Four of them are ConstraintLayouts, so swapping two
   * would still compile but bind the wrong views.
   */
  protected FragmentTrailsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout filterButton,
      ShapeableImageView filterImage, MaterialTextView filterText, ImageView imageView7,
      MaterialTextView materialTextView4, ConstraintLayout noTrailsContainer,
      ConstraintLayout orderButton, ShapeableImageView orderImage, MaterialTextView orderText,
      MaterialTextView trailsFilterSelection, RecyclerView trailsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.filterButton = filterButton;
    this.filterImage = filterImage;
    this.filterText = filterText;
    this.imageView7 = imageView7;
    this.materialTextView4 = materialTextView4;
    this.noTrailsContainer = noTrailsContainer;
    this.orderButton = orderButton;
    this.orderImage = orderImage;
    this.orderText = orderText;
    this.trailsFilterSelection = trailsFilterSelection;
    this.trailsRecyclerView = trailsRecyclerView;
  }

  public abstract void setAdapter(@Nullable TrailsAdapter adapter);

  @Nullable
  public TrailsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentTrailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree is returned
    // unattached.
    return ViewDataBinding.<FragmentTrailsListBinding>inflateInternal(inflater, R.layout.fragment_trails_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no parent supplies layout parameters for the root view.
    return ViewDataBinding.<FragmentTrailsListBinding>inflateInternal(inflater, R.layout.fragment_trails_list, null, false, component);
  }

  @NonNull
  public static FragmentTrailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrailsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating one; the cast narrows the base-class
    // result.
    return (FragmentTrailsListBinding)bind(component, view, R.layout.fragment_trails_list);
  }
}
