package taldevik.uior.semplice.it.presentation.botany.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.botany.R;

/**
 * Binding of fragment_botany: the pager of plants with back button, counter and arrows.
 */
@SuppressWarnings("unused")
public abstract class FragmentBotanyBinding extends ViewDataBinding {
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
  public final AppCompatImageButton previousButton;

  protected FragmentBotanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ConstraintLayout bottomToolsBar, ViewPager2 imageViewPager, MaterialTextView imagesNumber, AppCompatImageButton nextButton, AppCompatImageButton previousButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomToolsBar = bottomToolsBar;
    this.imageViewPager = imageViewPager;
    this.imagesNumber = imagesNumber;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
  }

  @NonNull
  public static FragmentBotanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_botany, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBotanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBotanyBinding>inflateInternal(inflater, R.layout.fragment_botany, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBotanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_botany, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBotanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBotanyBinding>inflateInternal(inflater, R.layout.fragment_botany, null, false, component);
  }

  public static FragmentBotanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBotanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBotanyBinding)bind(component, view, R.layout.fragment_botany);
  }
}
