/*
 * Binds the views of the fragment_scan_result layout into typed fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each of the nine child views by id in a fixed order and builds an instance only when
 * all of them are found. Otherwise it throws, naming the first id that was missing. The root must
 * be a FrameLayout, since bind casts it to that type.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;
import com.solravel.app.screen.main.utils.view.RecycleViewClickFix;

/**
 * Every field is final and set once in the private constructor, so an instance always holds the
 * views it was built with.
 */
public final class FragmentScanResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView saveAmountTextView;

  @NonNull
  public final TextView scanResultTitle;

  @NonNull
  public final RecycleViewClickFix scanResultsRecyclerView;

  @NonNull
  public final MaterialButton useCouponsButton;

  @NonNull
  public final TextView verifyCouponsTitle;

  private FragmentScanResultBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton backButton,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout progressLayout, @NonNull TextView saveAmountTextView,
      @NonNull TextView scanResultTitle, @NonNull RecycleViewClickFix scanResultsRecyclerView,
      @NonNull MaterialButton useCouponsButton, @NonNull TextView verifyCouponsTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.progressLayout = progressLayout;
    this.saveAmountTextView = saveAmountTextView;
    this.scanResultTitle = scanResultTitle;
    this.scanResultsRecyclerView = scanResultsRecyclerView;
    this.useCouponsButton = useCouponsButton;
    this.verifyCouponsTitle = verifyCouponsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater ignores the root's layout params and
    // leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The parent only supplies layout params that
    // fit it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_scan_result, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanResultBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found. For example, if backButton exists but contentLayout does not, id is
    // R.id.contentLayout when the block exits.
    int id;
    // A failed lookup breaks out of this labelled block to the error path below, while full
    // success returns from inside it, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.saveAmountTextView;
      TextView saveAmountTextView = rootView.findViewById(id);
      if (saveAmountTextView == null) {
        break missingId;
      }

      id = R.id.scanResultTitle;
      TextView scanResultTitle = rootView.findViewById(id);
      if (scanResultTitle == null) {
        break missingId;
      }

      id = R.id.scanResultsRecyclerView;
      // The result is cast to RecycleViewClickFix on assignment, so a view of another class under
      // this id throws ClassCastException instead of taking the error path.
      RecycleViewClickFix scanResultsRecyclerView = rootView.findViewById(id);
      if (scanResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.useCouponsButton;
      MaterialButton useCouponsButton = rootView.findViewById(id);
      if (useCouponsButton == null) {
        break missingId;
      }

      id = R.id.verifyCouponsTitle;
      TextView verifyCouponsTitle = rootView.findViewById(id);
      if (verifyCouponsTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a FrameLayout, even when all nine
      // children were found.
      return new FragmentScanResultBinding((FrameLayout) rootView, backButton, contentLayout,
          frameLayout, progressLayout, saveAmountTextView, scanResultTitle, scanResultsRecyclerView,
          useCouponsButton, verifyCouponsTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
