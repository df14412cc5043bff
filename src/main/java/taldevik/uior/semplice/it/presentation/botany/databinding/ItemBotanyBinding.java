package taldevik.uior.semplice.it.presentation.botany.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import taldevik.uior.semplice.it.core.ui.imageview.ZoomableImageView;

import taldevik.uior.semplice.it.presentation.botany.R;

/**
 * Binding of item_botany: one plant page, its zoomable image above its description.
 */
@SuppressWarnings("unused")
public abstract class ItemBotanyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView plantDescription;

  @NonNull
  public final ZoomableImageView zoomableImageView;

  protected ItemBotanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView plantDescription, ZoomableImageView zoomableImageView) {
    // _localFieldCount is the number of observed fields. The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.plantDescription = plantDescription;
    this.zoomableImageView = zoomableImageView;
  }

  @NonNull
  public static ItemBotanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_botany, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBotanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_botany and binds it. The result is cast to ItemBotanyBinding, so the
    // layout must bind to this type.
    return ViewDataBinding.<ItemBotanyBinding>inflateInternal(inflater, R.layout.item_botany, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBotanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_botany, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBotanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no layout params from a container and is left detached.
    return ViewDataBinding.<ItemBotanyBinding>inflateInternal(inflater, R.layout.item_botany, null, false, component);
  }

  /**
   * The view must be the root of an item_botany layout, because the result is cast to this binding
   * type.
   */
  public static ItemBotanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBotanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBotanyBinding)bind(component, view, R.layout.item_botany);
  }
}
