/*
 * Holds typed references to one button, two text views and two switches of the
 * fragment_mailing_and_privacy layout under a ScrollView root. Either inflate method inflates the
 * layout and hands it to bind. bind finds the five children in a fixed order, returning a binding
 * when all exist and throwing a NullPointerException with the first missing id otherwise.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solravel.app.R;

public final class FragmentMailingAndPrivacyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView contactSupportTitle;

  @NonNull
  public final SwitchMaterial email;

  @NonNull
  public final TextView mailingAndPrivacy;

  @NonNull
  public final SwitchMaterial notification;

  private FragmentMailingAndPrivacyBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton backButton, @NonNull TextView contactSupportTitle,
      @NonNull SwitchMaterial email, @NonNull TextView mailingAndPrivacy,
      @NonNull SwitchMaterial notification) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contactSupportTitle = contactSupportTitle;
    this.email = email;
    this.mailingAndPrivacy = mailingAndPrivacy;
    this.notification = notification;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailingAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached and its layout_ attributes without
    // a parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailingAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mailing_and_privacy, parent, false);
    // Adding here rather than through the inflater keeps the returned view the layout root. parent
    // must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailingAndPrivacyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the break carries out the id that failed. For example, a
    // layout lacking notification but holding the other four ends with id equal to
    // R.id.notification.
    int id;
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
      // The switches are typed SwitchMaterial, so the layout must declare that class or a subclass
      // under this id, or the implicit cast fails.
      SwitchMaterial email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mailingAndPrivacy;
      TextView mailingAndPrivacy = rootView.findViewById(id);
      if (mailingAndPrivacy == null) {
        break missingId;
      }

      id = R.id.notification;
      SwitchMaterial notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      return new FragmentMailingAndPrivacyBinding((ScrollView) rootView, backButton,
          contactSupportTitle, email, mailingAndPrivacy, notification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
