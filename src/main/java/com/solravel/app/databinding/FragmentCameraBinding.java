/*
 * Binds the views of the camera screen layout to typed final fields, so callers can reach them
 * without doing their own lookups. Both inflate methods inflate the layout and pass its root to
 * bind, and bind can also be called directly with a root that is already inflated. bind looks up
 * the seventeen child views by ID in a fixed order and creates the instance only when every lookup
 * has found a view. The first absent view ends the search with an exception that names it, and the
 * instance never changes its fields afterwards.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.solravel.app.R;
import com.solravel.app.overlay.GraphicOverlay;

public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the View return type of
   * ViewBinding to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final PreviewView cameraPreviewView;

  /**
   * markerGraphicOverlay and textBlocksGraphicOverlay have the same type but are found under
   * different IDs, so they are separate views.
   */
  @NonNull
  public final GraphicOverlay markerGraphicOverlay;

  @NonNull
  public final MaterialCheckBox overlayModeButton;

  @NonNull
  public final TextView receiptTopTextView;

  @NonNull
  public final ImageView scanInfoPerfectIcon;

  @NonNull
  public final TextView scanInfoView;

  @NonNull
  public final ImageView scanInfoWarningIcon;

  @NonNull
  public final ProgressBar scanProgressView;

  @NonNull
  public final RelativeLayout scanProgressViewParent;

  @NonNull
  public final TextView scanProgressViewText;

  @NonNull
  public final TextView scanReceiptTextView;

  @NonNull
  public final FrameLayout scannedPageFrameBottomParent;

  @NonNull
  public final ImageView scannedPageFrameBottomPart;

  @NonNull
  public final GraphicOverlay textBlocksGraphicOverlay;

  @NonNull
  public final ImageView traceableTriangle;

  @NonNull
  public final ImageButton tutorialButton;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument
   * after all the lookups have succeeded.
   */
  private FragmentCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backButton,
      @NonNull PreviewView cameraPreviewView, @NonNull GraphicOverlay markerGraphicOverlay,
      @NonNull MaterialCheckBox overlayModeButton, @NonNull TextView receiptTopTextView,
      @NonNull ImageView scanInfoPerfectIcon, @NonNull TextView scanInfoView,
      @NonNull ImageView scanInfoWarningIcon, @NonNull ProgressBar scanProgressView,
      @NonNull RelativeLayout scanProgressViewParent, @NonNull TextView scanProgressViewText,
      @NonNull TextView scanReceiptTextView, @NonNull FrameLayout scannedPageFrameBottomParent,
      @NonNull ImageView scannedPageFrameBottomPart,
      @NonNull GraphicOverlay textBlocksGraphicOverlay, @NonNull ImageView traceableTriangle,
      @NonNull ImageButton tutorialButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cameraPreviewView = cameraPreviewView;
    this.markerGraphicOverlay = markerGraphicOverlay;
    this.overlayModeButton = overlayModeButton;
    this.receiptTopTextView = receiptTopTextView;
    this.scanInfoPerfectIcon = scanInfoPerfectIcon;
    this.scanInfoView = scanInfoView;
    this.scanInfoWarningIcon = scanInfoWarningIcon;
    this.scanProgressView = scanProgressView;
    this.scanProgressViewParent = scanProgressViewParent;
    this.scanProgressViewText = scanProgressViewText;
    this.scanReceiptTextView = scanReceiptTextView;
    this.scannedPageFrameBottomParent = scannedPageFrameBottomParent;
    this.scannedPageFrameBottomPart = scannedPageFrameBottomPart;
    this.textBlocksGraphicOverlay = textBlocksGraphicOverlay;
    this.traceableTriangle = traceableTriangle;
    this.tutorialButton = tutorialButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated without a parent's layout parameters and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to build the root's layout parameters
    // and returns the layout's own root. The returned view is never the parent, so bind always
    // searches the right tree.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the message below.
    int id;
    missingId: {
      id = R.id.backButton;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // ID. A view of another class under this ID fails the typed assignment with a cast error
      // rather than with the missing-view message.
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cameraPreviewView;
      PreviewView cameraPreviewView = rootView.findViewById(id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.markerGraphicOverlay;
      GraphicOverlay markerGraphicOverlay = rootView.findViewById(id);
      if (markerGraphicOverlay == null) {
        break missingId;
      }

      id = R.id.overlayModeButton;
      MaterialCheckBox overlayModeButton = rootView.findViewById(id);
      if (overlayModeButton == null) {
        break missingId;
      }

      id = R.id.receiptTopTextView;
      TextView receiptTopTextView = rootView.findViewById(id);
      if (receiptTopTextView == null) {
        break missingId;
      }

      id = R.id.scanInfoPerfectIcon;
      ImageView scanInfoPerfectIcon = rootView.findViewById(id);
      if (scanInfoPerfectIcon == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so only the first absent view is reported. If
      // scanInfoView is missing, the six lookups before it succeed, id is left at
      // R.id.scanInfoView, and the exception names that ID even if later views are also absent.
      id = R.id.scanInfoView;
      TextView scanInfoView = rootView.findViewById(id);
      if (scanInfoView == null) {
        break missingId;
      }

      id = R.id.scanInfoWarningIcon;
      ImageView scanInfoWarningIcon = rootView.findViewById(id);
      if (scanInfoWarningIcon == null) {
        break missingId;
      }

      id = R.id.scanProgressView;
      ProgressBar scanProgressView = rootView.findViewById(id);
      if (scanProgressView == null) {
        break missingId;
      }

      id = R.id.scanProgressViewParent;
      RelativeLayout scanProgressViewParent = rootView.findViewById(id);
      if (scanProgressViewParent == null) {
        break missingId;
      }

      id = R.id.scanProgressViewText;
      TextView scanProgressViewText = rootView.findViewById(id);
      if (scanProgressViewText == null) {
        break missingId;
      }

      id = R.id.scanReceiptTextView;
      TextView scanReceiptTextView = rootView.findViewById(id);
      if (scanReceiptTextView == null) {
        break missingId;
      }

      id = R.id.scannedPageFrameBottomParent;
      FrameLayout scannedPageFrameBottomParent = rootView.findViewById(id);
      if (scannedPageFrameBottomParent == null) {
        break missingId;
      }

      id = R.id.scannedPageFrameBottomPart;
      ImageView scannedPageFrameBottomPart = rootView.findViewById(id);
      if (scannedPageFrameBottomPart == null) {
        break missingId;
      }

      id = R.id.textBlocksGraphicOverlay;
      GraphicOverlay textBlocksGraphicOverlay = rootView.findViewById(id);
      if (textBlocksGraphicOverlay == null) {
        break missingId;
      }

      id = R.id.traceableTriangle;
      ImageView traceableTriangle = rootView.findViewById(id);
      if (traceableTriangle == null) {
        break missingId;
      }

      id = R.id.tutorialButton;
      ImageButton tutorialButton = rootView.findViewById(id);
      if (tutorialButton == null) {
        break missingId;
      }

      // The root is cast only after all the children are found, so a root of another class throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentCameraBinding((FrameLayout) rootView, backButton, cameraPreviewView,
          markerGraphicOverlay, overlayModeButton, receiptTopTextView, scanInfoPerfectIcon,
          scanInfoView, scanInfoWarningIcon, scanProgressView, scanProgressViewParent,
          scanProgressViewText, scanReceiptTextView, scannedPageFrameBottomParent,
          scannedPageFrameBottomPart, textBlocksGraphicOverlay, traceableTriangle, tutorialButton);
    }
    // Turns the numeric ID into its resource name, in the form "com.solravel.app:id/backButton", so
    // the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
