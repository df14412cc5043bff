/*
 * Exposes three ImageViews of tool_image_gallery_preview as fields. Every no-component inflate or
 * bind passes DataBindingUtil's default component to a deprecated overload. That overload asks
 * ViewDataBinding to create the generated Impl for this layout id.
 */
package taldevik.uior.semplice.it.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import taldevik.uior.semplice.it.core.ui.R;

/**
 * Binding of tool_image_gallery_preview: a large image beside two stacked ones, all children of one ConstraintLayout.
 */
@SuppressWarnings("unused")
public abstract class ToolImageGalleryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView galleryImage1;

  @NonNull
  public final ImageView galleryImage2;

  @NonNull
  public final ImageView galleryImage3;

  /**
   * Takes the views found by the Impl as galleryImage1, galleryImage2 and galleryImage3, in that
   * order. The local field count passed in is the number of observed fields.
   */
  protected ToolImageGalleryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView galleryImage1, ImageView galleryImage2, ImageView galleryImage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryImage1 = galleryImage1;
    this.galleryImage2 = galleryImage2;
    this.galleryImage3 = galleryImage3;
  }

  /**
   * Uses the app's default binding component, which declares no members.
   */
  @NonNull
  public static ToolImageGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tool_image_gallery_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ToolImageGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tool_image_gallery_preview and creates its binding; the view is attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ToolImageGalleryPreviewBinding>inflateInternal(inflater, R.layout.tool_image_gallery_preview, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params apply.
   */
  @NonNull
  public static ToolImageGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tool_image_gallery_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ToolImageGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolImageGalleryPreviewBinding>inflateInternal(inflater, R.layout.tool_image_gallery_preview, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ToolImageGalleryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ToolImageGalleryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from tool_image_gallery_preview, whose layout id selects
    // the binding class.
    return (ToolImageGalleryPreviewBinding)bind(component, view, R.layout.tool_image_gallery_preview);
  }
}
