/*
 * Binds the balance item layout: a FrameLayout root holding a CardView, a product image and three
 * texts. inflate builds the layout and hands the root to bind. bind finds the five children by id
 * in order, throws naming the first one missing, and otherwise returns a holder whose final fields
 * are all non-null. The parent-taking inflate overload lets a caller give each item its
 * container's layout params while leaving the attaching to that container.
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

public final class ItemBalanceBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot. The card is a separate child found by id, not the
   * root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView balanceCardView;

  /**
   * Exposed only as an ImageView; no image is loaded here.
   */
  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView saveAmountTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemBalanceBinding(@NonNull FrameLayout rootView, @NonNull CardView balanceCardView,
      @NonNull ImageView productImageView, @NonNull TextView saveAmountTextView,
      @NonNull TextView statusTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.balanceCardView = balanceCardView;
    this.productImageView = productImageView;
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
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a container can supply layout params and still add the view
    // itself later. With it true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The card is looked up first. A layout missing several views reports balanceCardView
      // whenever it is among them.
      id = R.id.balanceCardView;
      CardView balanceCardView = (CardView) rootView.findViewById(id);
      if (balanceCardView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = (ImageView) rootView.findViewById(id);
      if (productImageView == null) {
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

      // Every lookup passed. The root cast to FrameLayout throws a ClassCastException for any
      // other root type.
      return new ItemBalanceBinding((FrameLayout) rootView, balanceCardView, productImageView,
          saveAmountTextView, statusTextView, titleTextView);
    }
    // For example, a missing status text yields a message ending in id/statusTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
