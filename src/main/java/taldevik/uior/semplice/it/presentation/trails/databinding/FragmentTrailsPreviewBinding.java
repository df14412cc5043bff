/*
 * Gives typed access to the three views of the trail preview layout: a TabLayout, a ViewPager2 and
 * a title text view, with no bindable variables. Instances come from the static inflate and bind
 * factories. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms, which call inflateInternal or bind with the
 * fragment_trails_preview layout.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.R;

public abstract class FragmentTrailsPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout trailsPreviewTabLayout;

  @NonNull
  public final ViewPager2 trailsPreviewViewPager;

  @NonNull
  public final MaterialTextView trailsTitle;

  /**
   * Arguments follow field order. Each view has a distinct type, so a mix-up fails to compile
   * instead of binding the wrong view.
   */
  protected FragmentTrailsPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout trailsPreviewTabLayout, ViewPager2 trailsPreviewViewPager,
      MaterialTextView trailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trailsPreviewTabLayout = trailsPreviewTabLayout;
    this.trailsPreviewViewPager = trailsPreviewViewPager;
    this.trailsTitle = trailsTitle;
  }

  @NonNull
  public static FragmentTrailsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrailsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<FragmentTrailsPreviewBinding>inflateInternal(inflater, R.layout.fragment_trails_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrailsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrailsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentTrailsPreviewBinding>inflateInternal(inflater, R.layout.fragment_trails_preview, null, false, component);
  }

  @NonNull
  public static FragmentTrailsPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrailsPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists; the cast narrows the base-class result.
    return (FragmentTrailsPreviewBinding)bind(component, view, R.layout.fragment_trails_preview);
  }
}
