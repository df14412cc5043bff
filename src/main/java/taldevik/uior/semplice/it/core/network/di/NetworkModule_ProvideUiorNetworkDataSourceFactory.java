/*
 * Builds a UiorNetworkDataSource by resolving a RetrofitUiorNetwork from its provider and passing
 * it to NetworkModule.provideUiorNetworkDataSource. The static create and helper methods let other
 * code wire this up without calling get.
 */
package taldevik.uior.semplice.it.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taldevik.uior.semplice.it.core.network.UiorNetworkDataSource;
import taldevik.uior.semplice.it.core.network.retrofit.RetrofitUiorNetwork;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideUiorNetworkDataSourceFactory implements Factory<UiorNetworkDataSource> {
  private final NetworkModule module;

  private final Provider<RetrofitUiorNetwork> retrofitProvider;

  public NetworkModule_ProvideUiorNetworkDataSourceFactory(NetworkModule module,
      Provider<RetrofitUiorNetwork> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UiorNetworkDataSource get() {
    // The Retrofit dependency is resolved on every get call; whether that yields a fresh instance
    // depends on how the provider is scoped.
    return provideUiorNetworkDataSource(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUiorNetworkDataSourceFactory create(NetworkModule module,
      Provider<RetrofitUiorNetwork> retrofitProvider) {
    return new NetworkModule_ProvideUiorNetworkDataSourceFactory(module, retrofitProvider);
  }

  public static UiorNetworkDataSource provideUiorNetworkDataSource(NetworkModule instance,
      RetrofitUiorNetwork retrofit) {
    // A null result from the module method is turned into a NullPointerException here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUiorNetworkDataSource(retrofit));
  }
}
