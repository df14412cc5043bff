/*
 * Each get call pulls an impl from implProvider and passes it through the module's
 * bindTrailsRepository, whose return value is what callers receive. create and the static bind
 * method let callers build the factory or perform the binding without going through get.
 */
package taldevik.uior.semplice.it.data.trails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taldevik.uior.semplice.it.data.trails.repository.TrailsRepository;
import taldevik.uior.semplice.it.data.trails.repository.TrailsRepositoryImpl;

/**
 * Dagger factory that hands out the TrailsRepositoryImpl from implProvider as TrailsRepository.
 */
public final class RepositoryModule_BindTrailsRepositoryFactory implements Factory<TrailsRepository> {
  private final RepositoryModule module;

  private final Provider<TrailsRepositoryImpl> implProvider;

  public RepositoryModule_BindTrailsRepositoryFactory(RepositoryModule module,
      Provider<TrailsRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TrailsRepository get() {
    // The impl is fetched at call time, so one factory can return different instances unless
    // implProvider is scoped.
    return bindTrailsRepository(module, implProvider.get());
  }

  public static RepositoryModule_BindTrailsRepositoryFactory create(RepositoryModule module,
      Provider<TrailsRepositoryImpl> implProvider) {
    return new RepositoryModule_BindTrailsRepositoryFactory(module, implProvider);
  }

  public static TrailsRepository bindTrailsRepository(RepositoryModule instance,
      TrailsRepositoryImpl impl) {
    // A null result from the module method is rejected here with an exception instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.bindTrailsRepository(impl));
  }
}
