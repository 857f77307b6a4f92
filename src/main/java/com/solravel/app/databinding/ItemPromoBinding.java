/*
 * Binds item_promo: a FrameLayout root that also serves as promotionCardContainer, a nested
 * promotion card, and a select button with its progress bar. bind casts the root first, then
 * resolves the include through ItemPromotionBinding.bind. It then looks up the button and the
 * progress bar, throwing with the name of the first id not found.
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

public final class ItemPromoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; it is taken by a cast, not found by id.
   */
  @NonNull
  public final FrameLayout promotionCardContainer;

  @NonNull
  public final ItemPromotionBinding promotionInclude;

  @NonNull
  public final ImageButton selectImageButton;

  @NonNull
  public final ProgressBar selectImageButtonProgress;

  private ItemPromoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout promotionCardContainer,
      @NonNull ItemPromotionBinding promotionInclude, @NonNull ImageButton selectImageButton,
      @NonNull ProgressBar selectImageButtonProgress) {
    this.rootView = rootView;
    this.promotionCardContainer = promotionCardContainer;
    this.promotionInclude = promotionInclude;
    this.selectImageButton = selectImageButton;
    this.selectImageButtonProgress = selectImageButtonProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promo, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked.
      FrameLayout promotionCardContainer = (FrameLayout) rootView;

      id = R.id.promotionInclude;
      View promotionInclude = rootView.findViewById(id);
      if (promotionInclude == null) {
        break missingId;
      }
      // Checks the included card's own required views here; a missing one throws from inside that
      // bind with that layout's id, before the select button is searched.
      ItemPromotionBinding binding_promotionInclude = ItemPromotionBinding.bind(promotionInclude);

      id = R.id.selectImageButton;
      ImageButton selectImageButton = rootView.findViewById(id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.selectImageButtonProgress;
      ProgressBar selectImageButtonProgress = rootView.findViewById(id);
      if (selectImageButtonProgress == null) {
        break missingId;
      }

      return new ItemPromoBinding((FrameLayout) rootView, promotionCardContainer,
          binding_promotionInclude, selectImageButton, selectImageButtonProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
