/*
 * Fills the uiorPref field of a TrailsListFragment with SharedPreferences from a stored provider.
 * injectMembers does the lookup, and the static injectUiorPref does the plain field assignment, so
 * it can also be called directly.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrailsListFragment_MembersInjector implements MembersInjector<TrailsListFragment> {
  private final Provider<SharedPreferences> uiorPrefProvider;

  public TrailsListFragment_MembersInjector(Provider<SharedPreferences> uiorPrefProvider) {
    this.uiorPrefProvider = uiorPrefProvider;
  }

  public static MembersInjector<TrailsListFragment> create(
      Provider<SharedPreferences> uiorPrefProvider) {
    return new TrailsListFragment_MembersInjector(uiorPrefProvider);
  }

  @Override
  public void injectMembers(TrailsListFragment instance) {
    injectUiorPref(instance, uiorPrefProvider.get());
  }

  public static void injectUiorPref(TrailsListFragment instance, SharedPreferences uiorPref) {
    // The field is written directly, so uiorPref has to be visible to this package.
    instance.uiorPref = uiorPref;
  }
}
