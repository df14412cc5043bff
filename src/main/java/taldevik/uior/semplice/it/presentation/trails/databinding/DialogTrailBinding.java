/*
 * Binds the dialog_trail layout without any variables, holding the root ConstraintLayout and five
 * child views that are looked up by id. inflate always inflates detached, adds the root to the
 * parent itself when asked, and then hands the root to bind. bind resolves each required child in
 * turn, and the first one that is missing ends the lookup with a NullPointerException naming that
 * resource. The root is also exposed as the dialog field, so dialog and getRoot return the same
 * object.
 */
package taldevik.uior.semplice.it.presentation.trails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import taldevik.uior.semplice.it.presentation.trails.R;

public final class DialogTrailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final MaterialTextView trailDescription;

  @NonNull
  public final AppCompatButton trailDetailsButton;

  @NonNull
  public final AppCompatImageView trailImage;

  @NonNull
  public final TextView trailTitle;

  private DialogTrailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull ConstraintLayout dialog,
      @NonNull MaterialTextView trailDescription, @NonNull AppCompatButton trailDetailsButton,
      @NonNull AppCompatImageView trailImage, @NonNull TextView trailTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialog = dialog;
    this.trailDescription = trailDescription;
    this.trailDetailsButton = trailDetailsButton;
    this.trailImage = trailImage;
    this.trailTitle = trailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root instead of the
    // parent; parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_trail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrailBinding bind(@NonNull View rootView) {
    // id keeps the last id that was looked up, so the code after the labeled block can name the
    // child that was missing.
    int id;
    // Any break skips the return and falls through to the error path below.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root itself is the dialog view; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout dialog = (ConstraintLayout) rootView;

      id = R.id.trailDescription;
      MaterialTextView trailDescription = ViewBindings.findChildViewById(rootView, id);
      if (trailDescription == null) {
        break missingId;
      }

      id = R.id.trailDetailsButton;
      AppCompatButton trailDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (trailDetailsButton == null) {
        break missingId;
      }

      id = R.id.trailImage;
      AppCompatImageView trailImage = ViewBindings.findChildViewById(rootView, id);
      if (trailImage == null) {
        break missingId;
      }

      id = R.id.trailTitle;
      TextView trailTitle = ViewBindings.findChildViewById(rootView, id);
      if (trailTitle == null) {
        break missingId;
      }

      return new DialogTrailBinding((ConstraintLayout) rootView, closeButton, dialog,
          trailDescription, trailDetailsButton, trailImage, trailTitle);
    }
    // This is reached only through a break. getResourceName turns the int id into its full
    // resource name, so a missing trailTitle produces a message ending in that name instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
