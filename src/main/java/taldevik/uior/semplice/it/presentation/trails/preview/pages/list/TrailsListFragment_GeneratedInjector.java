/*
 * Declares how a component injects fields into a TrailsListFragment.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list;

public interface TrailsListFragment_GeneratedInjector {
  void injectTrailsListFragment(TrailsListFragment trailsListFragment);
}
