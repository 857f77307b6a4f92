/*
 * Holds typed references to the views of the item_cashback_result layout. Both inflate paths end
 * in bind, which looks up each required child by id and either returns a binding or throws, naming
 * the first id it did not find. The nested promotion card is bound through
 * ItemPromotionBinding.bind, so that layout's own required views are checked in the same call.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;

public final class ItemCashbackResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView couponConfirmedImageView;

  @NonNull
  public final ItemPromotionBinding promotionInclude;

  private ItemCashbackResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView couponConfirmedImageView, @NonNull ItemPromotionBinding promotionInclude) {
    this.rootView = rootView;
    this.couponConfirmedImageView = couponConfirmedImageView;
    this.promotionInclude = promotionInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to read layout params against, so the
    // root's layout_ attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with false so the inflater can use it for layout params without
    // attaching; attaching is the separate addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cashback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashbackResultBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.couponConfirmedImageView;
      ImageView couponConfirmedImageView = rootView.findViewById(id);
      if (couponConfirmedImageView == null) {
        break missingId;
      }

      id = R.id.promotionInclude;
      View promotionInclude = rootView.findViewById(id);
      if (promotionInclude == null) {
        break missingId;
      }
      // A missing view inside the included card throws from that nested bind, naming an id of the
      // included layout rather than one of this layout.
      ItemPromotionBinding binding_promotionInclude = ItemPromotionBinding.bind(promotionInclude);

      return new ItemCashbackResultBinding((FrameLayout) rootView, couponConfirmedImageView,
          binding_promotionInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
