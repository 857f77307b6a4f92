/*
 * Wraps the scan layout, whose root FrameLayout is also the container exposed to callers. inflate
 * creates the tree from R.layout.fragment_scan and passes it to bind, which looks up no children
 * and only checks for null and casts.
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

import java.util.Objects;

/**
 * A view binding for the scan fragment
 */
public final class FragmentScanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView, so views placed in container go directly into the root.
     */
    @NonNull
    public final FrameLayout container;

    private FragmentScanBinding(
        @NonNull final FrameLayout rootView,
        @NonNull final FrameLayout container
    ) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached to parent only when attachToParent is true, which then requires a
     * non-null parent.
     */
    @NonNull
    public static FragmentScanBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        var view = inflater.inflate(R.layout.fragment_scan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentScanBinding bind(
        @NonNull final View rootView
    ) {
        // Casting null succeeds in Java, so without this check a null root would reach the
        // constructor. Here it fails at once with the message rootView.
        Objects.requireNonNull(rootView, "rootView");
        final var container = (FrameLayout) rootView;
        // Passes one FrameLayout for both parameters, which keeps getRoot and container identical.
        // The cast throws ClassCastException for any other root type.
        return new FragmentScanBinding(container, container);
    }
}
