/*
 * Wraps the zoom_controller_overlay layout, whose root is a LinearLayout, and exposes its four
 * image buttons: follow user position, go to user position, zoom in and zoom out. Both inflate
 * overloads create the root unattached, optionally add it to a parent, and then call bind. bind
 * looks the buttons up in a fixed order and builds the binding only when all four exist. A missing
 * button stops the search at that point and raises a NullPointerException that names the button's
 * id.
 */
package taldevik.uior.semplice.it.core.widget.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taldevik.uior.semplice.it.core.widget.map.R;

public final class ZoomControllerOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton followUserPositionButton;

  @NonNull
  public final AppCompatImageButton goToUserPositionButton;

  @NonNull
  public final AppCompatImageButton zoomInButton;

  @NonNull
  public final AppCompatImageButton zoomOutButton;

  private ZoomControllerOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton followUserPositionButton,
      @NonNull AppCompatImageButton goToUserPositionButton,
      @NonNull AppCompatImageButton zoomInButton, @NonNull AppCompatImageButton zoomOutButton) {
    this.rootView = rootView;
    this.followUserPositionButton = followUserPositionButton;
    this.goToUserPositionButton = goToUserPositionButton;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomControllerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomControllerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent is honoured only by the explicit addView
    // below, after the parent has supplied layout params.
    View root = inflater.inflate(R.layout.zoom_controller_overlay, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers asking for attachment must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomControllerOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Null checks exit this block early, and only the successful path returns from inside it.
    // Reaching the lines after the block therefore always means a button was not found.
    missingId: {
      // Lookups run in this order, so when several buttons are missing only the first one, the
      // follow button, is reported.
      id = R.id.followUserPositionButton;
      AppCompatImageButton followUserPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (followUserPositionButton == null) {
        break missingId;
      }

      id = R.id.goToUserPositionButton;
      AppCompatImageButton goToUserPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (goToUserPositionButton == null) {
        break missingId;
      }

      id = R.id.zoomInButton;
      AppCompatImageButton zoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoomOutButton;
      AppCompatImageButton zoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ZoomControllerOverlayBinding((LinearLayout) rootView, followUserPositionButton,
          goToUserPositionButton, zoomInButton, zoomOutButton);
    }
    // id still holds the id of the lookup that failed, and it is turned into its resource name for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
