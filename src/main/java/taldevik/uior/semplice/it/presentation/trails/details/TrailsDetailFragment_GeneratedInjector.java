/*
 * Declares how a component injects fields into a TrailsDetailFragment.
 */
package taldevik.uior.semplice.it.presentation.trails.details;

public interface TrailsDetailFragment_GeneratedInjector {
  void injectTrailsDetailFragment(TrailsDetailFragment trailsDetailFragment);
}
