/*
 * Binds the survey success layout: a FrameLayout root with a close button and two TextViews,
 * description and productReward. Both inflate overloads end in bind, which checks close,
 * description and productReward in that order and builds the binding only when all three are
 * found.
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

public final class FragmentPersonalSurveySuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView productReward;

  private FragmentPersonalSurveySuccessBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton close, @NonNull TextView description,
      @NonNull TextView productReward) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.productReward = productReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalSurveySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalSurveySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The explicit addView below does the attaching, so a
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_survey_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalSurveySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return, so control falls through to the error path
    // with id set to the absent view. Example: if close and description are found but
    // productReward is missing, id is R.id.productReward.
    missingId: {
      id = R.id.close;
      MaterialButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.productReward;
      TextView productReward = rootView.findViewById(id);
      if (productReward == null) {
        break missingId;
      }

      return new FragmentPersonalSurveySuccessBinding((FrameLayout) rootView, close, description,
          productReward);
    }
    // getResourceName renders the ID as its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
