/*
 * Declares typed fields for the item_map_insight layout and the static ways to obtain its binding:
 * inflate a new view tree, with or without a parent, or bind a tree that is already inflated.
 * Every overload ends in inflateInternal or bind with R.layout.item_map_insight, using the default
 * binding component unless a component is passed in.
 */
package taldevik.uior.semplice.it.presentation.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import taldevik.uior.semplice.it.presentation.map.R;

/**
 * Binding for the item_map_insight layout; each final field holds one view of that layout, set once in the
 * constructor.
 */
public abstract class ItemMapInsightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout insightContainer;

  @NonNull
  public final TextView linkTitle;

  /**
   * _localFieldCount goes straight to the base class; each view is stored as given in its final
   * field and never reassigned.
   */
  protected ItemMapInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout insightContainer, TextView linkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insightContainer = insightContainer;
    this.linkTitle = linkTitle;
  }

  @NonNull
  public static ItemMapInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new tree and, when attachToRoot is true, becomes its
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the concrete binding that the registered mapper builds for this
    // layout id.
    return ViewDataBinding.<ItemMapInsightBinding>inflateInternal(inflater, R.layout.item_map_insight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container and the tree
    // stays detached.
    return ViewDataBinding.<ItemMapInsightBinding>inflateInternal(inflater, R.layout.item_map_insight, null, false, component);
  }

  @NonNull
  public static ItemMapInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapInsightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_map_insight tree, so that the lookup by
    // layout id produces this type for the cast.
    return (ItemMapInsightBinding)bind(component, view, R.layout.item_map_insight);
  }
}
