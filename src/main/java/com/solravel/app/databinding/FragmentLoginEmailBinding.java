/*
 * Holds typed references to the two text inputs, one button and three text views of the
 * fragment_login_email layout, rooted at a ScrollView. Inflation through either inflate method
 * ends in bind, which checks each child by id in declaration order. The binding is built only if
 * all six are present; otherwise a NullPointerException reports the first absent id.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentLoginEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final MaterialButton loginWithEmailButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView registerTextView;

  @NonNull
  public final TextView registerViaEmailTextView;

  @NonNull
  public final TextView resetPasswordTextView;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private FragmentLoginEmailBinding(@NonNull ScrollView rootView,
      @NonNull EditText emailEditText, @NonNull MaterialButton loginWithEmailButton,
      @NonNull EditText passwordEditText, @NonNull TextView registerTextView,
      @NonNull TextView registerViaEmailTextView, @NonNull TextView resetPasswordTextView) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.loginWithEmailButton = loginWithEmailButton;
    this.passwordEditText = passwordEditText;
    this.registerTextView = registerTextView;
    this.registerViaEmailTextView = registerViaEmailTextView;
    this.resetPasswordTextView = resetPasswordTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false yields the layout's own root, with layout
    // params from parent, and that root is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so at the throw it is the first missing one. For
    // example, with the email field and button found but passwordEditText absent, it is
    // R.id.passwordEditText.
    int id;
    missingId: {
      id = R.id.emailEditText;
      // A view under this id that is not an EditText makes the implicit cast throw
      // ClassCastException before the null check.
      EditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.loginWithEmailButton;
      MaterialButton loginWithEmailButton = rootView.findViewById(id);
      if (loginWithEmailButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.registerTextView;
      TextView registerTextView = rootView.findViewById(id);
      if (registerTextView == null) {
        break missingId;
      }

      id = R.id.registerViaEmailTextView;
      TextView registerViaEmailTextView = rootView.findViewById(id);
      if (registerViaEmailTextView == null) {
        break missingId;
      }

      id = R.id.resetPasswordTextView;
      TextView resetPasswordTextView = rootView.findViewById(id);
      if (resetPasswordTextView == null) {
        break missingId;
      }

      return new FragmentLoginEmailBinding((ScrollView) rootView, emailEditText,
          loginWithEmailButton, passwordEditText, registerTextView, registerViaEmailTextView,
          resetPasswordTextView);
    }
    // The full resource name, in package:id/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
