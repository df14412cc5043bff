/*
 * Holds typed references to the views of the trail detail layout and the TagAdapter variable that
 * feeds its tag list, and offers static factories that build an instance from a LayoutInflater or
 * from an existing view. FragmentTrailsDetailBindingImpl implements the abstract setAdapter. It
 * stores the adapter in mAdapter and schedules a rebind that hands it to tagRecycler. Each inflate
 * and bind overload that takes no component fills it with DataBindingUtil.getDefaultComponent()
 * and forwards to a deprecated overload, and those deprecated forms do the actual inflating or
 * wrapping.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.R;
import taldevik.uior.semplice.it.presentation.trails.details.recycler.TagAdapter;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built for; a new tree needs a new binding.
 */
public abstract class FragmentTrailsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final TabLayout detailsTabLayout;

  @NonNull
  public final ViewPager2 detailsViewPager;

  @NonNull
  public final AppCompatImageButton favoriteMarkerButton;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final AppCompatButton navigateButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final ImageView trailImage;

  @NonNull
  public final MaterialTextView trailTitle;

  /**
   * Null until setAdapter is first called. It is read through getAdapter and written only by the
   * subclass's setAdapter, which also marks it dirty so the next executeBindings pushes it to
   * tagRecycler.
   */
  @Bindable
  protected TagAdapter mAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments arrive in the order of
   * the fields above, so swapping two arguments of the same type, such as the ConstraintLayouts,
   * would still compile but wire the wrong views.
   */
  protected FragmentTrailsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ConstraintLayout bottomContainer,
      ConstraintLayout buttonContainer, ConstraintLayout detailsContainer,
      TabLayout detailsTabLayout, ViewPager2 detailsViewPager,
      AppCompatImageButton favoriteMarkerButton, ConstraintLayout imageContainer,
      AppCompatButton navigateButton, NestedScrollView scrollView, Space space,
      RecyclerView tagRecycler, ImageView trailImage, MaterialTextView trailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.buttonContainer = buttonContainer;
    this.detailsContainer = detailsContainer;
    this.detailsTabLayout = detailsTabLayout;
    this.detailsViewPager = detailsViewPager;
    this.favoriteMarkerButton = favoriteMarkerButton;
    this.imageContainer = imageContainer;
    this.navigateButton = navigateButton;
    this.scrollView = scrollView;
    this.space = space;
    this.tagRecycler = tagRecycler;
    this.trailImage = trailImage;
    this.trailTitle = trailTitle;
  }

  public abstract void setAdapter(@Nullable TagAdapter adapter);

  @Nullable
  public TagAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentTrailsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrailsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it; the layout is always fragment_trails_detail.
    return ViewDataBinding.<FragmentTrailsDetailBinding>inflateInternal(inflater, R.layout.fragment_trails_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrailsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrailsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching, so no parent supplies
    // layout parameters for the root view.
    return ViewDataBinding.<FragmentTrailsDetailBinding>inflateInternal(inflater, R.layout.fragment_trails_detail, null, false, component);
  }

  @NonNull
  public static FragmentTrailsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrailsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one; the cast narrows the
    // base-class result to this binding type.
    return (FragmentTrailsDetailBinding)bind(component, view, R.layout.fragment_trails_detail);
  }
}
