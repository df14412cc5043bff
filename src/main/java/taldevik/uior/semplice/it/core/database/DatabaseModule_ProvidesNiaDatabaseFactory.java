package taldevik.uior.semplice.it.core.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DatabaseModule.providesNiaDatabase: reads the application context from its provider on each get().
 */
public final class DatabaseModule_ProvidesNiaDatabaseFactory implements Factory<UiorDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesNiaDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UiorDatabase get() {
    return providesNiaDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesNiaDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesNiaDatabaseFactory(contextProvider);
  }

  public static UiorDatabase providesNiaDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesNiaDatabase(context));
  }
}
