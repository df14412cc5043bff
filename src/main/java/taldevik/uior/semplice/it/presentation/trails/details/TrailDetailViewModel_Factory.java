/*
 * Builds TrailDetailViewModel objects for Dagger by taking a TrailsRepository from a stored
 * provider and handing it to the view model's constructor.
 */
package taldevik.uior.semplice.it.presentation.trails.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import taldevik.uior.semplice.it.data.trails.repository.TrailsRepository;

public final class TrailDetailViewModel_Factory implements Factory<TrailDetailViewModel> {
  private final Provider<TrailsRepository> trailsRepositoryProvider;

  public TrailDetailViewModel_Factory(Provider<TrailsRepository> trailsRepositoryProvider) {
    this.trailsRepositoryProvider = trailsRepositoryProvider;
  }

  @Override
  public TrailDetailViewModel get() {
    // The repository is fetched on every call, so a new view model is built each time, and whether
    // these share one repository depends on the provider's scoping.
    return newInstance(trailsRepositoryProvider.get());
  }

  public static TrailDetailViewModel_Factory create(
      Provider<TrailsRepository> trailsRepositoryProvider) {
    return new TrailDetailViewModel_Factory(trailsRepositoryProvider);
  }

  public static TrailDetailViewModel newInstance(TrailsRepository trailsRepository) {
    return new TrailDetailViewModel(trailsRepository);
  }
}
