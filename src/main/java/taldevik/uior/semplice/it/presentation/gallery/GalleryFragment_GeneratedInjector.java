package taldevik.uior.semplice.it.presentation.gallery;

import dagger.hilt.codegen.OriginatingElement;

/** Generated injector for {@link GalleryFragment}. */
@OriginatingElement(topLevelClass = GalleryFragment.class)
public interface GalleryFragment_GeneratedInjector {
  /**
   * Injects the dependencies into {@code fragment} of type {@link GalleryFragment}.
   */
  void injectGalleryFragment(GalleryFragment fragment);
}
