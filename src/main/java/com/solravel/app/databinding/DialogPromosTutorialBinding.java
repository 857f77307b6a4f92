/*
 * Binds the dialog_promos_tutorial layout, which uses a RectangleOverlayView and, unlike the list
 * tutorial, has no separate tutorial container. bind() resolves description, next, overlayView and
 * skip in that order and stops at the first one not found.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;
import com.solravel.app.screen.main.tutorial.RectangleOverlayView;

/**
 * Binding for dialog_promos_tutorial: the rectangle overlay and the description and buttons above
 * it.
 */
public final class DialogPromosTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final RectangleOverlayView overlayView;

  @NonNull
  public final MaterialButton skip;

  private DialogPromosTutorialBinding(@NonNull FrameLayout rootView, @NonNull TextView description,
      @NonNull MaterialButton next, @NonNull RectangleOverlayView overlayView,
      @NonNull MaterialButton skip) {
    this.rootView = rootView;
    this.description = description;
    this.next = next;
    this.overlayView = overlayView;
    this.skip = skip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromosTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromosTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the dialog root; a requested attach
    // is done afterwards with addView.
    View root = inflater.inflate(R.layout.dialog_promos_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromosTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that failed; for
    // instance, a missing overlayView yields a message naming overlayView.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.overlayView;
      // Assigned to RectangleOverlayView, so a different view type under this ID throws
      // ClassCastException.
      RectangleOverlayView overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      return new DialogPromosTutorialBinding((FrameLayout) rootView, description, next, overlayView,
          skip);
    }
    // Reached only from a break; the NullPointerException carries the full resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
