/*
 * Dagger factory that builds SharedPreferences through SharedPreferencesModule. It reads the
 * context from the provider on each get() and rejects a null result.
 */
package taldevik.uior.semplice.it.core.common.sharedpreference.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import android.content.SharedPreferences;

/**
 * Dagger factory for SharedPreferencesModule.provideSharedPreference: reads the application context from its provider on each get().
 */
public final class SharedPreferencesModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideSharedPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Calls the provider on every get(); this factory does no caching itself.
    return provideSharedPreference(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferenceFactory create(Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreference(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideSharedPreference(context));
  }
}
