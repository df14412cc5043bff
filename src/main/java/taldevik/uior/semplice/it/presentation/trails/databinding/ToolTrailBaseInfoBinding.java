/*
 * Holds typed references to the five views of tool_trail_base_info: a difficulty container and
 * text, a distance container and text, and a stages text. Its static factories inflate the layout
 * or wrap a view already inflated from it. Each factory ends in a ViewDataBinding helper called
 * with R.layout.tool_trail_base_info, taking DataBindingUtil's default component when none is
 * given. ToolTrailBaseInfoBindingImpl fills the fields from the inflated tree, and no field
 * exposes the root view.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.R;

public abstract class ToolTrailBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout difficultyContainer;

  @NonNull
  public final MaterialTextView difficultyText;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final MaterialTextView distanceText;

  @NonNull
  public final MaterialTextView stagesText;

  /**
   * The subclass passes the views from slots 1 to 5 of its bindings array in this parameter order;
   * slot 0, the root, stays with it.
   */
  protected ToolTrailBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout difficultyContainer, MaterialTextView difficultyText,
      LinearLayout distanceContainer, MaterialTextView distanceText, MaterialTextView stagesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.difficultyContainer = difficultyContainer;
    this.difficultyText = difficultyText;
    this.distanceContainer = distanceContainer;
    this.distanceText = distanceText;
    this.stagesText = stagesText;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ToolTrailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolTrailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolTrailBaseInfoBinding>inflateInternal(inflater, R.layout.tool_trail_base_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; layout parameters come only from the layout itself until a
   * container adopts the view.
   */
  @NonNull
  public static ToolTrailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolTrailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolTrailBaseInfoBinding>inflateInternal(inflater, R.layout.tool_trail_base_info, null, false, component);
  }

  /**
   * Expects a view inflated from tool_trail_base_info, since the lookup uses that layout id.
   */
  public static ToolTrailBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolTrailBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolTrailBaseInfoBinding)bind(component, view, R.layout.tool_trail_base_info);
  }
}
