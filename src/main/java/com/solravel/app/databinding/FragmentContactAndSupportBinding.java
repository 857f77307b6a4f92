/*
 * Binds the contact and support screen layout, which has a ConstraintLayout root, to three child
 * views: two MaterialButtons and a title TextView. Both inflate methods end in bind, which finds
 * each child by ID and then either builds the instance or throws an exception naming the first
 * absent ID.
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

public final class FragmentContactAndSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView contactSupportTitle;

  @NonNull
  public final MaterialButton email;

  private FragmentContactAndSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull TextView contactSupportTitle,
      @NonNull MaterialButton email) {
    // The root is stored privately and is reachable only through getRoot.
    this.rootView = rootView;
    this.backButton = backButton;
    this.contactSupportTitle = contactSupportTitle;
    this.email = email;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, so there are no parent layout parameters and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_and_support, parent, false);
    // On this path parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactAndSupportBinding bind(@NonNull View rootView) {
    int id;
    // If email is absent, backButton and contactSupportTitle are found, id stays at R.id.email,
    // and the thrown message names that ID.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contactSupportTitle;
      TextView contactSupportTitle = rootView.findViewById(id);
      if (contactSupportTitle == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialButton email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      // The root is cast only after all three lookups have succeeded.
      return new FragmentContactAndSupportBinding((ConstraintLayout) rootView, backButton,
          contactSupportTitle, email);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
