/*
 * Binds the dialog_my_list_tutorial layout: bind() locates the description, next button, circle
 * overlay, skip button and tutorial container in that order, then builds the binding around a
 * FrameLayout root. Any lookup that returns null ends the search and throws NullPointerException
 * naming that ID.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;
import com.solravel.app.screen.main.tutorial.CircleOverlayView;

/**
 * Binding for dialog_my_list_tutorial: the circle overlay and the description and buttons above
 * it.
 */
public final class DialogMyListTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final CircleOverlayView overlayView;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final LinearLayout tutorialLayout;

  private DialogMyListTutorialBinding(@NonNull FrameLayout rootView, @NonNull TextView description,
      @NonNull MaterialButton next, @NonNull CircleOverlayView overlayView,
      @NonNull MaterialButton skip, @NonNull LinearLayout tutorialLayout) {
    this.rootView = rootView;
    this.description = description;
    this.next = next;
    this.overlayView = overlayView;
    this.skip = skip;
    this.tutorialLayout = tutorialLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyListTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyListTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root; with attachToParent true, that
    // root is added to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.dialog_my_list_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyListTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported: if both next and skip are absent, id is R.id.next
    // when the block breaks, so the message names next.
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
      // Looked up as the CircleOverlayView type; a view of another type under this ID would fail
      // the implicit cast from findViewById with ClassCastException.
      CircleOverlayView overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tutorialLayout;
      LinearLayout tutorialLayout = rootView.findViewById(id);
      if (tutorialLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one.
      return new DialogMyListTutorialBinding((FrameLayout) rootView, description, next, overlayView,
          skip, tutorialLayout);
    }
    // Turns the numeric ID into its resource name, for example package:id/tutorialLayout when that
    // container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
