/*
 * Supplies typed handles to the six child views of the item_withdrawal layout: four TextViews, a
 * CardView and an ImageView under a FrameLayout root. inflate builds the layout, optionally adds
 * it to a parent, and hands the root to bind. bind resolves the six ids one after another. It
 * either returns a binding with all of them set or throws, naming the first one that is missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;

public final class ItemWithdrawalBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot returns it, typed as FrameLayout.
   */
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

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productTypeTextView;

  private ItemWithdrawalBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cashOutAmountTextView, @NonNull CardView cashOutCardView,
      @NonNull TextView cashOutStateTextView, @NonNull TextView cashOutTypeTextView,
      @NonNull ImageView productImageView, @NonNull TextView productTypeTextView) {
    this.rootView = rootView;
    this.cashOutAmountTextView = cashOutAmountTextView;
    this.cashOutCardView = cashOutCardView;
    this.cashOutStateTextView = cashOutStateTextView;
    this.cashOutTypeTextView = cashOutTypeTextView;
    this.productImageView = productImageView;
    this.productTypeTextView = productTypeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. Without a parent, the root's layout_ attributes are
    // not turned into layout params, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root; attaching through inflate itself
    // would return parent instead.
    View root = inflater.inflate(R.layout.item_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order matters only for the error message. id is overwritten before each lookup, so at a
    // break it holds the view that failed: productImageView, for example, if the first four were
    // found and it was not.
    missingId: {
      id = R.id.cashOutAmountTextView;
      TextView cashOutAmountTextView = (TextView) rootView.findViewById(id);
      if (cashOutAmountTextView == null) {
        break missingId;
      }

      id = R.id.cashOutCardView;
      CardView cashOutCardView = (CardView) rootView.findViewById(id);
      if (cashOutCardView == null) {
        break missingId;
      }

      id = R.id.cashOutStateTextView;
      TextView cashOutStateTextView = (TextView) rootView.findViewById(id);
      if (cashOutStateTextView == null) {
        break missingId;
      }

      id = R.id.cashOutTypeTextView;
      TextView cashOutTypeTextView = (TextView) rootView.findViewById(id);
      if (cashOutTypeTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = (ImageView) rootView.findViewById(id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productTypeTextView;
      TextView productTypeTextView = (TextView) rootView.findViewById(id);
      if (productTypeTextView == null) {
        break missingId;
      }

      return new ItemWithdrawalBinding((FrameLayout) rootView, cashOutAmountTextView,
          cashOutCardView, cashOutStateTextView, cashOutTypeTextView, productImageView,
          productTypeTextView);
    }
    // Builds the exception text from the resource name of the failed id, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
