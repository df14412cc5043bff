/*
 * Dagger members injector that sets the uiorPref field of MainActivity from a SharedPreferences
 * provider. create builds one, and each injectMembers call asks the provider once and hands the
 * result to injectUiorPref.
 */
package taldevik.uior.semplice.it;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<SharedPreferences> uiorPrefProvider;

    public MainActivity_MembersInjector(Provider<SharedPreferences> uiorPrefProvider) {
        this.uiorPrefProvider = uiorPrefProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MainActivity instance) {
        injectUiorPref(instance, this.uiorPrefProvider.get());
    }

    public static MembersInjector<MainActivity> create(Provider<SharedPreferences> uiorPrefProvider) {
        return new MainActivity_MembersInjector(uiorPrefProvider);
    }

    /**
     * Static, so the field can be set without an injector instance; it writes the field directly,
     * which therefore must be visible from this package.
     */
    public static void injectUiorPref(MainActivity instance, SharedPreferences uiorPref) {
        instance.uiorPref = uiorPref;
    }
}
