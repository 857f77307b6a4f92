/*
 * Binds item_promotion, a CardView-rooted card holding product name, sub-name, image, expiry date
 * and save amount, a not-allowed overlay with its text, a plus-minus input, two linear layouts and
 * a nested retailer include. bind walks eleven ids in a fixed order with one findViewById each and
 * binds the include through ItemRetailerBinding.bind. It takes promoCardView by casting the root
 * rather than by id. The first null lookup ends the walk and throws naming that id.
 * ItemCashbackResultBinding, ItemCouponBinding and ItemPromoBinding call this bind on their
 * included card, so a failure here surfaces through them.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;
import com.solravel.app.screen.main.utils.view.PlusMinusInputView;

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout notAllowedFrameView;

  /**
   * The lookup assigns into this custom view type without an explicit cast, so a view with this id
   * of another type fails with ClassCastException at the assignment.
   */
  @NonNull
  public final PlusMinusInputView plusMinusInput;

  @NonNull
  public final TextView productExpireDate;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productSubNameTextView;

  /**
   * Same reference as rootView, taken by cast and not by id.
   */
  @NonNull
  public final CardView promoCardView;

  @NonNull
  public final LinearLayout promotionCardLinearLayout;

  @NonNull
  public final TextView promotionNotAllowedTextView;

  @NonNull
  public final LinearLayout retailerDateLayout;

  /**
   * Holds the result of ItemRetailerBinding.bind on the view found under R.id.retailerInclude, not
   * that view itself.
   */
  @NonNull
  public final ItemRetailerBinding retailerInclude;

  @NonNull
  public final TextView saveAmountTextView;

  private ItemPromotionBinding(@NonNull CardView rootView,
      @NonNull FrameLayout notAllowedFrameView, @NonNull PlusMinusInputView plusMinusInput,
      @NonNull TextView productExpireDate, @NonNull ImageView productImageView,
      @NonNull TextView productNameTextView, @NonNull TextView productSubNameTextView,
      @NonNull CardView promoCardView, @NonNull LinearLayout promotionCardLinearLayout,
      @NonNull TextView promotionNotAllowedTextView, @NonNull LinearLayout retailerDateLayout,
      @NonNull ItemRetailerBinding retailerInclude, @NonNull TextView saveAmountTextView) {
    this.rootView = rootView;
    this.notAllowedFrameView = notAllowedFrameView;
    this.plusMinusInput = plusMinusInput;
    this.productExpireDate = productExpireDate;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productSubNameTextView = productSubNameTextView;
    this.promoCardView = promoCardView;
    this.promotionCardLinearLayout = promotionCardLinearLayout;
    this.promotionNotAllowedTextView = promotionNotAllowedTextView;
    this.retailerDateLayout = retailerDateLayout;
    this.retailerInclude = retailerInclude;
    this.saveAmountTextView = saveAmountTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the card's layout_ attributes wait until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.notAllowedFrameView;
      FrameLayout notAllowedFrameView = rootView.findViewById(id);
      if (notAllowedFrameView == null) {
        break missingId;
      }

      id = R.id.plusMinusInput;
      PlusMinusInputView plusMinusInput = rootView.findViewById(id);
      if (plusMinusInput == null) {
        break missingId;
      }

      // Example: if productExpireDate and saveAmountTextView are both absent, the walk stops here
      // and the message names productExpireDate; saveAmountTextView is never searched.
      id = R.id.productExpireDate;
      TextView productExpireDate = rootView.findViewById(id);
      if (productExpireDate == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = rootView.findViewById(id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = rootView.findViewById(id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productSubNameTextView;
      TextView productSubNameTextView = rootView.findViewById(id);
      if (productSubNameTextView == null) {
        break missingId;
      }

      // The cast sits between lookups and searches nothing, so a root of another type throws
      // ClassCastException here, after six successful lookups and before the remaining ones.
      CardView promoCardView = (CardView) rootView;

      id = R.id.promotionCardLinearLayout;
      LinearLayout promotionCardLinearLayout = rootView.findViewById(id);
      if (promotionCardLinearLayout == null) {
        break missingId;
      }

      id = R.id.promotionNotAllowedTextView;
      TextView promotionNotAllowedTextView = rootView.findViewById(id);
      if (promotionNotAllowedTextView == null) {
        break missingId;
      }

      id = R.id.retailerDateLayout;
      LinearLayout retailerDateLayout = rootView.findViewById(id);
      if (retailerDateLayout == null) {
        break missingId;
      }

      id = R.id.retailerInclude;
      View retailerInclude = rootView.findViewById(id);
      if (retailerInclude == null) {
        break missingId;
      }
      // ItemRetailerBinding.bind runs before saveAmountTextView is searched, so any exception it
      // throws ends this bind before that last lookup.
      ItemRetailerBinding binding_retailerInclude = ItemRetailerBinding.bind(retailerInclude);

      id = R.id.saveAmountTextView;
      TextView saveAmountTextView = rootView.findViewById(id);
      if (saveAmountTextView == null) {
        break missingId;
      }

      // The root goes in twice in effect: once cast as rootView and once as promoCardView.
      return new ItemPromotionBinding((CardView) rootView, notAllowedFrameView, plusMinusInput,
          productExpireDate, productImageView, productNameTextView, productSubNameTextView,
          promoCardView, promotionCardLinearLayout, promotionNotAllowedTextView,
          retailerDateLayout, binding_retailerInclude, saveAmountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
