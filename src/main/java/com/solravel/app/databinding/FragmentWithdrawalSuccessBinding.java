/*
 * Binds the withdrawal success layout to typed fields: a done button, an image and two texts under
 * a ConstraintLayout root. The inflate overloads build the layout and pass it to bind. bind checks
 * the four ids in order and returns a filled holder or throws, naming the first missing id. Fields
 * are final and set only through the private constructor.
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

public final class FragmentWithdrawalSuccessBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind requires the passed view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  /**
   * The image is looked up only as an ImageView; this class sets no drawable on it.
   */
  @NonNull
  public final ImageView successImageView;

  @NonNull
  public final TextView successTextView;

  @NonNull
  public final TextView successTitleTextView;

  /**
   * Only bind calls this constructor, after every view was found, so no field is ever null.
   */
  private FragmentWithdrawalSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull ImageView successImageView,
      @NonNull TextView successTextView, @NonNull TextView successTitleTextView) {
    this.rootView = rootView;
    this.doneButton = doneButton;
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
  public static FragmentWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind always receives the layout root.
    // Attaching is done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdrawal_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // doneButton is checked first, so it is the id reported when it is missing along with
      // others.
      id = R.id.doneButton;
      MaterialButton doneButton = (MaterialButton) rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.successImageView;
      ImageView successImageView = (ImageView) rootView.findViewById(id);
      if (successImageView == null) {
        break missingId;
      }

      id = R.id.successTextView;
      TextView successTextView = (TextView) rootView.findViewById(id);
      if (successTextView == null) {
        break missingId;
      }

      id = R.id.successTitleTextView;
      TextView successTitleTextView = (TextView) rootView.findViewById(id);
      if (successTitleTextView == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentWithdrawalSuccessBinding((ConstraintLayout) rootView, doneButton,
          successImageView, successTextView, successTitleTextView);
    }
    // For example, a missing title text gives a message ending in id/successTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
