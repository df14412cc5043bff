/*
 * Wraps KeyModule's constant true marker in a Dagger Factory of Boolean, with get and the static
 * provide both deferring to KeyModule.provide.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.map;

import dagger.internal.Factory;

public final class TrailsMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrailsMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrailsMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared instance, which the JVM creates on the first use of create.
   */
  private static final class InstanceHolder {
    private static final TrailsMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrailsMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
