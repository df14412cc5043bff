package taldevik.uior.semplice.it.data.poicategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taldevik.uior.semplice.it.data.poicategories.repository.PoiCategoriesRepository;
import taldevik.uior.semplice.it.data.poicategories.repository.PoiCategoriesRepositoryImpl;

/**
 * Dagger factory that hands out the PoiCategoriesRepositoryImpl from implProvider as PoiCategoriesRepository.
 */
public final class RepositoryModule_BindPoiCategoriesRepositoryFactory implements Factory<PoiCategoriesRepository> {
  private final RepositoryModule module;

  private final Provider<PoiCategoriesRepositoryImpl> implProvider;

  public RepositoryModule_BindPoiCategoriesRepositoryFactory(RepositoryModule module,
      Provider<PoiCategoriesRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PoiCategoriesRepository get() {
    return bindPoiCategoriesRepository(module, implProvider.get());
  }

  public static RepositoryModule_BindPoiCategoriesRepositoryFactory create(RepositoryModule module,
      Provider<PoiCategoriesRepositoryImpl> implProvider) {
    return new RepositoryModule_BindPoiCategoriesRepositoryFactory(module, implProvider);
  }

  public static PoiCategoriesRepository bindPoiCategoriesRepository(RepositoryModule instance,
      PoiCategoriesRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.bindPoiCategoriesRepository(impl));
  }
}
