/*
 * Holds typed references to the views of the help-and-support screen, a back button, a title and
 * four text entries, with a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up all six required views by id in a fixed order. Only when
 * every lookup succeeds does it build the binding; otherwise it throws, naming the first id it
 * could not find.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

/**
 * Instances come only from bind, so all six public fields are set and non-null.
 */
public final class FragmentHelpAndSupportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton backButton;

    /**
     * The four entries below the title are plain TextView fields, so the layout elements with
     * these ids may be TextView or any subclass, such as a button.
     */
    @NonNull
    public final TextView contactSupport;

    @NonNull
    public final TextView frequentlyAskedQuestions;

    @NonNull
    public final TextView helpTitle;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView termsAndConditions;

    /**
     * Private, so bind is the only way to build a binding; each reference it stores has already
     * been checked for null.
     */
    private FragmentHelpAndSupportBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton backButton,
            @NonNull TextView contactSupport,
            @NonNull TextView frequentlyAskedQuestions,
            @NonNull TextView helpTitle,
            @NonNull TextView privacyPolicy,
            @NonNull TextView termsAndConditions) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contactSupport = contactSupport;
        this.frequentlyAskedQuestions = frequentlyAskedQuestions;
        this.helpTitle = helpTitle;
        this.privacyPolicy = privacyPolicy;
        this.termsAndConditions = termsAndConditions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null or addView throws; in either case the
     * inflater receives parent only to build layout parameters and never attaches the view itself.
     */
    @NonNull
    public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_help_and_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated view whose tree holds these six ids; each lookup searches rootView and
     * its descendants.
     */
    @NonNull
    public static FragmentHelpAndSupportBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A failed check breaks to the error path below, with id still holding the lookup that
        // failed; a view of the wrong type throws ClassCastException there instead.
        missingId: {
            id = R.id.backButton;
            MaterialButton backButton = (MaterialButton) rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.contactSupport;
            TextView contactSupport = (TextView) rootView.findViewById(id);
            if (contactSupport == null) {
                break missingId;
            }

            id = R.id.frequentlyAskedQuestions;
            TextView frequentlyAskedQuestions = (TextView) rootView.findViewById(id);
            if (frequentlyAskedQuestions == null) {
                break missingId;
            }

            id = R.id.helpTitle;
            TextView helpTitle = (TextView) rootView.findViewById(id);
            if (helpTitle == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            TextView privacyPolicy = (TextView) rootView.findViewById(id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.termsAndConditions;
            TextView termsAndConditions = (TextView) rootView.findViewById(id);
            if (termsAndConditions == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded; a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new FragmentHelpAndSupportBinding((ConstraintLayout) rootView, backButton,
                    contactSupport, frequentlyAskedQuestions, helpTitle, privacyPolicy,
                    termsAndConditions);
        }
        // A missing privacy entry yields a message ending in id/privacyPolicy, since
        // getResourceName returns the package:type/entry form; the exception also escapes both
        // inflate overloads.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
