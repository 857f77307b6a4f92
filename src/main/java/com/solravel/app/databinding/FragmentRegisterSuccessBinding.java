/*
 * Holds typed references to the four required views of the register success layout, whose root is
 * a ConstraintLayout. Callers get an instance through inflate, which creates the tree from
 * R.layout.fragment_register_success, optionally adds it to a parent and then binds it, or by
 * calling bind on an existing tree. bind checks doneButton, doneImageView, successTextView and
 * successTitleTextView in that order. It throws a NullPointerException with the resource name of
 * the first one that is absent.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

/**
 * A view binding for the register success screen
 */
public final class FragmentRegisterSuccessBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. bind sets it by casting the view it is given to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A button to finish
     */
    @NonNull
    public final MaterialButton doneButton;

    /**
     * An image shown on the success screen
     */
    @NonNull
    public final ImageView doneImageView;

    /**
     * Text to provide the user with instructions
     */
    @NonNull
    public final TextView successTextView;

    /**
     * Text to alert the user that we were successful.
     */
    @NonNull
    public final TextView successTitleTextView;

    /**
     * Reached only from bind after every view has been found, so no argument here is null.
     */
    private FragmentRegisterSuccessBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final MaterialButton doneButton,
        @NonNull final ImageView doneImageView,
        @NonNull final TextView successTextView,
        @NonNull final TextView successTitleTextView
    ) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.doneImageView = doneImageView;
        this.successTextView = successTextView;
        this.successTitleTextView = successTitleTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives false for attachToRoot, so the result is the layout root
     * itself. The root is added with addView only when attachToParent is true, and that case needs
     * a non-null parent.
     */
    @NonNull
    public static FragmentRegisterSuccessBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        var view = inflater.inflate(R.layout.fragment_register_success, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentRegisterSuccessBinding bind(
        @NonNull final View rootView
    ) {
        // id follows the view currently being looked up, so the message thrown on a miss names
        // that view's resource rather than an earlier one.
        int id;
        var resourceName = "";
        id = R.id.doneButton;
        @Nullable
        final MaterialButton doneButton = rootView.findViewById(R.id.doneButton);
        if (doneButton == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.doneImageView;
        @Nullable
        final ImageView doneImageView = rootView.findViewById(R.id.doneImageView);
        if (doneImageView == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.successTextView;
        @Nullable
        final TextView successTextView = rootView.findViewById(R.id.successTextView);
        if (successTextView == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.successTitleTextView;
        @Nullable
        final TextView successTitleTextView = rootView.findViewById(R.id.successTitleTextView);
        if (successTitleTextView == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // Arguments are positional, and the two TextViews share a type. Swapping successTextView
        // and successTitleTextView would compile but bind each field to the other view.
        return new FragmentRegisterSuccessBinding((ConstraintLayout) rootView, doneButton,
            doneImageView, successTextView, successTitleTextView
        );
    }
}
