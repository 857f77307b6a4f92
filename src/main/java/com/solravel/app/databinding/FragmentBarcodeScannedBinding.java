/*
 * Binds the scanned-product layout, a FrameLayout root with a close button, a description, an
 * image, and product and total reward texts. inflate builds R.layout.fragment_barcode_scanned and
 * passes the root to bind. bind checks five ids in a fixed order and returns a holder only when
 * all of them exist. Otherwise it throws a NullPointerException with the resource name of the
 * first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentBarcodeScannedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final TextView description;

  /**
   * This ImageView is the one view this binding has beyond the set in the scan success binding.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView productReward;

  @NonNull
  public final TextView totalReward;

  /**
   * The arguments match the field order; bind fills them from its locals once every lookup has
   * passed.
   */
  private FragmentBarcodeScannedBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton close, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView productReward, @NonNull TextView totalReward) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.image = image;
    this.productReward = productReward;
    this.totalReward = totalReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeScannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeScannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_barcode_scanned, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeScannedBinding bind(@NonNull View rootView) {
    int id;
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

      // Example: if close and description resolve but image does not, the break leaves id at
      // R.id.image, and the reward lookups after it never run.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.productReward;
      TextView productReward = rootView.findViewById(id);
      if (productReward == null) {
        break missingId;
      }

      id = R.id.totalReward;
      TextView totalReward = rootView.findViewById(id);
      if (totalReward == null) {
        break missingId;
      }

      // The cast to FrameLayout can throw ClassCastException even though every child was found.
      return new FragmentBarcodeScannedBinding((FrameLayout) rootView, close, description, image,
          productReward, totalReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
