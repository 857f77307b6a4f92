/*
 * Gives the withdrawal details layout typed access to its eighteen child views and its FrameLayout
 * root. The inflate overloads build the layout and pass its root to bind. bind looks up each view
 * by id in a fixed order. It either returns a fully populated holder or throws, naming the first
 * id it could not find. Every field is final and set once in the private constructor. The bank
 * number, date, sum and withdrawer groups each have a label, a value and a separator field, and
 * the title has a text and a separator.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentWithdrawDetailsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind requires the passed view to be a FrameLayout, or its
   * final cast throws a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView bankNameTextView;

  @NonNull
  public final TextView bankNumberLabelTextView;

  /**
   * The separators are typed as plain View, so bind accepts any view class under their ids and
   * gives callers no text methods on them.
   */
  @NonNull
  public final View bankNumberSeparator;

  @NonNull
  public final TextView bankNumberTextView;

  @NonNull
  public final TextView dateLabelTextView;

  @NonNull
  public final View dateSeparator;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final TextView sumLabelTextView;

  @NonNull
  public final View sumSeparator;

  @NonNull
  public final TextView sumTextView;

  /**
   * A ConstraintLayout found under the FrameLayout root. bind's cast demands exactly this type
   * under its id.
   */
  @NonNull
  public final ConstraintLayout withdrawalDetailsContainer;

  @NonNull
  public final View withdrawalTitleSeparator;

  @NonNull
  public final TextView withdrawalTitleTextView;

  @NonNull
  public final TextView withdrawerNameLabelTextView;

  @NonNull
  public final TextView withdrawerNameTextView;

  @NonNull
  public final View withdrawerSeparator;

  /**
   * Many parameters share the type TextView or View, so swapping two arguments still compiles but
   * wires the wrong view to a field. The single call in bind must keep this order.
   */
  private FragmentWithdrawDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton backButton, @NonNull TextView bankNameTextView,
      @NonNull TextView bankNumberLabelTextView, @NonNull View bankNumberSeparator,
      @NonNull TextView bankNumberTextView, @NonNull TextView dateLabelTextView,
      @NonNull View dateSeparator, @NonNull TextView dateTextView,
      @NonNull MaterialButton downloadButton, @NonNull TextView sumLabelTextView,
      @NonNull View sumSeparator, @NonNull TextView sumTextView,
      @NonNull ConstraintLayout withdrawalDetailsContainer, @NonNull View withdrawalTitleSeparator,
      @NonNull TextView withdrawalTitleTextView, @NonNull TextView withdrawerNameLabelTextView,
      @NonNull TextView withdrawerNameTextView, @NonNull View withdrawerSeparator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bankNameTextView = bankNameTextView;
    this.bankNumberLabelTextView = bankNumberLabelTextView;
    this.bankNumberSeparator = bankNumberSeparator;
    this.bankNumberTextView = bankNumberTextView;
    this.dateLabelTextView = dateLabelTextView;
    this.dateSeparator = dateSeparator;
    this.dateTextView = dateTextView;
    this.downloadButton = downloadButton;
    this.sumLabelTextView = sumLabelTextView;
    this.sumSeparator = sumSeparator;
    this.sumTextView = sumTextView;
    this.withdrawalDetailsContainer = withdrawalDetailsContainer;
    this.withdrawalTitleSeparator = withdrawalTitleSeparator;
    this.withdrawalTitleTextView = withdrawalTitleTextView;
    this.withdrawerNameLabelTextView = withdrawerNameLabelTextView;
    this.withdrawerNameTextView = withdrawerNameTextView;
    this.withdrawerSeparator = withdrawerSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens by hand below, so bind
    // always receives the layout root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdraw_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are absent only the first is reported.
      // For example, a layout lacking both backButton and dateTextView reports backButton.
      id = R.id.backButton;
      MaterialButton backButton = (MaterialButton) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      TextView bankNameTextView = (TextView) rootView.findViewById(id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.bankNumberLabelTextView;
      TextView bankNumberLabelTextView = (TextView) rootView.findViewById(id);
      if (bankNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.bankNumberSeparator;
      // This lookup has no cast, so a separator of any view type passes, and only its absence
      // stops the binding.
      View bankNumberSeparator = rootView.findViewById(id);
      if (bankNumberSeparator == null) {
        break missingId;
      }

      id = R.id.bankNumberTextView;
      TextView bankNumberTextView = (TextView) rootView.findViewById(id);
      if (bankNumberTextView == null) {
        break missingId;
      }

      id = R.id.dateLabelTextView;
      TextView dateLabelTextView = (TextView) rootView.findViewById(id);
      if (dateLabelTextView == null) {
        break missingId;
      }

      id = R.id.dateSeparator;
      View dateSeparator = rootView.findViewById(id);
      if (dateSeparator == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = (TextView) rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      // A view under this id that is not a MaterialButton fails the cast with a
      // ClassCastException, not with the missing-view message.
      MaterialButton downloadButton = (MaterialButton) rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.sumLabelTextView;
      TextView sumLabelTextView = (TextView) rootView.findViewById(id);
      if (sumLabelTextView == null) {
        break missingId;
      }

      id = R.id.sumSeparator;
      View sumSeparator = rootView.findViewById(id);
      if (sumSeparator == null) {
        break missingId;
      }

      id = R.id.sumTextView;
      TextView sumTextView = (TextView) rootView.findViewById(id);
      if (sumTextView == null) {
        break missingId;
      }

      id = R.id.withdrawalDetailsContainer;
      ConstraintLayout withdrawalDetailsContainer = (ConstraintLayout) rootView.findViewById(id);
      if (withdrawalDetailsContainer == null) {
        break missingId;
      }

      id = R.id.withdrawalTitleSeparator;
      View withdrawalTitleSeparator = rootView.findViewById(id);
      if (withdrawalTitleSeparator == null) {
        break missingId;
      }

      id = R.id.withdrawalTitleTextView;
      TextView withdrawalTitleTextView = (TextView) rootView.findViewById(id);
      if (withdrawalTitleTextView == null) {
        break missingId;
      }

      id = R.id.withdrawerNameLabelTextView;
      TextView withdrawerNameLabelTextView = (TextView) rootView.findViewById(id);
      if (withdrawerNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.withdrawerNameTextView;
      TextView withdrawerNameTextView = (TextView) rootView.findViewById(id);
      if (withdrawerNameTextView == null) {
        break missingId;
      }

      id = R.id.withdrawerSeparator;
      View withdrawerSeparator = rootView.findViewById(id);
      if (withdrawerSeparator == null) {
        break missingId;
      }

      // Every local is non-null here. The root cast to FrameLayout still throws if the layout root
      // has another type.
      return new FragmentWithdrawDetailsBinding((FrameLayout) rootView, backButton, bankNameTextView,
          bankNumberLabelTextView, bankNumberSeparator, bankNumberTextView, dateLabelTextView,
          dateSeparator, dateTextView, downloadButton, sumLabelTextView, sumSeparator, sumTextView,
          withdrawalDetailsContainer, withdrawalTitleSeparator, withdrawalTitleTextView,
          withdrawerNameLabelTextView, withdrawerNameTextView, withdrawerSeparator);
    }
    // The int id still holds the failed lookup and is resolved to its package:type/entry name. For
    // example, a missing sum separator yields a message ending in id/sumSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
