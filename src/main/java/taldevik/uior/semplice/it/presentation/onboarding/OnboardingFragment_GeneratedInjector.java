package taldevik.uior.semplice.it.presentation.onboarding;

import dagger.hilt.codegen.OriginatingElement;

/** Generated injector for {@link OnboardingFragment}. */
@OriginatingElement(topLevelClass = OnboardingFragment.class)
public interface OnboardingFragment_GeneratedInjector {
  /**
   * Injects the dependencies into {@code fragment} of type {@link OnboardingFragment}.
   */
  void injectOnboardingFragment(OnboardingFragment fragment);
}
