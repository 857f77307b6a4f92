/*
 * Holds the views of the scan success layout: a close button, a description and two reward texts
 * inside a FrameLayout root. inflate produces the tree from R.layout.fragment_barcode_scan_success
 * and hands it to bind. bind needs all four ids to resolve before it builds the holder, and
 * otherwise throws with the first id that did not resolve.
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

public final class FragmentBarcodeScanSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final TextView description;

  /**
   * productReward and totalReward are separate TextViews. This class fills neither, so callers
   * format both values.
   */
  @NonNull
  public final TextView productReward;

  @NonNull
  public final TextView totalReward;

  private FragmentBarcodeScanSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton close, @NonNull TextView description,
      @NonNull TextView productReward, @NonNull TextView totalReward) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.productReward = productReward;
    this.totalReward = totalReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeScanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning bind(root) instead of the inflater's result keeps the layout root, not the parent,
    // as getRoot.
    View root = inflater.inflate(R.layout.fragment_barcode_scan_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeScanSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is close, description, productReward, totalReward, so a layout that lacks both
      // reward texts reports productReward.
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

      id = R.id.totalReward;
      TextView totalReward = rootView.findViewById(id);
      if (totalReward == null) {
        break missingId;
      }

      return new FragmentBarcodeScanSuccessBinding((FrameLayout) rootView, close, description,
          productReward, totalReward);
    }
    // Reached only through a break, when id holds the first view id that did not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
