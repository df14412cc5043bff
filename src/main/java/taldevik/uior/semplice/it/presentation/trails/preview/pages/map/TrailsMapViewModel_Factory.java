/*
 * Builds TrailsMapViewModel objects for Dagger from two providers, one for TrailsRepository and
 * one for PoiCategoriesRepository, and passes both results to the view model's constructor.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import taldevik.uior.semplice.it.data.poicategories.repository.PoiCategoriesRepository;
import taldevik.uior.semplice.it.data.trails.repository.TrailsRepository;

public final class TrailsMapViewModel_Factory implements Factory<TrailsMapViewModel> {
  private final Provider<TrailsRepository> trailsRepositoryProvider;

  private final Provider<PoiCategoriesRepository> poiCategoriesRepositoryProvider;

  public TrailsMapViewModel_Factory(Provider<TrailsRepository> trailsRepositoryProvider,
      Provider<PoiCategoriesRepository> poiCategoriesRepositoryProvider) {
    this.trailsRepositoryProvider = trailsRepositoryProvider;
    this.poiCategoriesRepositoryProvider = poiCategoriesRepositoryProvider;
  }

  @Override
  public TrailsMapViewModel get() {
    // Each call asks both providers again, the trails provider first and then the categories
    // provider, so every new view model gets whatever instances the providers' scopes yield.
    return newInstance(trailsRepositoryProvider.get(), poiCategoriesRepositoryProvider.get());
  }

  public static TrailsMapViewModel_Factory create(
      Provider<TrailsRepository> trailsRepositoryProvider,
      Provider<PoiCategoriesRepository> poiCategoriesRepositoryProvider) {
    return new TrailsMapViewModel_Factory(trailsRepositoryProvider, poiCategoriesRepositoryProvider);
  }

  /**
   * The argument order must match the TrailsMapViewModel constructor: the trails repository first,
   * then the categories repository.
   */
  public static TrailsMapViewModel newInstance(TrailsRepository trailsRepository,
      PoiCategoriesRepository poiCategoriesRepository) {
    return new TrailsMapViewModel(trailsRepository, poiCategoriesRepository);
  }
}
