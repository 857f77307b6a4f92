/*
 * Wraps the fragment_settings layout, exposing its back button and four text views as fields
 * beside a ConstraintLayout root. Both inflate overloads load the layout and finish in bind. bind
 * performs the id lookups and builds the instance only when all five children exist, and a missing
 * child ends in an exception that names it. Instances do not change once built.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView bankAccount;

  @NonNull
  public final TextView mailAndPrivacy;

  @NonNull
  public final TextView personalInformation;

  @NonNull
  public final TextView settingsTitle;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull TextView bankAccount,
      @NonNull TextView mailAndPrivacy, @NonNull TextView personalInformation,
      @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bankAccount = bankAccount;
    this.mailAndPrivacy = mailAndPrivacy;
    this.personalInformation = personalInformation;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, which leaves the root without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the next
    // step, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // With attachToParent true and a null parent, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so the error path knows which view was absent. For
    // example, if only mailAndPrivacy is missing, the block breaks with id equal to
    // R.id.mailAndPrivacy.
    int id;
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bankAccount;
      TextView bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.mailAndPrivacy;
      TextView mailAndPrivacy = rootView.findViewById(id);
      if (mailAndPrivacy == null) {
        break missingId;
      }

      id = R.id.personalInformation;
      TextView personalInformation = rootView.findViewById(id);
      if (personalInformation == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = rootView.findViewById(id);
      if (settingsTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, backButton, bankAccount,
          mailAndPrivacy, personalInformation, settingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as com.solravel.app:id/bankAccount, pointing
    // at the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
