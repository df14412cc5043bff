/*
 * Builds a TrailBookmarkDao for Dagger. get() takes a UiorDatabase from the injected provider and
 * passes it to the singleton DaosModule. checkNotNullFromProvides then turns a null DAO into an
 * immediate failure.
 */
package taldevik.uior.semplice.it.core.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taldevik.uior.semplice.it.core.database.dao.TrailBookmarkDao;

public final class DaosModule_ProvidesTrailBookmarkDaoFactory implements Factory<TrailBookmarkDao> {
  private final Provider<UiorDatabase> databaseProvider;

  public DaosModule_ProvidesTrailBookmarkDaoFactory(Provider<UiorDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TrailBookmarkDao get() {
    // The provider is asked again on every get(). Whether the same database comes back depends on
    // how that provider is scoped.
    return providesTrailBookmarkDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesTrailBookmarkDaoFactory create(
      Provider<UiorDatabase> databaseProvider) {
    return new DaosModule_ProvidesTrailBookmarkDaoFactory(databaseProvider);
  }

  public static TrailBookmarkDao providesTrailBookmarkDao(UiorDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesTrailBookmarkDao(database));
  }
}
