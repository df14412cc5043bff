/*
 * Exposes the single UiorMapLayout of the trail map layout, along with static factories that
 * inflate the layout or wrap an existing view tree. The binding declares no bindable variables, so
 * callers use only the view reference. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that do the work.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import taldevik.uior.semplice.it.presentation.trails.R;
import taldevik.uior.semplice.it.widget.map.UiorMapLayout;

public abstract class FragmentTrailsMapBinding extends ViewDataBinding {
  @NonNull
  public final UiorMapLayout uiorMapLayout;

  /**
   * uiorMapLayout is stored once; the binding keeps no other state of its own.
   */
  protected FragmentTrailsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiorMapLayout uiorMapLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uiorMapLayout = uiorMapLayout;
  }

  @NonNull
  public static FragmentTrailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is returned without being added to root, which only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentTrailsMapBinding>inflateInternal(inflater, R.layout.fragment_trails_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrailsMapBinding>inflateInternal(inflater, R.layout.fragment_trails_map, null, false, component);
  }

  @NonNull
  public static FragmentTrailsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrailsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists; the cast narrows the base-class result.
    return (FragmentTrailsMapBinding)bind(component, view, R.layout.fragment_trails_map);
  }
}
