/*
 * Binds the withdrawal history layout: a FrameLayout root holding a back button, a balance text, a
 * RecyclerView and a ConstraintLayout container. inflate creates the layout and passes its root to
 * bind. bind finds the four children by id in order, throws on the first one absent, and otherwise
 * returns a holder whose final fields are all set.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentWithdrawHistoryBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the passed view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView balanceTextView;

  /**
   * The list view is exposed as found. Nothing in this class gives it an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView withdrawHistoryRecyclerView;

  @NonNull
  public final ConstraintLayout withdrawalHistoryContainer;

  private FragmentWithdrawHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton backButton, @NonNull TextView balanceTextView,
      @NonNull RecyclerView withdrawHistoryRecyclerView,
      @NonNull ConstraintLayout withdrawalHistoryContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.balanceTextView = balanceTextView;
    this.withdrawHistoryRecyclerView = withdrawHistoryRecyclerView;
    this.withdrawalHistoryContainer = withdrawalHistoryContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout root rather than the parent. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // backButton is checked first. A layout missing both it and the balance text therefore
      // reports only backButton.
      id = R.id.backButton;
      MaterialButton backButton = (MaterialButton) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = (TextView) rootView.findViewById(id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.withdrawHistoryRecyclerView;
      // The cast requires a RecyclerView subclass under this id; any other view type throws a
      // ClassCastException instead of the missing-view error.
      RecyclerView withdrawHistoryRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (withdrawHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.withdrawalHistoryContainer;
      ConstraintLayout withdrawalHistoryContainer = (ConstraintLayout) rootView.findViewById(id);
      if (withdrawalHistoryContainer == null) {
        break missingId;
      }

      // All four lookups succeeded. The root cast to FrameLayout is the last check that can fail.
      return new FragmentWithdrawHistoryBinding((FrameLayout) rootView, backButton, balanceTextView,
          withdrawHistoryRecyclerView, withdrawalHistoryContainer);
    }
    // For example, a missing container yields a message ending in id/withdrawalHistoryContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
