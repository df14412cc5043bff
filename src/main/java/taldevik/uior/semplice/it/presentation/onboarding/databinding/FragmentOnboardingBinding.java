/*
 * Exposes the three views of the fragment_onboarding layout as fields and offers static factories
 * that produce a binding from a LayoutInflater or from an already inflated view. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call into ViewDataBinding with this layout's id. Because the class is abstract,
 * callers always receive an instance of a concrete subclass.
 */
package taldevik.uior.semplice.it.presentation.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import taldevik.uior.semplice.it.presentation.onboarding.R;

/**
 * Binding of fragment_onboarding: the background image and the container of the start button.
 */
@SuppressWarnings("unused")
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final ConstraintLayout fadeInViewContainer;

  @NonNull
  public final MaterialButton startButton;

  /**
   * Parameters follow the alphabetical order of the fields. A subclass maps each slot of its view
   * array into the matching parameter.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, ConstraintLayout fadeInViewContainer, MaterialButton startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.fadeInViewContainer = fadeInViewContainer;
    this.startButton = startButton;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to it. Either way,
    // the returned binding wraps the fragment_onboarding root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters, so the caller is left to attach and
    // size the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  /**
   * Unlike inflate, this needs a view that already holds this layout's tree; the deprecated
   * overload below casts the result.
   */
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a FragmentOnboardingBinding for this id. The
    // onboarding mapper does so only when the view's tag is layout/fragment_onboarding_0, and
    // throws otherwise.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
