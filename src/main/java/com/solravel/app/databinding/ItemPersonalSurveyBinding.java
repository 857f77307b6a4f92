/*
 * Binds item_personal_survey: a card plus title, status and save-amount texts inside a FrameLayout
 * root. bind runs one findViewById per id in a fixed order and stops at the first null, turning it
 * into an exception that names that id. Only when all four views are found is the root cast and
 * the binding built.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;

public final class ItemPersonalSurveyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView balanceCardView;

  @NonNull
  public final TextView saveAmountTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemPersonalSurveyBinding(@NonNull FrameLayout rootView,
      @NonNull CardView balanceCardView, @NonNull TextView saveAmountTextView,
      @NonNull TextView statusTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.balanceCardView = balanceCardView;
    this.saveAmountTextView = saveAmountTextView;
    this.statusTextView = statusTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // inflater from attaching; attachment, when requested, is the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalSurveyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: with only titleTextView absent, the first three checks pass, id ends as
    // R.id.titleTextView, and the break sends that id to getResourceName for the message.
    missingId: {
      id = R.id.balanceCardView;
      CardView balanceCardView = rootView.findViewById(id);
      if (balanceCardView == null) {
        break missingId;
      }

      id = R.id.saveAmountTextView;
      TextView saveAmountTextView = rootView.findViewById(id);
      if (saveAmountTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a wrongly typed root surfaces as ClassCastException
      // only once every child has been found.
      return new ItemPersonalSurveyBinding((FrameLayout) rootView, balanceCardView,
          saveAmountTextView, statusTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
