/*
 * Wraps the item_retailer layout, a LinearLayout root holding two ImageViews, and exposes both as
 * final fields. inflate creates the view tree and hands it to bind. bind resolves the two ids in
 * order and throws NullPointerException naming the first one it cannot find.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;

public final class ItemRetailerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView retailerImageView;

  @NonNull
  public final ImageView retailerImageViewStack;

  private ItemRetailerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView retailerImageView, @NonNull ImageView retailerImageViewStack) {
    this.rootView = rootView;
    this.retailerImageView = retailerImageView;
    this.retailerImageViewStack = retailerImageViewStack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false makes the result a detached root that the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_retailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetailerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById matches the root itself as well as any of its descendants.
      id = R.id.retailerImageView;
      ImageView retailerImageView = (ImageView) rootView.findViewById(id);
      if (retailerImageView == null) {
        break missingId;
      }

      id = R.id.retailerImageViewStack;
      ImageView retailerImageViewStack = (ImageView) rootView.findViewById(id);
      if (retailerImageViewStack == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemRetailerBinding((LinearLayout) rootView, retailerImageView,
          retailerImageViewStack);
    }
    // getResourceName turns the failed int id into a readable name for the message, such as
    // package:id/retailerImageViewStack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
