/*
 * Gives the welcome layout typed access to its four child views and its ConstraintLayout root.
 * Both inflate overloads create the layout and hand its root to bind. bind looks up each child by
 * id, throws on the first one that is absent, and only then builds the holder, so a returned
 * instance never has a null field. bind can also be called on its own with a view tree that is
 * already inflated.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the passed view to ConstraintLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView haveAccountTextView;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final ConstraintLayout textLayout;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView haveAccountTextView, @NonNull TextView loginTextView,
      @NonNull MaterialButton startButton, @NonNull ConstraintLayout textLayout) {
    this.rootView = rootView;
    this.haveAccountTextView = haveAccountTextView;
    this.loginTextView = loginTextView;
    this.startButton = startButton;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done by hand below, so bind receives the layout's own root rather than the parent. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.haveAccountTextView;
      TextView haveAccountTextView = (TextView) rootView.findViewById(id);
      if (haveAccountTextView == null) {
        break missingId;
      }

      id = R.id.loginTextView;
      TextView loginTextView = (TextView) rootView.findViewById(id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.startButton;
      MaterialButton startButton = (MaterialButton) rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ConstraintLayout textLayout = (ConstraintLayout) rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      return new FragmentWelcomeBinding((ConstraintLayout) rootView, haveAccountTextView,
          loginTextView, startButton, textLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // layout without the login view gives a message ending in id/loginTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
