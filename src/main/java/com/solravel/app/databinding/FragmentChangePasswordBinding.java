/*
 * Binds the change-password screen layout, whose root is a ScrollView, to ten typed child view
 * fields. The inflate methods produce the root and hand it to bind, and bind can also be called on
 * its own with a root that already exists. bind checks the children by ID in the order they are
 * declared and constructs the instance only when all of them are present; otherwise it throws an
 * exception naming the first absent ID. Each password entry appears twice, once as a
 * TextInputEditText and once as a TextInputLayout, and each of the two is found under its own ID.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solravel.app.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton change;

  @NonNull
  public final TextView changePasswordTitle;

  /**
   * This field and existingPasswordLayout are separate required lookups, so a layout that lacks
   * either one makes the whole bind fail; the same holds for the new and verify pairs.
   */
  @NonNull
  public final TextInputEditText existingPassword;

  @NonNull
  public final TextInputLayout existingPasswordLayout;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText verifyPassword;

  @NonNull
  public final TextInputLayout verifyPasswordLayout;

  /**
   * Called only from bind, after every argument has been found.
   */
  private FragmentChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialButton cancel,
      @NonNull MaterialButton change, @NonNull TextView changePasswordTitle,
      @NonNull TextInputEditText existingPassword,
      @NonNull TextInputLayout existingPasswordLayout, @NonNull TextInputEditText newPassword,
      @NonNull TextInputLayout newPasswordLayout, @NonNull TextInputEditText verifyPassword,
      @NonNull TextInputLayout verifyPasswordLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancel = cancel;
    this.change = change;
    this.changePasswordTitle = changePasswordTitle;
    this.existingPassword = existingPassword;
    this.existingPasswordLayout = existingPasswordLayout;
    this.newPassword = newPassword;
    this.newPasswordLayout = newPasswordLayout;
    this.verifyPassword = verifyPassword;
    this.verifyPasswordLayout = verifyPasswordLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and attachToParent false: the root comes
    // back detached and without any parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; attaching happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID of the failed lookup survives the break.
    int id;
    missingId: {
      // For example, if the layout has no change button, the backButton and cancel lookups
      // succeed, id is left at R.id.change, and the message is the prefix followed by that ID's
      // resource name.
      id = R.id.backButton;
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.change;
      MaterialButton change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.changePasswordTitle;
      TextView changePasswordTitle = rootView.findViewById(id);
      if (changePasswordTitle == null) {
        break missingId;
      }

      id = R.id.existingPassword;
      TextInputEditText existingPassword = rootView.findViewById(id);
      if (existingPassword == null) {
        break missingId;
      }

      id = R.id.existingPasswordLayout;
      TextInputLayout existingPasswordLayout = rootView.findViewById(id);
      if (existingPasswordLayout == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputEditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordLayout;
      TextInputLayout newPasswordLayout = rootView.findViewById(id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.verifyPassword;
      TextInputEditText verifyPassword = rootView.findViewById(id);
      if (verifyPassword == null) {
        break missingId;
      }

      id = R.id.verifyPasswordLayout;
      TextInputLayout verifyPasswordLayout = rootView.findViewById(id);
      if (verifyPasswordLayout == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all ten children are found, so a root of another class
      // fails with ClassCastException rather than with the missing-view message.
      return new FragmentChangePasswordBinding((ScrollView) rootView, backButton, cancel, change,
          changePasswordTitle, existingPassword, existingPasswordLayout, newPassword,
          newPasswordLayout, verifyPassword, verifyPasswordLayout);
    }
    // getResourceName gives the package, type and entry name of the ID, so the message names the
    // absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
