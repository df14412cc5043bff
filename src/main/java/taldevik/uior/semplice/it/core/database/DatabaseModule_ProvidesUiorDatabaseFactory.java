/*
 * Dagger factory that builds UiorDatabase through DatabaseModule. It takes the context from the
 * provider on each get() and rejects a null database.
 */
package taldevik.uior.semplice.it.core.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DatabaseModule.providesUiorDatabase: reads the application context from its provider on each get().
 */
public final class DatabaseModule_ProvidesUiorDatabaseFactory implements Factory<UiorDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesUiorDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UiorDatabase get() {
    // Calls the module again on every get(); any single shared instance depends on how the
    // component scopes this binding.
    return providesUiorDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesUiorDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesUiorDatabaseFactory(contextProvider);
  }

  public static UiorDatabase providesUiorDatabase(Context context) {
    // Throws instead of returning a null database.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesUiorDatabase(context));
  }
}
