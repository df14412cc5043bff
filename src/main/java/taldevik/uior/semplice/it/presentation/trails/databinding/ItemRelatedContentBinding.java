/*
 * Holds typed references to the five views of the item_related_content layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument forwards to a deprecated sibling, passing DataBindingUtil's
 * default component. Those siblings hand the layout id to ViewDataBinding, which picks the
 * concrete binding for that layout. The fields are final and set once by the subclass constructor,
 * so they keep the same views for the life of the binding.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.R;

public abstract class ItemRelatedContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView openImage;

  @NonNull
  public final AppCompatImageView relatedContentImage;

  @NonNull
  public final ConstraintLayout relatedContentItemContainer;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * _localFieldCount is how many observable objects the subclass tracks, and the subclass passes 0
   * because nothing in this layout is observed. Each view argument is stored unchanged into its
   * matching final field.
   */
  protected ItemRelatedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView descriptionTextView, AppCompatImageView openImage,
      AppCompatImageView relatedContentImage, ConstraintLayout relatedContentItemContainer,
      MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.openImage = openImage;
    this.relatedContentImage = relatedContentImage;
    this.relatedContentItemContainer = relatedContentItemContainer;
    this.titleTextView = titleTextView;
  }

  /**
   * Inflates a new item_related_content tree and adds it to root only when attachToRoot is true.
   * With a null root, the layout's own layout params are not resolved against a parent.
   */
  @NonNull
  public static ItemRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the typed binding without a cast.
    return ViewDataBinding.<ItemRelatedContentBinding>inflateInternal(inflater, R.layout.item_related_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ItemRelatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the tree is created detached.
    return ViewDataBinding.<ItemRelatedContentBinding>inflateInternal(inflater, R.layout.item_related_content, null, false, component);
  }

  /**
   * Precondition: view must be the root of a tree inflated from item_related_content. This
   * overload wraps that tree instead of creating a new one.
   */
  public static ItemRelatedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelatedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is untyped, so it is cast to this layout's binding type.
    return (ItemRelatedContentBinding)bind(component, view, R.layout.item_related_content);
  }
}
