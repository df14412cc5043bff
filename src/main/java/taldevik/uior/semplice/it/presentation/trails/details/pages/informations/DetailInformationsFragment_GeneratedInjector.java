/*
 * Declares how a component injects fields into a DetailInformationsFragment.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.informations;

public interface DetailInformationsFragment_GeneratedInjector {
  void injectDetailInformationsFragment(DetailInformationsFragment detailInformationsFragment);
}
