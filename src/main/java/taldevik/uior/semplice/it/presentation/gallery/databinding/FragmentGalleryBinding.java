/*
 * Declares the view fields of the gallery fragment layout and the static entry points that either
 * inflate that layout or bind a view already inflated from it, returning this abstract type. The
 * concrete instance comes from the data binding library's inflateInternal and bind calls, which
 * look up the binder for R.layout.fragment_gallery; that subclass's constructor then fills the
 * final view fields once. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * and delegate to the overload that takes one.
 */
package taldevik.uior.semplice.it.presentation.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.gallery.R;

@SuppressWarnings("unused")
public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout bottomToolsBar;

  @NonNull
  public final ViewPager2 imageViewPager;

  @NonNull
  public final MaterialTextView imagesNumber;

  @NonNull
  public final AppCompatImageButton nextButton;

  @NonNull
  public final ConstraintLayout nextContainer;

  @NonNull
  public final AppCompatImageButton previousButton;

  @NonNull
  public final ConstraintLayout previousContainer;

  @NonNull
  public final ConstraintLayout topToolsBar;

  /**
   * Takes the nine views already found by the subclass and stores them, handing _localFieldCount
   * to ViewDataBinding unchanged; every field is final, so the views cannot be swapped after
   * construction.
   */
  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ConstraintLayout bottomToolsBar, ViewPager2 imageViewPager,
      MaterialTextView imagesNumber, AppCompatImageButton nextButton,
      ConstraintLayout nextContainer, AppCompatImageButton previousButton,
      ConstraintLayout previousContainer, ConstraintLayout topToolsBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomToolsBar = bottomToolsBar;
    this.imageViewPager = imageViewPager;
    this.imagesNumber = imagesNumber;
    this.nextButton = nextButton;
    this.nextContainer = nextContainer;
    this.previousButton = previousButton;
    this.previousContainer = previousContainer;
    this.topToolsBar = topToolsBar;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and the view stays unattached.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_gallery; the cast relies on this layout id
    // selecting this layout's binder.
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}
