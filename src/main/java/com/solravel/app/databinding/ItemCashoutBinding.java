/*
 * Binds the four views of the item_cashout layout to final fields: a card and the amount, state
 * and type texts. Either inflate path ends in bind, which checks the ids one at a time in a fixed
 * order and throws on the first one absent. Only after all four are found is the root cast to
 * FrameLayout and the binding built.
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

public final class ItemCashoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cashOutAmountTextView;

  @NonNull
  public final CardView cashOutCardView;

  @NonNull
  public final TextView cashOutStateTextView;

  @NonNull
  public final TextView cashOutTypeTextView;

  private ItemCashoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cashOutAmountTextView, @NonNull CardView cashOutCardView,
      @NonNull TextView cashOutStateTextView, @NonNull TextView cashOutTypeTextView) {
    this.rootView = rootView;
    this.cashOutAmountTextView = cashOutAmountTextView;
    this.cashOutCardView = cashOutCardView;
    this.cashOutStateTextView = cashOutStateTextView;
    this.cashOutTypeTextView = cashOutTypeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form yields a detached root; the caller is responsible for adding getRoot()
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cashout, parent, false);
    // addView runs before bind, so bind searches the same tree whether or not the root was
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // The order of lookups decides which id the error names: if both cashOutCardView and
    // cashOutTypeTextView are absent, the message reports cashOutCardView because its check runs
    // first and the block is left there.
    missingId: {
      id = R.id.cashOutAmountTextView;
      TextView cashOutAmountTextView = rootView.findViewById(id);
      if (cashOutAmountTextView == null) {
        break missingId;
      }

      id = R.id.cashOutCardView;
      CardView cashOutCardView = rootView.findViewById(id);
      if (cashOutCardView == null) {
        break missingId;
      }

      id = R.id.cashOutStateTextView;
      TextView cashOutStateTextView = rootView.findViewById(id);
      if (cashOutStateTextView == null) {
        break missingId;
      }

      id = R.id.cashOutTypeTextView;
      TextView cashOutTypeTextView = rootView.findViewById(id);
      if (cashOutTypeTextView == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a FrameLayout
      // fails with ClassCastException instead of the missing-view error.
      return new ItemCashoutBinding((FrameLayout) rootView, cashOutAmountTextView, cashOutCardView,
          cashOutStateTextView, cashOutTypeTextView);
    }
    // Reached only by a break. The message carries the full resource name, in the form
    // "com.solravel.app:id/cashOutCardView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
