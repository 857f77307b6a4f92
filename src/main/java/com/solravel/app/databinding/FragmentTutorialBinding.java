/*
 * Gives typed access to the fragment_tutorial layout, under a ConstraintLayout root: three dot
 * views, a dot layout, next and skip buttons, and a ViewPager2. inflate loads the layout and
 * passes the root to bind, which checks that each of the seven children is present before
 * constructing the binding, whose fields never change. If any child is absent, bind throws instead
 * of returning, naming the first missing id in lookup order.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dot1, dot2 and dot3 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final MaterialButton nextStepButton;

  @NonNull
  public final LinearLayout positionDotLayout;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final ViewPager2 tutorialViewPager;

  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull MaterialButton nextStepButton,
      @NonNull LinearLayout positionDotLayout, @NonNull MaterialButton skipButton,
      @NonNull ViewPager2 tutorialViewPager) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.nextStepButton = nextStepButton;
    this.positionDotLayout = positionDotLayout;
    this.skipButton = skipButton;
    this.tutorialViewPager = tutorialViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater, and the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that when a lookup fails the message below reports that
    // view. With dot2 absent, it ends as R.id.dot2.
    int id;
    missingId: {
      id = R.id.dot1;
      View dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.nextStepButton;
      MaterialButton nextStepButton = rootView.findViewById(id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.positionDotLayout;
      LinearLayout positionDotLayout = rootView.findViewById(id);
      if (positionDotLayout == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tutorialViewPager;
      ViewPager2 tutorialViewPager = rootView.findViewById(id);
      if (tutorialViewPager == null) {
        break missingId;
      }

      // The binding is constructed only after all seven lookups succeed. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, dot1, dot2, dot3,
          nextStepButton, positionDotLayout, skipButton, tutorialViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
