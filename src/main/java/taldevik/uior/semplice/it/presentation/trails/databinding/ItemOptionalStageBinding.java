/*
 * Holds typed references to the letter and title text views of the item_optional_stage layout. Its
 * static factories inflate that layout or wrap a view already inflated from it. Every factory ends
 * in a ViewDataBinding helper called with R.layout.item_optional_stage, using DataBindingUtil's
 * default component when the caller gives none. No field exposes the root view; ViewDataBinding
 * keeps it, and ItemOptionalStageBindingImpl holds its own typed reference.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.R;

/**
 * Binding for the item_optional_stage layout; each field is one view of it, fixed after construction.
 */
public abstract class ItemOptionalStageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView optionalStageLetter;

  @NonNull
  public final MaterialTextView optionalStageTitle;

  /**
   * The subclass reads the two text views from slots 1 and 2 of its bindings array; the root goes
   * to ViewDataBinding as _root.
   */
  protected ItemOptionalStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView optionalStageLetter, MaterialTextView optionalStageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionalStageLetter = optionalStageLetter;
    this.optionalStageTitle = optionalStageTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemOptionalStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionalStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptionalStageBinding>inflateInternal(inflater, R.layout.item_optional_stage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied until the
   * view is added to one.
   */
  @NonNull
  public static ItemOptionalStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionalStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOptionalStageBinding>inflateInternal(inflater, R.layout.item_optional_stage, null, false, component);
  }

  /**
   * Works only on a view inflated from item_optional_stage, since the lookup uses that layout id.
   */
  public static ItemOptionalStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionalStageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOptionalStageBinding)bind(component, view, R.layout.item_optional_stage);
  }
}
