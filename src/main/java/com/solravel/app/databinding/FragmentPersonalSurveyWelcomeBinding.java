/*
 * Binds the personal-survey welcome layout, rooted in a ConstraintLayout, to typed fields for its
 * title, description, image, personalQuestions text, the ok and skip buttons, and buttonLayout.
 * inflate builds the hierarchy and passes its root to bind, which resolves seven children in a
 * fixed order and refuses to build a binding if any is missing. The exception names the first
 * missing view, so when several are absent only the earliest in that order is reported.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentPersonalSurveyWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final MaterialButton ok;

  @NonNull
  public final TextView personalQuestions;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final TextView welcomeDescription;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Private: bind is the only caller, so every field is non-null once an instance exists.
   */
  private FragmentPersonalSurveyWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull MaterialButton ok,
      @NonNull TextView personalQuestions, @NonNull MaterialButton skip,
      @NonNull TextView welcomeDescription, @NonNull ImageView welcomeImage,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.ok = ok;
    this.personalQuestions = personalQuestions;
    this.skip = skip;
    this.welcomeDescription = welcomeDescription;
    this.welcomeImage = welcomeImage;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalSurveyWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalSurveyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params from parent without
    // adding it. The addView below attaches it only on request, and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_personal_survey_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalSurveyWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Order matters for the error: buttonLayout is checked first and welcomeTitle last. Example:
    // if ok and skip are both missing, buttonLayout passes, id becomes R.id.ok, the break fires
    // there, and skip is never looked up.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ok;
      MaterialButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.personalQuestions;
      TextView personalQuestions = rootView.findViewById(id);
      if (personalQuestions == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.welcomeDescription;
      TextView welcomeDescription = rootView.findViewById(id);
      if (welcomeDescription == null) {
        break missingId;
      }

      id = R.id.welcomeImage;
      ImageView welcomeImage = rootView.findViewById(id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.welcomeTitle;
      TextView welcomeTitle = rootView.findViewById(id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentPersonalSurveyWelcomeBinding((ConstraintLayout) rootView, buttonLayout, ok,
          personalQuestions, skip, welcomeDescription, welcomeImage, welcomeTitle);
    }
    // The recorded id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
