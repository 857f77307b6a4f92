/*
 * Wraps the barcode products layout, a ConstraintLayout holding a description text, a RecyclerView
 * for the product list, and close and scan buttons. inflate goes through
 * R.layout.fragment_barcode_products and then bind. bind checks the four ids in order and stops
 * with a NullPointerException naming the first one not present. The RecyclerView is only
 * referenced here, so the caller must set its adapter and layout manager.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentBarcodeProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcodeProductsDescription;

  @NonNull
  public final RecyclerView barcodeProductsRecyclerView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final MaterialButton scan;

  private FragmentBarcodeProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barcodeProductsDescription,
      @NonNull RecyclerView barcodeProductsRecyclerView, @NonNull MaterialButton close,
      @NonNull MaterialButton scan) {
    this.rootView = rootView;
    this.barcodeProductsDescription = barcodeProductsDescription;
    this.barcodeProductsRecyclerView = barcodeProductsRecyclerView;
    this.close = close;
    this.scan = scan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when the caller asks to attach. That
    // way bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_barcode_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeProductsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it can still be read at the throw after a break.
    int id;
    missingId: {
      id = R.id.barcodeProductsDescription;
      TextView barcodeProductsDescription = rootView.findViewById(id);
      if (barcodeProductsDescription == null) {
        break missingId;
      }

      id = R.id.barcodeProductsRecyclerView;
      RecyclerView barcodeProductsRecyclerView = rootView.findViewById(id);
      if (barcodeProductsRecyclerView == null) {
        break missingId;
      }

      // The close and scan ids are also used by other layouts here. findViewById searches only
      // this root's subtree, so the match is always local to this tree.
      id = R.id.close;
      MaterialButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.scan;
      MaterialButton scan = rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }

      return new FragmentBarcodeProductsBinding((ConstraintLayout) rootView,
          barcodeProductsDescription, barcodeProductsRecyclerView, close, scan);
    }
    // getResourceName gives a qualified name, such as one ending in
    // id/barcodeProductsRecyclerView, for the message in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
