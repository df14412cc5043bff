/*
 * Holds typed references to the views of the item_stage layout: its root container, a number text
 * with its image, a title and a constraint Barrier. It also offers static factories that inflate
 * that layout or wrap an existing tree of it. Factories without a component argument delegate to
 * deprecated siblings using DataBindingUtil's default component, and those siblings pass
 * R.layout.item_stage to ViewDataBinding to obtain the concrete binding.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.R;

/**
 * barrier is a ConstraintLayout helper that positions other views and is never drawn. It is
 * exposed only so callers can adjust its referenced views.
 */
public abstract class ItemStageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout stageContainer;

  @NonNull
  public final MaterialTextView stageNumber;

  @NonNull
  public final AppCompatImageView stageNumberImage;

  @NonNull
  public final MaterialTextView stageTitle;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in item_stage is observed. The field
   * assignments keep the argument order, which is not the slot order used by the subclass.
   */
  protected ItemStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout stageContainer, MaterialTextView stageNumber,
      AppCompatImageView stageNumberImage, MaterialTextView stageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.stageContainer = stageContainer;
    this.stageNumber = stageNumber;
    this.stageNumberImage = stageNumberImage;
    this.stageTitle = stageTitle;
  }

  /**
   * Creates a new item_stage tree. It is attached to root only if attachToRoot is true, and root
   * may be null.
   */
  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument removes the need for a cast on the result.
    return ViewDataBinding.<ItemStageBinding>inflateInternal(inflater, R.layout.item_stage, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, so the caller must add the returned root view to a parent.
   */
  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStageBinding>inflateInternal(inflater, R.layout.item_stage, null, false, component);
  }

  /**
   * Precondition: view must be the root of an inflated item_stage tree. The result wraps that tree
   * instead of creating one.
   */
  public static ItemStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStageBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of ViewDataBinding.bind is narrowed to this layout's binding type.
    return (ItemStageBinding)bind(component, view, R.layout.item_stage);
  }
}
