/*
 * Declares how a component injects fields into a TrailsPreviewFragment.
 */
package taldevik.uior.semplice.it.presentation.trails.preview;

public interface TrailsPreviewFragment_GeneratedInjector {
  void injectTrailsPreviewFragment(TrailsPreviewFragment trailsPreviewFragment);
}
