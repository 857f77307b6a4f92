/*
 * Gives typed access to the single button of the register pop-up layout, whose root is a
 * FrameLayout. inflate builds the tree from R.layout.fragment_register_pop_up and hands its root
 * to bind. bind finds registerAccountButton by id and wraps it with the root in a new binding, or
 * throws a NullPointerException naming the id when the button is absent.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

/**
 * A view binding for the pop up fragment
 */
public final class FragmentRegisterPopUpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A button to register an account.
     */
    @NonNull
    public final MaterialButton registerAccountButton;

    private FragmentRegisterPopUpBinding(
        @NonNull final FrameLayout rootView,
        @NonNull final MaterialButton registerAccountButton
    ) {
        this.rootView = rootView;
        this.registerAccountButton = registerAccountButton;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegisterPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterPopUpBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        var view = inflater.inflate(R.layout.fragment_register_pop_up, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentRegisterPopUpBinding bind(
        @NonNull final View rootView
    ) {
        // One final local serves both the lookup and the error message, so the id that is searched
        // and the id that is reported cannot drift apart.
        final int id = R.id.registerAccountButton;

        @Nullable
        final MaterialButton registerAccountButton = rootView.findViewById(id);

        if (registerAccountButton == null) {
            final var resourceName = rootView.getResources().getResourceName(id);

            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // The FrameLayout cast runs only after the button is found, and it throws
        // ClassCastException when the root is of any other type.
        return new FragmentRegisterPopUpBinding((FrameLayout) rootView, registerAccountButton);
    }
}
