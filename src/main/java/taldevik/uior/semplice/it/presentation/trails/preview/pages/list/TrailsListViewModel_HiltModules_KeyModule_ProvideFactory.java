/*
 * Wraps KeyModule's constant true marker in a Dagger Factory of Boolean, with get and the static
 * provide both deferring to KeyModule.provide.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list;

import dagger.internal.Factory;

public final class TrailsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrailsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrailsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared instance, which the JVM creates on the first use of create.
   */
  private static final class InstanceHolder {
    private static final TrailsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrailsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
