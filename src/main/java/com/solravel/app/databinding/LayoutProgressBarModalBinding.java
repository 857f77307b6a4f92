/*
 * Wraps the layout_progress_bar_modal layout, whose FrameLayout root is also exposed as
 * modalProgressLayout, so both fields point to one view. bind skips id lookups entirely: it
 * rejects null, casts the root to FrameLayout and builds the binding.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;

public final class LayoutProgressBarModalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout modalProgressLayout;

  private LayoutProgressBarModalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout modalProgressLayout) {
    this.rootView = rootView;
    this.modalProgressLayout = modalProgressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true the root is added to
    // parent by hand, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_progress_bar_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarModalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FrameLayout.
    FrameLayout modalProgressLayout = (FrameLayout) rootView;

    return new LayoutProgressBarModalBinding((FrameLayout) rootView, modalProgressLayout);
  }
}
