/*
 * Holds typed references to the bottom navigation bar, floating action button and ViewPager2 of
 * the fragment_pager layout, rooted at a CoordinatorLayout. Both inflate methods pass the inflated
 * root to bind. bind finds the three children in order and builds the binding only when all exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solravel.app.R;

public final class FragmentPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FloatingActionButton cameraFloatingActionButton;

  @NonNull
  public final ViewPager2 mainViewPager;

  private FragmentPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FloatingActionButton cameraFloatingActionButton,
      @NonNull ViewPager2 mainViewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.cameraFloatingActionButton = cameraFloatingActionButton;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CoordinatorLayout root itself. addView then runs
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id, so after a break it names the failure. For example, a layout
    // with the navigation view but no cameraFloatingActionButton leaves id at
    // R.id.cameraFloatingActionButton.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.cameraFloatingActionButton;
      FloatingActionButton cameraFloatingActionButton = rootView.findViewById(id);
      if (cameraFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind received a CoordinatorLayout.
      return new FragmentPagerBinding((CoordinatorLayout) rootView, bottomNavigationView,
          cameraFloatingActionButton, mainViewPager);
    }
    // getResourceName turns the int id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
