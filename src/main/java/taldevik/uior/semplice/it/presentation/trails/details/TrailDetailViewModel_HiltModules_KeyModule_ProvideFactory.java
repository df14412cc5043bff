/*
 * Wraps KeyModule's constant true marker in a Dagger Factory of Boolean, with get and the static
 * provide both deferring to KeyModule.provide.
 */
package taldevik.uior.semplice.it.presentation.trails.details;

import dagger.internal.Factory;

public final class TrailDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrailDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrailDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared instance, which the JVM creates on the first use of create.
   */
  private static final class InstanceHolder {
    private static final TrailDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrailDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
