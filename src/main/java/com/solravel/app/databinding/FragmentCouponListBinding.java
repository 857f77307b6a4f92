/*
 * Binds the coupon list screen layout, whose root is a MotionLayout, to eight typed fields. The
 * inflate methods produce the root and hand it to bind. bind fills seven fields by ID lookup and
 * one by reusing the root, and builds the instance only when every lookup succeeds; otherwise it
 * throws an exception naming the first absent ID. As a result, couponListMotionLayout and
 * getRoot() return the same object.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;
import com.solravel.app.screen.main.utils.view.RecycleViewClickFix;

public final class FragmentCouponListBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView couponListEmptyImageView;

  /**
   * Holds the root view itself rather than a child, so it is the same instance that getRoot()
   * returns.
   */
  @NonNull
  public final MotionLayout couponListMotionLayout;

  /**
   * Declared as RecycleViewClickFix, so the view under this ID must be of that class; a view of
   * any other class fails the typed assignment in bind.
   */
  @NonNull
  public final RecycleViewClickFix couponsRecyclerView;

  @NonNull
  public final MaterialButton deleteAllButton;

  @NonNull
  public final LinearLayout myListContainer;

  @NonNull
  public final TextView myListInstructionTextView;

  @NonNull
  public final TextView myListTextView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentCouponListBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView couponListEmptyImageView, @NonNull MotionLayout couponListMotionLayout,
      @NonNull RecycleViewClickFix couponsRecyclerView, @NonNull MaterialButton deleteAllButton,
      @NonNull LinearLayout myListContainer, @NonNull TextView myListInstructionTextView,
      @NonNull TextView myListTextView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.couponListEmptyImageView = couponListEmptyImageView;
    this.couponListMotionLayout = couponListMotionLayout;
    this.couponsRecyclerView = couponsRecyclerView;
    this.deleteAllButton = deleteAllButton;
    this.myListContainer = myListContainer;
    this.myListInstructionTextView = myListInstructionTextView;
    this.myListTextView = myListTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching it in the next step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup before the root cast below, so a missing empty-state image is
      // reported before the root's class is checked.
      id = R.id.couponListEmptyImageView;
      ImageView couponListEmptyImageView = rootView.findViewById(id);
      if (couponListEmptyImageView == null) {
        break missingId;
      }

      // Taken from the root itself rather than by lookup, so it can never cause a missing-ID
      // break. The cast runs before the remaining lookups, so a root that is not a MotionLayout
      // throws ClassCastException even when later views are also absent.
      MotionLayout couponListMotionLayout = (MotionLayout) rootView;

      id = R.id.couponsRecyclerView;
      RecycleViewClickFix couponsRecyclerView = rootView.findViewById(id);
      if (couponsRecyclerView == null) {
        break missingId;
      }

      id = R.id.deleteAllButton;
      MaterialButton deleteAllButton = rootView.findViewById(id);
      if (deleteAllButton == null) {
        break missingId;
      }

      id = R.id.myListContainer;
      LinearLayout myListContainer = rootView.findViewById(id);
      if (myListContainer == null) {
        break missingId;
      }

      id = R.id.myListInstructionTextView;
      TextView myListInstructionTextView = rootView.findViewById(id);
      if (myListInstructionTextView == null) {
        break missingId;
      }

      id = R.id.myListTextView;
      TextView myListTextView = rootView.findViewById(id);
      if (myListTextView == null) {
        break missingId;
      }

      // The last lookup: if progressBar is absent, the five lookups after the root cast succeed,
      // id is left at R.id.progressBar, and the exception names that ID's resource name.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The same root object is passed twice, as the private root and as couponListMotionLayout.
      return new FragmentCouponListBinding((MotionLayout) rootView, couponListEmptyImageView,
          couponListMotionLayout, couponsRecyclerView, deleteAllButton, myListContainer,
          myListInstructionTextView, myListTextView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
