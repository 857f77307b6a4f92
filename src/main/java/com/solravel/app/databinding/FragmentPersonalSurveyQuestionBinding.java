/*
 * Binds the survey question layout, whose root is a ModalProgressView, to typed fields for its
 * answer list, free-text and numeric inputs, question texts, scroll view, and close and continue
 * buttons. Callers inflate through either inflate overload or pass an existing root to bind. bind
 * looks up eleven children in a fixed order and stops at the first missing one, throwing with that
 * view's resource name. progressContainer is not a child but the root view itself, so it and
 * getRoot return the same object.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solravel.app.R;
import com.solravel.app.screen.main.utils.progress.ModalProgressView;

public final class FragmentPersonalSurveyQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it is also stored in progressContainer, so both fields point
   * at one view.
   */
  @NonNull
  private final ModalProgressView rootView;

  @NonNull
  public final FrameLayout answersFrameLayout;

  @NonNull
  public final RecyclerView answersRecyclerView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextInputEditText numericAnswerEditText;

  @NonNull
  public final TextInputLayout numericAnswerLayout;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ModalProgressView progressContainer;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionHint;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText textAnswerEditText;

  @NonNull
  public final TextInputLayout textAnswerLayout;

  /**
   * Takes every view already resolved by bind; it is private, so instances only come from bind or
   * the inflate methods, and every field is non-null.
   */
  private FragmentPersonalSurveyQuestionBinding(@NonNull ModalProgressView rootView,
      @NonNull FrameLayout answersFrameLayout, @NonNull RecyclerView answersRecyclerView,
      @NonNull MaterialButton close, @NonNull MaterialButton continueButton,
      @NonNull TextInputEditText numericAnswerEditText,
      @NonNull TextInputLayout numericAnswerLayout,
      @NonNull ModalProgressView progressContainer, @NonNull TextView question,
      @NonNull TextView questionHint, @NonNull NestedScrollView scrollView,
      @NonNull TextInputEditText textAnswerEditText, @NonNull TextInputLayout textAnswerLayout) {
    this.rootView = rootView;
    this.answersFrameLayout = answersFrameLayout;
    this.answersRecyclerView = answersRecyclerView;
    this.close = close;
    this.continueButton = continueButton;
    this.numericAnswerEditText = numericAnswerEditText;
    this.numericAnswerLayout = numericAnswerLayout;
    this.progressContainer = progressContainer;
    this.question = question;
    this.questionHint = questionHint;
    this.scrollView = scrollView;
    this.textAnswerEditText = textAnswerEditText;
    this.textAnswerLayout = textAnswerLayout;
  }

  @Override
  @NonNull
  public ModalProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. Attaching happens below only
    // when requested, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_personal_survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalSurveyQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call, and because id is assigned before
    // each findViewById, it names the first view that was missing. Example: if question is absent,
    // the six earlier lookups pass, id is R.id.question, and the message names that ID.
    missingId: {
      id = R.id.answersFrameLayout;
      FrameLayout answersFrameLayout = rootView.findViewById(id);
      if (answersFrameLayout == null) {
        break missingId;
      }

      id = R.id.answersRecyclerView;
      RecyclerView answersRecyclerView = rootView.findViewById(id);
      if (answersRecyclerView == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.numericAnswerEditText;
      TextInputEditText numericAnswerEditText = rootView.findViewById(id);
      if (numericAnswerEditText == null) {
        break missingId;
      }

      id = R.id.numericAnswerLayout;
      TextInputLayout numericAnswerLayout = rootView.findViewById(id);
      if (numericAnswerLayout == null) {
        break missingId;
      }

      // There is no lookup or id update here, because the root itself is used. A root that is not
      // a ModalProgressView therefore fails with ClassCastException rather than the missing-view
      // message.
      ModalProgressView progressContainer = (ModalProgressView) rootView;

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionHint;
      TextView questionHint = rootView.findViewById(id);
      if (questionHint == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textAnswerEditText;
      TextInputEditText textAnswerEditText = rootView.findViewById(id);
      if (textAnswerEditText == null) {
        break missingId;
      }

      id = R.id.textAnswerLayout;
      TextInputLayout textAnswerLayout = rootView.findViewById(id);
      if (textAnswerLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FragmentPersonalSurveyQuestionBinding((ModalProgressView) rootView,
          answersFrameLayout, answersRecyclerView, close, continueButton, numericAnswerEditText,
          numericAnswerLayout, progressContainer, question, questionHint, scrollView,
          textAnswerEditText, textAnswerLayout);
    }
    // getResourceName turns the recorded numeric ID into its full resource name, so the message
    // shows the layout's ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
