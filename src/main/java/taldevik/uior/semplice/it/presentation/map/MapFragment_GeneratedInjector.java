package taldevik.uior.semplice.it.presentation.map;

import dagger.hilt.codegen.OriginatingElement;

/** Generated injector for {@link MapFragment}. */
@OriginatingElement(topLevelClass = MapFragment.class)
public interface MapFragment_GeneratedInjector {
  /**
   * Injects the dependencies into {@code fragment} of type {@link MapFragment}.
   */
  void injectMapFragment(MapFragment fragment);
}
