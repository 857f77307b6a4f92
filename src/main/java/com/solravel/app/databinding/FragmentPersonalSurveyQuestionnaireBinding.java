/*
 * Binds the questionnaire layout: a LinearLayout root with a back button and a ViewPager2 for the
 * questions. inflate inflates and optionally attaches the layout, then bind resolves back first
 * and questionPager second, throwing with the resource name of the first one it cannot find.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentPersonalSurveyQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final ViewPager2 questionPager;

  private FragmentPersonalSurveyQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton back, @NonNull ViewPager2 questionPager) {
    this.rootView = rootView;
    this.back = back;
    this.questionPager = questionPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalSurveyQuestionnaireBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalSurveyQuestionnaireBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent is left to the explicit addView below, so the root gets parent's layout
    // params either way; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_survey_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalSurveyQuestionnaireBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A missing view breaks out before the constructor, leaving id at that view's ID. If both are
    // missing, only back is reported, since it is checked first.
    missingId: {
      id = R.id.back;
      MaterialButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.questionPager;
      ViewPager2 questionPager = rootView.findViewById(id);
      if (questionPager == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout throws ClassCastException
      // here, after both lookups have passed.
      return new FragmentPersonalSurveyQuestionnaireBinding((LinearLayout) rootView, back,
          questionPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
