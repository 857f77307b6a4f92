/*
 * Holds typed references to the four required views of the reset success layout, whose root is a
 * ConstraintLayout. inflate creates the tree from R.layout.fragment_reset_success, adds it to a
 * parent when asked, and then binds it, or bind can be called on a tree built elsewhere. bind
 * checks doneButton, doneImageView, successTextView and successTitleTextView in turn. It throws a
 * NullPointerException with the resource name of the first one that is absent.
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
 * A view binding for the reset success page.
 */
public final class FragmentResetSuccessBinding implements ViewBinding {
    /**
     * The private root exposed through getRoot. It comes from the view given to bind, cast to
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
     * Only bind calls this, once all four views are known to be non-null.
     */
    private FragmentResetSuccessBinding(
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
    public static FragmentResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is fixed to false so the returned view is the layout root. A given parent only
     * shapes its LayoutParams. Attaching happens through addView when attachToParent is true, and
     * that case needs a non-null parent.
     */
    @NonNull
    public static FragmentResetSuccessBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        var view = inflater.inflate(R.layout.fragment_reset_success, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentResetSuccessBinding bind(
        @NonNull final View rootView
    ) {
        // id is updated before each lookup so that a failure reports the resource name of the view
        // that was not found.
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

        // Arguments are positional. successTextView and successTitleTextView are both TextViews,
        // so swapping them would compile but bind each field to the other view.
        return new FragmentResetSuccessBinding((ConstraintLayout) rootView, doneButton,
            doneImageView, successTextView, successTitleTextView
        );
    }
}
