/*
 * Gives typed access to the scan failure layout: a FrameLayout root with two LinearLayouts and the
 * cancel and retry buttons. inflate builds the tree from R.layout.fragment_scan_failure,
 * optionally adds it to a parent, and then calls bind. bind finds buttonLayout, cancel,
 * failureLayout and retry in that order. It throws a NullPointerException naming the first absent
 * resource, and otherwise builds the binding.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

/**
 * A view binding for the scan failure page
 */
public final class FragmentScanFailureBinding implements ViewBinding {
    /**
     * The private root exposed through getRoot, set by casting the view passed to bind to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * A layout to hold the buttons
     */
    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * A button to cancel.
     */
    @NonNull
    public final MaterialButton cancel;

    /**
     * A layout for the failure content
     */
    @NonNull
    public final LinearLayout failureLayout;

    /**
     * A button to retry.
     */
    @NonNull
    public final MaterialButton retry;

    /**
     * Reached only from bind after every view has been found, so none of these arguments is null.
     */
    private FragmentScanFailureBinding(
        @NonNull final FrameLayout rootView,
        @NonNull final LinearLayout buttonLayout,
        @NonNull final MaterialButton cancel,
        @NonNull final LinearLayout failureLayout,
        @NonNull final MaterialButton retry
    ) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.cancel = cancel;
        this.failureLayout = failureLayout;
        this.retry = retry;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attachToRoot, so view is the layout root. When
     * attachToParent is true, addView attaches it, and parent must then be non-null.
     */
    @NonNull
    public static FragmentScanFailureBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View view = inflater.inflate(R.layout.fragment_scan_failure, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * id is set before each lookup, so a miss reports that view's resource name. Checking stops at
     * the first missing view.
     */
    @NonNull
    public static FragmentScanFailureBinding bind(
        @NonNull final View rootView
    ) {
        var resourceName = "";
        int id;
        id = R.id.buttonLayout;
        @Nullable
        final LinearLayout buttonLayout = rootView.findViewById(R.id.buttonLayout);
        if (buttonLayout == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.cancel;
        @Nullable
        final MaterialButton cancel = rootView.findViewById(R.id.cancel);
        if (cancel == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.failureLayout;
        @Nullable
        final LinearLayout failureLayout = rootView.findViewById(R.id.failureLayout);
        if (failureLayout == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.retry;
        @Nullable
        final MaterialButton retry = rootView.findViewById(R.id.retry);
        if (retry == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // The FrameLayout cast runs only after all four children are found. Arguments are
        // positional, and the two buttons share a type, so swapping cancel and retry would compile
        // but bind each field to the other button.
        return new FragmentScanFailureBinding(
            (FrameLayout) rootView, buttonLayout, cancel, failureLayout, retry
        );
    }
}
