/*
 * Wraps the inflated landing layout. inflate() creates the view tree and passes it to bind(),
 * which looks up the container and the included progress bar by ID and wraps the include in its
 * own ProgressBarBinding. A missing view stops bind() with a NullPointerException naming the
 * absent ID, so a layout edit that drops or renames these IDs fails at bind time.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;

/**
 * Binding for activity_landing: the fragment host and the shared progress bar, included from
 * progress_bar.
 */
public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBarBinding progressBarInclude;

  private ActivityLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressBarBinding progressBarInclude) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progressBarInclude = progressBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, while still
    // applying the parent's layout params; the root is then added by hand if requested.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still naming
    // the view that was missing.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBarInclude;
      View progressBarInclude = rootView.findViewById(id);
      if (progressBarInclude == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

      return new ActivityLandingBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_progressBarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
