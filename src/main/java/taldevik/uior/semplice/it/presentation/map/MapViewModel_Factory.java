/*
 * Builds MapViewModel instances for Dagger from two repository providers. get() asks each provider
 * for a repository on every call and passes both to newInstance, so each call yields a new view
 * model; create only wraps the providers and resolves nothing.
 */
package taldevik.uior.semplice.it.presentation.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import taldevik.uior.semplice.it.data.map.repository.MapRepository;
import taldevik.uior.semplice.it.data.poicategories.repository.PoiCategoriesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<MapRepository> mapRepositoryProvider;

  private final Provider<PoiCategoriesRepository> poiCategoriesRepositoryProvider;

  public MapViewModel_Factory(Provider<MapRepository> mapRepositoryProvider,
      Provider<PoiCategoriesRepository> poiCategoriesRepositoryProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.poiCategoriesRepositoryProvider = poiCategoriesRepositoryProvider;
  }

  @Override
  public MapViewModel get() {
    // The map repository is requested before the categories repository, matching the constructor's
    // parameter order.
    return newInstance(mapRepositoryProvider.get(), poiCategoriesRepositoryProvider.get());
  }

  public static MapViewModel_Factory create(Provider<MapRepository> mapRepositoryProvider,
      Provider<PoiCategoriesRepository> poiCategoriesRepositoryProvider) {
    return new MapViewModel_Factory(mapRepositoryProvider, poiCategoriesRepositoryProvider);
  }

  // Callable without a factory when both repositories are already at hand.
  public static MapViewModel newInstance(MapRepository mapRepository,
      PoiCategoriesRepository poiCategoriesRepository) {
    return new MapViewModel(mapRepository, poiCategoriesRepository);
  }
}
