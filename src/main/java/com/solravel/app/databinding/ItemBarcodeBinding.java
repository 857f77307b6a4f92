/*
 * Binds the barcode item layout: a FrameLayout root with a CardView and three texts. The field
 * names match those in the balance item binding, but this layout has no product image. inflate
 * builds the layout and passes the root to bind. bind checks the four ids in order and throws on
 * the first absent one, so a returned holder has no null field.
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

public final class ItemBarcodeBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot. bind casts the passed view to this type.
   */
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

  private ItemBarcodeBinding(@NonNull FrameLayout rootView, @NonNull CardView balanceCardView,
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
  public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always gets the layout root. Attaching by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The card is checked first, so it is the id reported when it is missing together with
      // others.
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

      // The root cast to FrameLayout throws a ClassCastException if the layout root has another
      // type.
      return new ItemBarcodeBinding((FrameLayout) rootView, balanceCardView, saveAmountTextView,
          statusTextView, titleTextView);
    }
    // For example, a missing title text gives a message ending in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
