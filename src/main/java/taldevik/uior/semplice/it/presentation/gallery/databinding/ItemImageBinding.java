/*
 * Holds the single zoomable image view of the item_image layout and offers static inflate and bind
 * entry points that return this abstract type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which hand
 * R.layout.item_image to the data binding library to build the concrete binding.
 */
package taldevik.uior.semplice.it.presentation.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import taldevik.uior.semplice.it.core.ui.imageview.ZoomableImageView;
import taldevik.uior.semplice.it.presentation.gallery.R;

@SuppressWarnings("unused")
public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ZoomableImageView zoomableImageView;

  /**
   * Stores the view found by the subclass; the field is final and set once here.
   */
  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomableImageView zoomableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoomableImageView = zoomableImageView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_image; this layout id picks the binder that the cast
    // relies on.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
