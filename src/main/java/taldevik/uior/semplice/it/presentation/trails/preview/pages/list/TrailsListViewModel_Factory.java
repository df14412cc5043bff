/*
 * Builds TrailsListViewModel objects for Dagger by taking a TrailsRepository from a stored
 * provider and handing it to the view model's constructor.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import taldevik.uior.semplice.it.data.trails.repository.TrailsRepository;

public final class TrailsListViewModel_Factory implements Factory<TrailsListViewModel> {
  private final Provider<TrailsRepository> trailsRepositoryProvider;

  public TrailsListViewModel_Factory(Provider<TrailsRepository> trailsRepositoryProvider) {
    this.trailsRepositoryProvider = trailsRepositoryProvider;
  }

  @Override
  public TrailsListViewModel get() {
    // The repository is fetched on every call, so a new view model is built each time, and whether
    // these share one repository depends on the provider's scoping.
    return newInstance(trailsRepositoryProvider.get());
  }

  public static TrailsListViewModel_Factory create(
      Provider<TrailsRepository> trailsRepositoryProvider) {
    return new TrailsListViewModel_Factory(trailsRepositoryProvider);
  }

  public static TrailsListViewModel newInstance(TrailsRepository trailsRepository) {
    return new TrailsListViewModel(trailsRepository);
  }
}
