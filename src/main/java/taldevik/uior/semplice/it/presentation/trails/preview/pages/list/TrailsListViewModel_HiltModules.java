/*
 * Registers TrailsListViewModel with Hilt through two Dagger modules that both key on the view
 * model's class, so the binding and its key-set entry line up.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrailsListViewModel_HiltModules {
  private TrailsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to Hilt's map of ViewModel bindings under its class, so Hilt's view
     * model factory can build it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TrailsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrailsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrailsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
