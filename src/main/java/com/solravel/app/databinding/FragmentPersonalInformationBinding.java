/*
 * Holds typed references to the sixteen views of the fragment_personal_information layout under a
 * ScrollView root. These include three text inputs, a Spinner, four buttons and two LinearLayout
 * containers. Both inflate methods inflate the layout and pass its root to bind, which can also
 * bind a tree inflated elsewhere. bind resolves the children one by one in the order of the
 * constructor's parameters, and the private constructor runs only after all sixteen are found. The
 * first one missing ends binding with a NullPointerException that names its resource id.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentPersonalInformationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its ScrollView type matches the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton changePassword;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView familySize;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView personalInformation;

  @NonNull
  public final LinearLayout personalInformationContainer;

  @NonNull
  public final TextView registeredWithInvitationCode;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final EditText secondName;

  /**
   * Private, so the only instances are the ones bind builds after its null checks. Each field is
   * final and set once here.
   */
  private FragmentPersonalInformationBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialButton cancel,
      @NonNull MaterialButton changePassword, @NonNull TextView dateOfBirth,
      @NonNull TextView disclaimer, @NonNull TextView email, @NonNull TextView familySize,
      @NonNull EditText firstName, @NonNull Spinner genderSpinner, @NonNull EditText lastName,
      @NonNull LinearLayout passwordLayout, @NonNull TextView personalInformation,
      @NonNull LinearLayout personalInformationContainer,
      @NonNull TextView registeredWithInvitationCode, @NonNull MaterialButton save,
      @NonNull EditText secondName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancel = cancel;
    this.changePassword = changePassword;
    this.dateOfBirth = dateOfBirth;
    this.disclaimer = disclaimer;
    this.email = email;
    this.familySize = familySize;
    this.firstName = firstName;
    this.genderSpinner = genderSpinner;
    this.lastName = lastName;
    this.passwordLayout = passwordLayout;
    this.personalInformation = personalInformation;
    this.personalInformationContainer = personalInformationContainer;
    this.registeredWithInvitationCode = registeredWithInvitationCode;
    this.save = save;
    this.secondName = secondName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and its layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, not parent, so bind gets the
    // ScrollView. When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInformationBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. For example, if the first eight views exist but genderSpinner
    // does not, the break leaves id at R.id.genderSpinner and the message names it. Views after
    // the first missing one are never looked up.
    int id;
    missingId: {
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

      id = R.id.changePassword;
      MaterialButton changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      TextView dateOfBirth = rootView.findViewById(id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = rootView.findViewById(id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.familySize;
      TextView familySize = rootView.findViewById(id);
      if (familySize == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      // A view with this id must be a Spinner or a subclass. Otherwise the implicit cast in the
      // assignment throws ClassCastException rather than reaching the null check.
      Spinner genderSpinner = rootView.findViewById(id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      // The two containers are declared as LinearLayout, so changing their class in the layout
      // requires changing these declared types too.
      LinearLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.personalInformation;
      TextView personalInformation = rootView.findViewById(id);
      if (personalInformation == null) {
        break missingId;
      }

      id = R.id.personalInformationContainer;
      LinearLayout personalInformationContainer = rootView.findViewById(id);
      if (personalInformationContainer == null) {
        break missingId;
      }

      id = R.id.registeredWithInvitationCode;
      TextView registeredWithInvitationCode = rootView.findViewById(id);
      if (registeredWithInvitationCode == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.secondName;
      EditText secondName = rootView.findViewById(id);
      if (secondName == null) {
        break missingId;
      }

      // Only reached once all sixteen lookups return non-null. The cast to ScrollView fails with
      // ClassCastException for any other root class.
      return new FragmentPersonalInformationBinding((ScrollView) rootView, backButton, cancel,
          changePassword, dateOfBirth, disclaimer, email, familySize, firstName, genderSpinner,
          lastName, passwordLayout, personalInformation, personalInformationContainer,
          registeredWithInvitationCode, save, secondName);
    }
    // Builds a message such as "Missing required view with ID: package:id/genderSpinner" from the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
