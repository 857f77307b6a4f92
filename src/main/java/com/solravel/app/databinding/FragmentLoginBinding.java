/*
 * Holds typed references to the three buttons and one text view of the fragment_login layout under
 * a ScrollView root. The inflate methods inflate that layout and hand its root to bind. bind
 * resolves the children in a fixed order and builds the binding only when all are found; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton facebookRegisterButton;

  @NonNull
  public final MaterialButton googleRegisterButton;

  @NonNull
  public final MaterialButton loginViaEmailButton;

  @NonNull
  public final TextView registerTextView;

  private FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton facebookRegisterButton,
      @NonNull MaterialButton googleRegisterButton, @NonNull MaterialButton loginViaEmailButton,
      @NonNull TextView registerTextView) {
    this.rootView = rootView;
    this.facebookRegisterButton = facebookRegisterButton;
    this.googleRegisterButton = googleRegisterButton;
    this.loginViaEmailButton = loginViaEmailButton;
    this.registerTextView = registerTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root rather than parent because attachToRoot is false. addView
    // follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves the missing one. For example, with
    // googleRegisterButton absent, id is R.id.googleRegisterButton when the message is built.
    int id;
    missingId: {
      id = R.id.facebookRegisterButton;
      MaterialButton facebookRegisterButton = rootView.findViewById(id);
      if (facebookRegisterButton == null) {
        break missingId;
      }

      id = R.id.googleRegisterButton;
      MaterialButton googleRegisterButton = rootView.findViewById(id);
      if (googleRegisterButton == null) {
        break missingId;
      }

      id = R.id.loginViaEmailButton;
      MaterialButton loginViaEmailButton = rootView.findViewById(id);
      if (loginViaEmailButton == null) {
        break missingId;
      }

      id = R.id.registerTextView;
      TextView registerTextView = rootView.findViewById(id);
      if (registerTextView == null) {
        break missingId;
      }

      // Casts the root the caller passed; any class other than ScrollView throws
      // ClassCastException here.
      return new FragmentLoginBinding((ScrollView) rootView, facebookRegisterButton,
          googleRegisterButton, loginViaEmailButton, registerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
