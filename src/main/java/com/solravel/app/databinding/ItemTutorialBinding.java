/*
 * Binds the item_tutorial layout: a LinearLayout root with one ImageView and two TextViews, held
 * in final fields for the caller to fill. Create it through inflate, which always routes the new
 * view tree through bind, or call bind on a tree built elsewhere. bind checks the three ids in
 * order and rejects a tree that lacks any of them.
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
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;

public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tutorialImageView;

  @NonNull
  public final TextView tutorialTextView;

  @NonNull
  public final TextView tutorialTitleTextView;

  private ItemTutorialBinding(@NonNull LinearLayout rootView, @NonNull ImageView tutorialImageView,
      @NonNull TextView tutorialTextView, @NonNull TextView tutorialTitleTextView) {
    this.rootView = rootView;
    this.tutorialImageView = tutorialImageView;
    this.tutorialTextView = tutorialTextView;
    this.tutorialTitleTextView = tutorialTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, and attaching happens below. That way inflate
    // returns the layout root rather than parent, and the root is what bind must receive.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id still set to it, so the constructor is
    // skipped. For example, a tree without tutorialTextView stops at the second lookup and never
    // checks tutorialTitleTextView.
    missingId: {
      id = R.id.tutorialImageView;
      ImageView tutorialImageView = (ImageView) rootView.findViewById(id);
      if (tutorialImageView == null) {
        break missingId;
      }

      id = R.id.tutorialTextView;
      TextView tutorialTextView = (TextView) rootView.findViewById(id);
      if (tutorialTextView == null) {
        break missingId;
      }

      id = R.id.tutorialTitleTextView;
      TextView tutorialTitleTextView = (TextView) rootView.findViewById(id);
      if (tutorialTitleTextView == null) {
        break missingId;
      }

      return new ItemTutorialBinding((LinearLayout) rootView, tutorialImageView, tutorialTextView,
          tutorialTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
