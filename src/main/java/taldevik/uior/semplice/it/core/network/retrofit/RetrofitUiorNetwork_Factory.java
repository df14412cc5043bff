/*
 * Creates RetrofitUiorNetwork objects by pulling an OkHttpClient from the injected provider and
 * calling the constructor directly.
 */
package taldevik.uior.semplice.it.core.network.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RetrofitUiorNetwork_Factory implements Factory<RetrofitUiorNetwork> {
  private final Provider<OkHttpClient> okhttpCallFactoryProvider;

  public RetrofitUiorNetwork_Factory(Provider<OkHttpClient> okhttpCallFactoryProvider) {
    this.okhttpCallFactoryProvider = okhttpCallFactoryProvider;
  }

  @Override
  public RetrofitUiorNetwork get() {
    // Each get call builds a new RetrofitUiorNetwork around whatever client the provider returns
    // at that moment.
    return newInstance(okhttpCallFactoryProvider.get());
  }

  public static RetrofitUiorNetwork_Factory create(Provider<OkHttpClient> okhttpCallFactoryProvider) {
    return new RetrofitUiorNetwork_Factory(okhttpCallFactoryProvider);
  }

  // The static helper skips the provider, so a caller that already holds a client can construct
  // the network object directly.
  public static RetrofitUiorNetwork newInstance(OkHttpClient okhttpCallFactory) {
    return new RetrofitUiorNetwork(okhttpCallFactory);
  }
}
