/*
 * Holds typed references to the views of the barcode camera layout, whose root is a FrameLayout. A
 * caller gets an instance from inflate, which builds the tree from
 * R.layout.fragment_barcode_camera and hands its root to bind, or from bind called directly on a
 * tree that is already inflated. bind looks up eleven child views by id in a fixed order and
 * builds the object only when every one is found. Otherwise it throws, naming the first id it
 * could not resolve. The fields are final, and getRoot returns the view that was passed to bind.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentBarcodeCameraBinding implements ViewBinding {
  /**
   * The root of the inflated tree is private and reachable only through getRoot, so the binding
   * always reports the same view it was bound to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView barcodeDescription;

  @NonNull
  public final TextView barcodeProductNumber;

  @NonNull
  public final View barcodeScannerRectangle;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * This is the CameraX preview surface; the class only holds a reference to it and does no camera
   * setup.
   */
  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The constructor is private, so instances come only from bind, and bind passes an argument only
   * after finding it in the tree.
   */
  private FragmentBarcodeCameraBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView barcodeDescription,
      @NonNull TextView barcodeProductNumber, @NonNull View barcodeScannerRectangle,
      @NonNull FrameLayout bottomLayout, @NonNull PreviewView cameraPreviewView,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton skip,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barcodeDescription = barcodeDescription;
    this.barcodeProductNumber = barcodeProductNumber;
    this.barcodeScannerRectangle = barcodeScannerRectangle;
    this.bottomLayout = bottomLayout;
    this.cameraPreviewView = cameraPreviewView;
    this.productName = productName;
    this.productPrice = productPrice;
    this.progressBar = progressBar;
    this.skip = skip;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from the parent's type while leaving attachment for later. When parent is null, no params
    // are created.
    View root = inflater.inflate(R.layout.fragment_barcode_camera, parent, false);
    // Attachment is done by hand after inflation, so a true flag needs a non-null parent;
    // otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeCameraBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that was absent.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below and skips construction.
    // The method returns from inside the block only when every lookup succeeds.
    missingId: {
      id = R.id.backButton;
      // findViewById searches the root and its descendants. Assigning its result to a typed local
      // is an unchecked cast, so a view with this id but another class fails with
      // ClassCastException instead of the missing-id message.
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barcodeDescription;
      TextView barcodeDescription = rootView.findViewById(id);
      if (barcodeDescription == null) {
        break missingId;
      }

      id = R.id.barcodeProductNumber;
      TextView barcodeProductNumber = rootView.findViewById(id);
      if (barcodeProductNumber == null) {
        break missingId;
      }

      id = R.id.barcodeScannerRectangle;
      View barcodeScannerRectangle = rootView.findViewById(id);
      if (barcodeScannerRectangle == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cameraPreviewView;
      PreviewView cameraPreviewView = rootView.findViewById(id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a tree whose root is another ViewGroup throws
      // ClassCastException even after every lookup succeeds.
      return new FragmentBarcodeCameraBinding((FrameLayout) rootView, backButton,
          barcodeDescription, barcodeProductNumber, barcodeScannerRectangle, bottomLayout,
          cameraPreviewView, productName, productPrice, progressBar, skip, topLayout);
    }
    // Example: if backButton is found but barcodeDescription is not, id still equals
    // R.id.barcodeDescription. getResourceName turns it into the package:type/entry form ending in
    // id/barcodeDescription for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
