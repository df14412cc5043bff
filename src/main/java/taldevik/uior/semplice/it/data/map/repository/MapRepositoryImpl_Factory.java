/*
 * Builds a MapRepositoryImpl around whatever UiorNetworkDataSource the provider yields. get asks
 * the provider on each call and delegates to newInstance, which callers can also use directly with
 * a data source of their own.
 */
package taldevik.uior.semplice.it.data.map.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import taldevik.uior.semplice.it.core.network.UiorNetworkDataSource;

public final class MapRepositoryImpl_Factory implements Factory<MapRepositoryImpl> {
  private final Provider<UiorNetworkDataSource> apiServiceProvider;

  public MapRepositoryImpl_Factory(Provider<UiorNetworkDataSource> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MapRepositoryImpl get() {
    // A data source is requested per call; any sharing comes from the provider's scope.
    return newInstance(apiServiceProvider.get());
  }

  public static MapRepositoryImpl_Factory create(
      Provider<UiorNetworkDataSource> apiServiceProvider) {
    return new MapRepositoryImpl_Factory(apiServiceProvider);
  }

  public static MapRepositoryImpl newInstance(UiorNetworkDataSource apiService) {
    return new MapRepositoryImpl(apiService);
  }
}
