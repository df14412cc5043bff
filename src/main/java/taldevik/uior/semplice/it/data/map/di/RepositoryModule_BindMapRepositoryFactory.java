/*
 * Supplies a MapRepository by taking a MapRepositoryImpl from implProvider on each get and passing
 * it through the module's bindMapRepository. The static bindMapRepository serves callers that
 * already hold both objects, and create is a shortcut for the constructor.
 */
package taldevik.uior.semplice.it.data.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taldevik.uior.semplice.it.data.map.repository.MapRepository;
import taldevik.uior.semplice.it.data.map.repository.MapRepositoryImpl;

public final class RepositoryModule_BindMapRepositoryFactory implements Factory<MapRepository> {
  private final RepositoryModule module;

  private final Provider<MapRepositoryImpl> implProvider;

  public RepositoryModule_BindMapRepositoryFactory(RepositoryModule module,
      Provider<MapRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MapRepository get() {
    // A new impl is requested on every call; whether it is shared depends on how implProvider is
    // scoped.
    return bindMapRepository(module, implProvider.get());
  }

  public static RepositoryModule_BindMapRepositoryFactory create(RepositoryModule module,
      Provider<MapRepositoryImpl> implProvider) {
    return new RepositoryModule_BindMapRepositoryFactory(module, implProvider);
  }

  public static MapRepository bindMapRepository(RepositoryModule instance,
      MapRepositoryImpl impl) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.bindMapRepository(impl));
  }
}
