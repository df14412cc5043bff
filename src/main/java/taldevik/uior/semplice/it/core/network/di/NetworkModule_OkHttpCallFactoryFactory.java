/*
 * Hands the injector the OkHttpClient built by NetworkModule.okHttpCallFactory. Both get and the
 * static helper delegate to that module method.
 */
package taldevik.uior.semplice.it.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_OkHttpCallFactoryFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_OkHttpCallFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call invokes the module method again, because this factory caches nothing itself.
    return okHttpCallFactory(module);
  }

  public static NetworkModule_OkHttpCallFactoryFactory create(NetworkModule module) {
    return new NetworkModule_OkHttpCallFactoryFactory(module);
  }

  public static OkHttpClient okHttpCallFactory(NetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.okHttpCallFactory());
  }
}
