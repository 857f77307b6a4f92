/*
 * Binds the referral-code entry layout: a ConstraintLayout root holding a LinearLayout, an
 * EditText for the code, and continue and skip buttons. inflate creates the tree from
 * R.layout.fragment_register_with_referral and passes its root to bind. bind finds four children
 * by id and throws a NullPointerException with the resource name of the first absent one. It
 * reuses the root itself, cast to ConstraintLayout, as referralConstraintLayout, so that field and
 * getRoot return the same object.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentRegisterWithReferralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomRectangle;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final EditText referralCodeEditText;

    /**
     * Always the same instance as rootView. bind does not look it up by id, so the layout needs no
     * view with a referralConstraintLayout id.
     */
    @NonNull
    public final ConstraintLayout referralConstraintLayout;

    @NonNull
    public final MaterialButton skipButton;

    /**
     * Only bind calls this. It passes the root twice, once as rootView and once as
     * referralConstraintLayout.
     */
    private FragmentRegisterWithReferralBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final LinearLayout bottomRectangle,
        @NonNull final MaterialButton continueButton,
        @NonNull final EditText referralCodeEditText,
        @NonNull final ConstraintLayout referralConstraintLayout,
        @NonNull final MaterialButton skipButton
    ) {
        this.rootView = rootView;
        this.bottomRectangle = bottomRectangle;
        this.continueButton = continueButton;
        this.referralCodeEditText = referralCodeEditText;
        this.referralConstraintLayout = referralConstraintLayout;
        this.skipButton = skipButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegisterWithReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the root is added to parent by addView before bind runs, so parent
     * must be non-null. With false, parent only supplies the LayoutParams type for the root.
     */
    @NonNull
    public static FragmentRegisterWithReferralBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        var view = inflater.inflate(R.layout.fragment_register_with_referral, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentRegisterWithReferralBinding bind(
        @NonNull final View rootView
    ) {
        // Before each lookup, id is set so that a missing view is reported by its own resource
        // name.
        var resourceName = "";
        int id;
        id = R.id.bottomRectangle;
        @Nullable
        final LinearLayout bottomRectangle = rootView.findViewById(R.id.bottomRectangle);
        if (bottomRectangle == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.continueButton;
        @Nullable
        final MaterialButton continueButton = rootView.findViewById(R.id.continueButton);
        if (continueButton == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.referralCodeEditText;
        @Nullable
        final EditText referralCodeEditText = rootView.findViewById(R.id.referralCodeEditText);
        if (referralCodeEditText == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        // The root view itself is the referral constraint layout
        final var referralConstraintLayout = (ConstraintLayout) rootView;
        // The ConstraintLayout cast just above runs before this lookup. A root of another type
        // therefore fails with ClassCastException before a missing skip button would be reported.
        id = R.id.skipButton;
        @Nullable
        final MaterialButton skipButton = rootView.findViewById(R.id.skipButton);
        if (skipButton == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // referralConstraintLayout fills both the rootView and the referralConstraintLayout
        // parameters, which keeps the two fields identical.
        return new FragmentRegisterWithReferralBinding(
            referralConstraintLayout,
            bottomRectangle,
            continueButton,
            referralCodeEditText,
            referralConstraintLayout,
            skipButton
        );
    }
}
