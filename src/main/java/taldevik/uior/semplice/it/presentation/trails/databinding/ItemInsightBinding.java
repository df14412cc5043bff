/*
 * Holds typed references to the two views of the item_insight layout. Its static factories either
 * inflate that layout or wrap a view already inflated from it. Every factory ends in a
 * ViewDataBinding helper called with R.layout.item_insight. The overloads without a component
 * argument pass DataBindingUtil's default component. The fields are filled once, by
 * ItemInsightBindingImpl, with the views it finds in the inflated tree.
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

/**
 * Binding for the item_insight layout; each field is one view of it, fixed after construction.
 */
public abstract class ItemInsightBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass passes the view it reads from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout insightContainer;

  @NonNull
  public final MaterialTextView linkTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; ItemInsightBindingImpl passes 0 because it
   * observes no fields.
   */
  protected ItemInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout insightContainer, MaterialTextView linkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insightContainer = insightContainer;
    this.linkTitle = linkTitle;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsightBinding>inflateInternal(inflater, R.layout.item_insight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsightBinding>inflateInternal(inflater, R.layout.item_insight, null, false, component);
  }

  /**
   * The view must come from item_insight, since the lookup is keyed by that layout id.
   */
  public static ItemInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInsightBinding)bind(component, view, R.layout.item_insight);
  }
}
