/*
 * Holds the check mark ImageView and the value TextView of the view_answer layout, whose root is a
 * FrameLayout. inflate builds the tree and passes it to bind. bind looks up the two ids in order
 * and builds the binding only when both are found.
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

public final class ViewAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkMarkImageView;

  @NonNull
  public final TextView valueTextView;

  private ViewAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkMarkImageView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.checkMarkImageView = checkMarkImageView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If checkMarkImageView is missing, the block exits at once with id still set to it.
    // valueTextView is then never looked up, and the message names the check mark view.
    missingId: {
      id = R.id.checkMarkImageView;
      ImageView checkMarkImageView = (ImageView) rootView.findViewById(id);
      if (checkMarkImageView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = (TextView) rootView.findViewById(id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ViewAnswerBinding((FrameLayout) rootView, checkMarkImageView, valueTextView);
    }
    // getResourceName converts the int id into a name like package:id/valueTextView for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
