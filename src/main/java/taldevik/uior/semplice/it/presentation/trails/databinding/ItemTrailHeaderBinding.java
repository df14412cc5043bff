/*
 * Holds typed references to the two views of the item_trail_header layout, a header text and its
 * ConstraintLayout root. It also offers static factories that inflate that layout or wrap an
 * existing tree of it. Factories without a component argument forward to deprecated siblings using
 * DataBindingUtil's default component, and those siblings pass R.layout.item_trail_header to
 * ViewDataBinding, which yields the concrete binding.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.R;

public abstract class ItemTrailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView trailHeader;

  @NonNull
  public final ConstraintLayout trailHeaderContainer;

  /**
   * The subclass passes 0 for _localFieldCount because the header layout observes nothing.
   */
  protected ItemTrailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView trailHeader, ConstraintLayout trailHeaderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trailHeader = trailHeader;
    this.trailHeaderContainer = trailHeaderContainer;
  }

  /**
   * Creates a new item_trail_header tree and attaches it to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemTrailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrailHeaderBinding>inflateInternal(inflater, R.layout.item_trail_header, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add the returned root view to a parent.
   */
  @NonNull
  public static ItemTrailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrailHeaderBinding>inflateInternal(inflater, R.layout.item_trail_header, null, false, component);
  }

  /**
   * Precondition: view must be the root of an inflated item_trail_header tree. The result wraps it
   * instead of creating a new one.
   */
  public static ItemTrailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the untyped result of ViewDataBinding.bind to this layout's type.
    return (ItemTrailHeaderBinding)bind(component, view, R.layout.item_trail_header);
  }
}
