/*
 * Exposes the views of the browse layout, whose root is a LinearLayout. They are a container, a
 * MotionLayout, a search view, a text view, three RecycleViewClickFix lists for categories, extras
 * and promos, and a NestedSwipeRefreshLayout. inflate builds R.layout.fragment_browse and passes
 * the root to bind, which resolves eight ids in a fixed order. The binding is built only when all
 * of them are present; otherwise a NullPointerException reports the first missing id.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;
import com.solravel.app.screen.main.utils.view.NestedSwipeRefreshLayout;
import com.solravel.app.screen.main.utils.view.RecycleViewClickFix;

public final class FragmentBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This LinearLayout is separate from the root LinearLayout, so take care which one children are
   * added to.
   */
  @NonNull
  public final LinearLayout browseContainer;

  @NonNull
  public final MotionLayout browseMotionLayout;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView. A layout that used the
   * framework class under this id would make the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SearchView browseSearchView;

  @NonNull
  public final TextView browseTextView;

  /**
   * Three lists share the RecycleViewClickFix type, and each is looked up by its own id.
   */
  @NonNull
  public final RecycleViewClickFix categoryRecyclerView;

  @NonNull
  public final RecycleViewClickFix extraRecyclerView;

  @NonNull
  public final RecycleViewClickFix promosRecyclerView;

  @NonNull
  public final NestedSwipeRefreshLayout swipeToRefreshLayout;

  private FragmentBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout browseContainer, @NonNull MotionLayout browseMotionLayout,
      @NonNull SearchView browseSearchView, @NonNull TextView browseTextView,
      @NonNull RecycleViewClickFix categoryRecyclerView,
      @NonNull RecycleViewClickFix extraRecyclerView,
      @NonNull RecycleViewClickFix promosRecyclerView,
      @NonNull NestedSwipeRefreshLayout swipeToRefreshLayout) {
    this.rootView = rootView;
    this.browseContainer = browseContainer;
    this.browseMotionLayout = browseMotionLayout;
    this.browseSearchView = browseSearchView;
    this.browseTextView = browseTextView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.extraRecyclerView = extraRecyclerView;
    this.promosRecyclerView = promosRecyclerView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse, parent, false);
    // addView runs after inflation, so a true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // browseContainer is checked first, so it is the id named when the layout has none of the
      // eight views.
      id = R.id.browseContainer;
      LinearLayout browseContainer = rootView.findViewById(id);
      if (browseContainer == null) {
        break missingId;
      }

      id = R.id.browseMotionLayout;
      MotionLayout browseMotionLayout = rootView.findViewById(id);
      if (browseMotionLayout == null) {
        break missingId;
      }

      id = R.id.browseSearchView;
      SearchView browseSearchView = rootView.findViewById(id);
      if (browseSearchView == null) {
        break missingId;
      }

      id = R.id.browseTextView;
      TextView browseTextView = rootView.findViewById(id);
      if (browseTextView == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecycleViewClickFix categoryRecyclerView = rootView.findViewById(id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.extraRecyclerView;
      RecycleViewClickFix extraRecyclerView = rootView.findViewById(id);
      if (extraRecyclerView == null) {
        break missingId;
      }

      id = R.id.promosRecyclerView;
      RecycleViewClickFix promosRecyclerView = rootView.findViewById(id);
      if (promosRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      // Assigning to NestedSwipeRefreshLayout is an unchecked cast of findViewById's result. A
      // view of another class with this id would throw ClassCastException instead of giving the
      // missing-id message.
      NestedSwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      // All eight locals are non-null here, and the LinearLayout cast of the root is the last
      // check.
      return new FragmentBrowseBinding((LinearLayout) rootView, browseContainer,
          browseMotionLayout, browseSearchView, browseTextView, categoryRecyclerView,
          extraRecyclerView, promosRecyclerView, swipeToRefreshLayout);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
