/*
 * Binds the barcode product row: a ConstraintLayout root holding a DotFilledTextView for the name
 * and a TextView for the price. inflate creates the layout and passes its root to bind. bind looks
 * up the name and then the price, and throws naming the first id it cannot find.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;
import com.solravel.app.screen.main.barcode.utils.view.DotFilledTextView;

public final class ItemBarcodeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view under id name to DotFilledTextView, so a plain TextView there fails with a
   * ClassCastException.
   */
  @NonNull
  public final DotFilledTextView name;

  @NonNull
  public final TextView price;

  private ItemBarcodeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotFilledTextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarcodeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarcodeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the row root. With attachToParent true, the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_barcode_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarcodeProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The name is checked before the price, so a row missing both reports name.
      id = R.id.name;
      DotFilledTextView name = (DotFilledTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root cast throws if the row root is not a ConstraintLayout.
      return new ItemBarcodeProductBinding((ConstraintLayout) rootView, name, price);
    }
    // For example, a missing price view gives a message ending in id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
