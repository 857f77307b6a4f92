/*
 * Binds the view_plus_minus_input layout: a FrameLayout root holding a minus ImageView, a plus
 * ImageView and a value TextView. Instances come from inflate, which builds the tree and hands it
 * to bind, or from calling bind on an existing tree. bind checks minusButton, plusButton and
 * valueTextView in that order and stops at the first one that is missing.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;

public final class ViewPlusMinusInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView valueTextView;

  private ViewPlusMinusInputBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView minusButton, @NonNull ImageView plusButton,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlusMinusInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlusMinusInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plus_minus_input, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException. The view is added only after inflation so
      // that the returned root is the FrameLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlusMinusInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.minusButton;
      ImageView minusButton = (ImageView) rootView.findViewById(id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageView plusButton = (ImageView) rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = (TextView) rootView.findViewById(id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ViewPlusMinusInputBinding((FrameLayout) rootView, minusButton, plusButton,
          valueTextView);
    }
    // Reached only after a break. id holds the failed lookup, such as valueTextView when both
    // buttons were found, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
