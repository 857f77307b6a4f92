/*
 * Exposes the minus and plus ImageViews and a value TextView from the view_family_input layout,
 * under a FrameLayout root. inflate builds that layout and passes its root to bind. bind resolves
 * the three ids in order and returns a binding only when all exist; otherwise it throws
 * NullPointerException with the missing id's resource name.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;

public final class ViewFamilyInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView valueTextView;

  private ViewFamilyInputBinding(@NonNull FrameLayout rootView, @NonNull ImageView minusButton,
      @NonNull ImageView plusButton, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFamilyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the call returns the FrameLayout root that bind expects;
    // if attachment is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.view_family_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFamilyInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup first stores its id, so a break leaves the failed one behind. For a tree
    // lacking plusButton, the message ends in id/plusButton and valueTextView is never checked.
    missingId: {
      id = R.id.minusButton;
      ImageView minusButton = (ImageView) rootView.findViewById(id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageView plusButton = (ImageView) rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = (TextView) rootView.findViewById(id);
      if (valueTextView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new ViewFamilyInputBinding((FrameLayout) rootView, minusButton, plusButton,
          valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
