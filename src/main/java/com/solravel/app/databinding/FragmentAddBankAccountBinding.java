/*
 * Binds fragment_add_bank_account, a LinearLayout whose one required view is addBankAccountButton;
 * inflate() creates the tree and optionally attaches it, and bind() checks for the button before
 * building the binding.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

/**
 * Binding for fragment_add_bank_account.
 */
public final class FragmentAddBankAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addBankAccountButton;

  private FragmentAddBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addBankAccountButton) {
    this.rootView = rootView;
    this.addBankAccountButton = addBankAccountButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches, which avoids the
    // addView call that would need a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_bank_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; passing null with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBankAccountBinding bind(@NonNull View rootView) {
    int id;
    // If the button lookup returns null, the block is left and the message reports the resource
    // name, in the form package:id/addBankAccountButton.
    missingId: {
      id = R.id.addBankAccountButton;
      MaterialButton addBankAccountButton = rootView.findViewById(id);
      if (addBankAccountButton == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which the layout's top element must be.
      return new FragmentAddBankAccountBinding((LinearLayout) rootView, addBankAccountButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
