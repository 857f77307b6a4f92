/*
 * Gives typed access to the barcode offer layout, whose root is a ConstraintLayout. Its views are
 * the title, description and questions texts, an image, a button row, and the scan and skip
 * buttons. inflate creates the tree from R.layout.fragment_barcode_offer, attaches it if asked,
 * and delegates to bind. bind resolves seven views in the order the fields are declared. It either
 * returns a fully filled binding or throws a NullPointerException naming the first id it did not
 * find.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

/**
 * The fields are final and public, but the views they point to stay mutable, so callers set text
 * and listeners directly on them.
 */
public final class FragmentBarcodeOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcodeDescription;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextView barcodeQuestions;

  @NonNull
  public final TextView barcodeTitle;

  /**
   * This is the container of the scan and skip buttons. It is looked up on its own, so the buttons
   * can be reached both directly and through it.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final MaterialButton scan;

  @NonNull
  public final MaterialButton skip;

  private FragmentBarcodeOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barcodeDescription, @NonNull ImageView barcodeImage,
      @NonNull TextView barcodeQuestions, @NonNull TextView barcodeTitle,
      @NonNull LinearLayout buttonLayout, @NonNull MaterialButton scan,
      @NonNull MaterialButton skip) {
    this.rootView = rootView;
    this.barcodeDescription = barcodeDescription;
    this.barcodeImage = barcodeImage;
    this.barcodeQuestions = barcodeQuestions;
    this.barcodeTitle = barcodeTitle;
    this.buttonLayout = buttonLayout;
    this.scan = scan;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload when no container is known yet; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_barcode_offer, parent, false);
    // A true flag with a null parent fails here, because parent is dereferenced only on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups follow the field order, which decides which id is reported when several views
      // are absent. If both barcodeImage and skip are missing, only barcodeImage is named.
      id = R.id.barcodeDescription;
      TextView barcodeDescription = rootView.findViewById(id);
      if (barcodeDescription == null) {
        break missingId;
      }

      id = R.id.barcodeImage;
      ImageView barcodeImage = rootView.findViewById(id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.barcodeQuestions;
      TextView barcodeQuestions = rootView.findViewById(id);
      if (barcodeQuestions == null) {
        break missingId;
      }

      id = R.id.barcodeTitle;
      TextView barcodeTitle = rootView.findViewById(id);
      if (barcodeTitle == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.scan;
      MaterialButton scan = rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      // Reaching this line means all seven locals are non-null; the ConstraintLayout cast is the
      // last check made.
      return new FragmentBarcodeOfferBinding((ConstraintLayout) rootView, barcodeDescription,
          barcodeImage, barcodeQuestions, barcodeTitle, buttonLayout, scan, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
