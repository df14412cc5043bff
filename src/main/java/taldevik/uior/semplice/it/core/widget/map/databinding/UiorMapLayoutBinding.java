/*
 * Inflates the uior_map_layout resource and exposes typed references to three of its children: a
 * FrameLayout for accessible markers, a UiorMapView and a UiorMapButtonsOverlay. Both inflate
 * overloads end in bind, which finds each child by id and builds the binding only when all three
 * are present. If one is missing, bind throws instead. The root view is kept private and returned
 * by getRoot.
 */
package taldevik.uior.semplice.it.core.widget.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taldevik.uior.semplice.it.core.widget.map.R;
import taldevik.uior.semplice.it.widget.map.UiorMapView;
import taldevik.uior.semplice.it.widget.map.tools.UiorMapButtonsOverlay;

public final class UiorMapLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout accessibleMarkersFrame;

  @NonNull
  public final UiorMapView map;

  @NonNull
  public final UiorMapButtonsOverlay mapButtonsOverlay;

  private UiorMapLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accessibleMarkersFrame, @NonNull UiorMapView map,
      @NonNull UiorMapButtonsOverlay mapButtonsOverlay) {
    this.rootView = rootView;
    this.accessibleMarkersFrame = accessibleMarkersFrame;
    this.map = map;
    this.mapButtonsOverlay = mapButtonsOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiorMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiorMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, so attaching happens only
    // through the addView below. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.uior_map_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiorMapLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any null lookup breaks out of this labeled block, while full success returns from inside it,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.accessibleMarkersFrame;
      FrameLayout accessibleMarkersFrame = ViewBindings.findChildViewById(rootView, id);
      if (accessibleMarkersFrame == null) {
        break missingId;
      }

      id = R.id.map;
      UiorMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapButtonsOverlay;
      UiorMapButtonsOverlay mapButtonsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonsOverlay == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException.
      return new UiorMapLayoutBinding((FrameLayout) rootView, accessibleMarkersFrame, map,
          mapButtonsOverlay);
    }
    // getResourceName turns the numeric id of the first missing child into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
