/*
 * Holds typed references to the six child views of the fragment_scan_success layout (two buttons,
 * an image and three text views) along with the ConstraintLayout root. inflate loads the layout
 * and hands its root to bind, and bind can also be called on its own for a view that already
 * contains the layout. bind finds each child by id and either returns a complete binding or throws
 * for the first absent id, so a caller never receives a partly filled instance.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentScanSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialButton inviteButton;

  @NonNull
  public final TextView successAmountTextView;

  @NonNull
  public final ImageView successImageView;

  @NonNull
  public final TextView successTextView;

  @NonNull
  public final TextView successTitleTextView;

  private FragmentScanSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull MaterialButton inviteButton,
      @NonNull TextView successAmountTextView, @NonNull ImageView successImageView,
      @NonNull TextView successTextView, @NonNull TextView successTitleTextView) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.inviteButton = inviteButton;
    this.successAmountTextView = successAmountTextView;
    this.successImageView = successImageView;
    this.successTextView = successTextView;
    this.successTitleTextView = successTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and left for the caller to place
    // in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, and attaching is done explicitly below
    // with addView.
    View root = inflater.inflate(R.layout.fragment_scan_success, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one that returns null leaves the block with id still
    // set to that view's id.
    missingId: {
      id = R.id.doneButton;
      MaterialButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      MaterialButton inviteButton = rootView.findViewById(id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.successAmountTextView;
      TextView successAmountTextView = rootView.findViewById(id);
      if (successAmountTextView == null) {
        break missingId;
      }

      id = R.id.successImageView;
      ImageView successImageView = rootView.findViewById(id);
      if (successImageView == null) {
        break missingId;
      }

      id = R.id.successTextView;
      TextView successTextView = rootView.findViewById(id);
      if (successTextView == null) {
        break missingId;
      }

      id = R.id.successTitleTextView;
      TextView successTitleTextView = rootView.findViewById(id);
      if (successTitleTextView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a view whose root is of another type
      // fails with ClassCastException.
      return new FragmentScanSuccessBinding((ConstraintLayout) rootView, doneButton, inviteButton,
          successAmountTextView, successImageView, successTextView, successTitleTextView);
    }
    // Reached only after a break. The missing id is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
