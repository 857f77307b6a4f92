/*
 * Binds item_coupon: a nested promotion card plus a remove button and its progress bar, all inside
 * a FrameLayout root. bind first resolves the include and binds it through
 * ItemPromotionBinding.bind. It then looks up the button and the progress bar, throwing on the
 * first id not found.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding object for the included card rather than its view; that binding's getRoot
   * gives the CardView found under R.id.promotionInclude.
   */
  @NonNull
  public final ItemPromotionBinding promotionInclude;

  @NonNull
  public final ImageButton removeCouponImageButton;

  @NonNull
  public final ProgressBar removeCouponImageButtonProgress;

  private ItemCouponBinding(@NonNull FrameLayout rootView,
      @NonNull ItemPromotionBinding promotionInclude,
      @NonNull ImageButton removeCouponImageButton,
      @NonNull ProgressBar removeCouponImageButtonProgress) {
    this.rootView = rootView;
    this.promotionInclude = promotionInclude;
    this.removeCouponImageButton = removeCouponImageButton;
    this.removeCouponImageButtonProgress = removeCouponImageButtonProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.promotionInclude;
      View promotionInclude = rootView.findViewById(id);
      if (promotionInclude == null) {
        break missingId;
      }
      // The nested bind runs before the button and progress bar are looked up, so a missing view
      // inside the included card is reported, with that layout's id, ahead of a missing button
      // here.
      ItemPromotionBinding binding_promotionInclude = ItemPromotionBinding.bind(promotionInclude);

      id = R.id.removeCouponImageButton;
      ImageButton removeCouponImageButton = rootView.findViewById(id);
      if (removeCouponImageButton == null) {
        break missingId;
      }

      id = R.id.removeCouponImageButtonProgress;
      ProgressBar removeCouponImageButtonProgress = rootView.findViewById(id);
      if (removeCouponImageButtonProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed.
      return new ItemCouponBinding((FrameLayout) rootView, binding_promotionInclude,
          removeCouponImageButton, removeCouponImageButtonProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
