/*
 * Gives typed access to the four child views of the item_referral layout, whose root is a
 * FrameLayout. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * child by id and throws on the first one that is absent, so any binding it returns has every
 * field non-null.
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

public final class ItemReferralBinding implements ViewBinding {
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

  private ItemReferralBinding(@NonNull FrameLayout rootView, @NonNull CardView balanceCardView,
      @NonNull TextView saveAmountTextView, @NonNull TextView statusTextView,
      @NonNull TextView titleTextView) {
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
  public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the returned view is the
    // layout's own root, not the parent. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id holding the id that failed and falls through to the throw. Checks run
    // in field order, so if statusTextView and titleTextView are both absent, only statusTextView
    // is named.
    missingId: {
      id = R.id.balanceCardView;
      CardView balanceCardView = (CardView) rootView.findViewById(id);
      if (balanceCardView == null) {
        break missingId;
      }

      id = R.id.saveAmountTextView;
      TextView saveAmountTextView = (TextView) rootView.findViewById(id);
      if (saveAmountTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = (TextView) rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemReferralBinding((FrameLayout) rootView, balanceCardView, saveAmountTextView,
          statusTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
