/*
 * Looks up the seven views of the bank-account layout by ID and keeps them in final fields, so
 * callers reach each button and text view without their own findViewById calls. Both inflate
 * overloads lead into bind. bind checks the IDs in a fixed order and either builds the binding
 * from all seven views or throws, naming the first ID it could not find. getRoot hands back the
 * LinearLayout at the top of the inflated layout.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

/**
 * Binding for fragment_bank_account: the saved account's holder names and IBAN, and its buttons.
 */
public final class FragmentBankAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton deleteBankAccountButton;

  @NonNull
  public final MaterialButton editBankAccountButton;

  @NonNull
  public final TextView firstNameTextView;

  @NonNull
  public final TextView ibanTextView;

  @NonNull
  public final TextView lastNameTextView;

  @NonNull
  public final TextView secondNameTextView;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this constructor only
   * after every lookup succeeded; each field is therefore non-null.
   */
  private FragmentBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialButton deleteBankAccountButton,
      @NonNull MaterialButton editBankAccountButton, @NonNull TextView firstNameTextView,
      @NonNull TextView ibanTextView, @NonNull TextView lastNameTextView,
      @NonNull TextView secondNameTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deleteBankAccountButton = deleteBankAccountButton;
    this.editBankAccountButton = editBankAccountButton;
    this.firstNameTextView = firstNameTextView;
    this.ibanTextView = ibanTextView;
    this.lastNameTextView = lastNameTextView;
    this.secondNameTextView = secondNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below. A non-null parent
    // still supplies layout params, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_bank_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block: any failed lookup breaks straight to the throw below, and leaving the block
    // without a break is only possible through the return.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.deleteBankAccountButton;
      MaterialButton deleteBankAccountButton = rootView.findViewById(id);
      if (deleteBankAccountButton == null) {
        break missingId;
      }

      id = R.id.editBankAccountButton;
      MaterialButton editBankAccountButton = rootView.findViewById(id);
      if (editBankAccountButton == null) {
        break missingId;
      }

      id = R.id.firstNameTextView;
      TextView firstNameTextView = rootView.findViewById(id);
      if (firstNameTextView == null) {
        break missingId;
      }

      id = R.id.ibanTextView;
      TextView ibanTextView = rootView.findViewById(id);
      if (ibanTextView == null) {
        break missingId;
      }

      id = R.id.lastNameTextView;
      TextView lastNameTextView = rootView.findViewById(id);
      if (lastNameTextView == null) {
        break missingId;
      }

      id = R.id.secondNameTextView;
      TextView secondNameTextView = rootView.findViewById(id);
      if (secondNameTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentBankAccountBinding((LinearLayout) rootView, backButton,
          deleteBankAccountButton, editBankAccountButton, firstNameTextView, ibanTextView,
          lastNameTextView, secondNameTextView);
    }
    // Turns the int ID into its full resource name for the message, for example
    // "com.solravel.app:id/ibanTextView" when the IBAN view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a layout missing any of the seven views never yields a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
