/*
 * Holds the three views of the item_radio layout (a container, an image and a name) as public
 * fields. Its static inflate and bind methods all resolve through the ViewDataBinding library with
 * R.layout.item_radio. No bindable variable is defined, so callers fill the views directly through
 * the fields.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import taldevik.uior.semplice.it.presentation.trails.R;

public abstract class ItemRadioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout radioContainer;

  @NonNull
  public final ImageView radioImage;

  @NonNull
  public final TextView radioName;

  /**
   * Each view is stored once. The subclass passes 0 as the local field count because this binding
   * observes nothing.
   */
  protected ItemRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout radioContainer, ImageView radioImage, TextView radioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioContainer = radioContainer;
    this.radioImage = radioImage;
    this.radioName = radioName;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the new view, and the caller or
   * a RecyclerView adds it later.
   */
  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes are not applied until it is added to a
    // parent.
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, null, false, component);
  }

  /**
   * The view must be the root of an item_radio tree, because the result is cast to this type.
   */
  public static ItemRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRadioBinding)bind(component, view, R.layout.item_radio);
  }
}
