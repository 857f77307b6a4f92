/*
 * Binds the banner item layout, whose root is itself a CardView, to two fields. bind reuses the
 * root as extraOfferCardView instead of searching for it. It then looks up only the image by id
 * and throws if that image is absent.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, so getRoot and this field return one card.
   */
  @NonNull
  public final CardView extraOfferCardView;

  @NonNull
  public final ImageView extraOfferImageView;

  private ItemBannerBinding(@NonNull CardView rootView, @NonNull CardView extraOfferCardView,
      @NonNull ImageView extraOfferImageView) {
    this.rootView = rootView;
    this.extraOfferCardView = extraOfferCardView;
    this.extraOfferImageView = extraOfferImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the card root itself, which the root cast in bind
    // relies on. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // The root card itself is the extra offer card.
    CardView extraOfferCardView = (CardView) rootView;

    // With a single lookup, no labelled block is needed; the error is thrown in place.
    int id = R.id.extraOfferImageView;
    ImageView extraOfferImageView = (ImageView) rootView.findViewById(id);
    if (extraOfferImageView == null) {
      // For example, a missing image gives a message ending in id/extraOfferImageView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same card object fills both the root and the card field.
    return new ItemBannerBinding((CardView) rootView, extraOfferCardView, extraOfferImageView);
  }
}
