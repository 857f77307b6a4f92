/*
 * Holds typed references to the views of the edit-bank-account form, whose root is a ScrollView.
 * The inflate overloads inflate the layout and hand its root to bind, which checks the twelve
 * required views by id in a fixed order and builds the binding only when all are present.
 * Otherwise it throws, naming the first id not found. Each text field is bound twice, as the
 * TextInputEditText holding the text and as the TextInputLayout around it.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solravel.app.R;

/**
 * Instances come only from bind, so every public field is set and non-null.
 */
public final class FragmentEditBankAccountBinding implements ViewBinding {
    /**
     * The root must be a ScrollView; bind casts the passed view to that type only after every
     * child lookup has succeeded.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton addBankAccountButton;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final TextView editBankAccountTitle;

    /**
     * Each TextInputEditText is looked up separately from its TextInputLayout; bind checks only
     * that both ids exist under the root, not that one sits inside the other.
     */
    @NonNull
    public final TextInputEditText firstNameEditText;

    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final TextInputEditText ibanEditText;

    @NonNull
    public final TextInputLayout ibanLayout;

    @NonNull
    public final TextInputEditText lastNameEditText;

    @NonNull
    public final TextInputLayout lastNameLayout;

    /**
     * findViewById returns the first match in the root's tree, so this binds whichever view with
     * the id progressBar is found first.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputEditText secondNameEditText;

    @NonNull
    public final TextInputLayout secondNameLayout;

    /**
     * Private, so bind is the only way to build a binding; it stores each reference and relies on
     * bind having checked each one for null.
     */
    private FragmentEditBankAccountBinding(@NonNull ScrollView rootView,
            @NonNull MaterialButton addBankAccountButton,
            @NonNull MaterialButton backButton,
            @NonNull TextView editBankAccountTitle,
            @NonNull TextInputEditText firstNameEditText,
            @NonNull TextInputLayout firstNameLayout,
            @NonNull TextInputEditText ibanEditText,
            @NonNull TextInputLayout ibanLayout,
            @NonNull TextInputEditText lastNameEditText,
            @NonNull TextInputLayout lastNameLayout,
            @NonNull ProgressBar progressBar,
            @NonNull TextInputEditText secondNameEditText,
            @NonNull TextInputLayout secondNameLayout) {
        this.rootView = rootView;
        this.addBankAccountButton = addBankAccountButton;
        this.backButton = backButton;
        this.editBankAccountTitle = editBankAccountTitle;
        this.firstNameEditText = firstNameEditText;
        this.firstNameLayout = firstNameLayout;
        this.ibanEditText = ibanEditText;
        this.ibanLayout = ibanLayout;
        this.lastNameEditText = lastNameEditText;
        this.lastNameLayout = lastNameLayout;
        this.progressBar = progressBar;
        this.secondNameEditText = secondNameEditText;
        this.secondNameLayout = secondNameLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, or addView throws NullPointerException
     * before bind runs.
     */
    @NonNull
    public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater build the root's layout parameters from the parent's
        // type; false defers attaching to the addView call below.
        View root = inflater.inflate(R.layout.fragment_edit_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated view whose tree holds the form's ids; each lookup searches rootView and
     * its descendants.
     */
    @NonNull
    public static FragmentEditBankAccountBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A failed check breaks to the error path below; id is set before each lookup, so after a
        // break it holds the id that was missing.
        missingId: {
            // Lookups run in this order, so with several views missing the exception names the
            // earliest; a view of the wrong type throws ClassCastException instead.
            id = R.id.addBankAccountButton;
            MaterialButton addBankAccountButton = (MaterialButton) rootView.findViewById(id);
            if (addBankAccountButton == null) {
                break missingId;
            }

            id = R.id.backButton;
            MaterialButton backButton = (MaterialButton) rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.editBankAccountTitle;
            TextView editBankAccountTitle = (TextView) rootView.findViewById(id);
            if (editBankAccountTitle == null) {
                break missingId;
            }

            id = R.id.firstNameEditText;
            TextInputEditText firstNameEditText = (TextInputEditText) rootView.findViewById(id);
            if (firstNameEditText == null) {
                break missingId;
            }

            id = R.id.firstNameLayout;
            TextInputLayout firstNameLayout = (TextInputLayout) rootView.findViewById(id);
            if (firstNameLayout == null) {
                break missingId;
            }

            id = R.id.ibanEditText;
            TextInputEditText ibanEditText = (TextInputEditText) rootView.findViewById(id);
            if (ibanEditText == null) {
                break missingId;
            }

            id = R.id.ibanLayout;
            TextInputLayout ibanLayout = (TextInputLayout) rootView.findViewById(id);
            if (ibanLayout == null) {
                break missingId;
            }

            id = R.id.lastNameEditText;
            TextInputEditText lastNameEditText = (TextInputEditText) rootView.findViewById(id);
            if (lastNameEditText == null) {
                break missingId;
            }

            id = R.id.lastNameLayout;
            TextInputLayout lastNameLayout = (TextInputLayout) rootView.findViewById(id);
            if (lastNameLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.secondNameEditText;
            TextInputEditText secondNameEditText = (TextInputEditText) rootView.findViewById(id);
            if (secondNameEditText == null) {
                break missingId;
            }

            id = R.id.secondNameLayout;
            TextInputLayout secondNameLayout = (TextInputLayout) rootView.findViewById(id);
            if (secondNameLayout == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; a root that is not a ScrollView
            // fails here with ClassCastException.
            return new FragmentEditBankAccountBinding((ScrollView) rootView, addBankAccountButton,
                    backButton, editBankAccountTitle, firstNameEditText, firstNameLayout,
                    ibanEditText, ibanLayout, lastNameEditText, lastNameLayout, progressBar,
                    secondNameEditText, secondNameLayout);
        }
        // getResourceName returns the package:type/entry form, so a missing IBAN layout gives a
        // message ending in id/ibanLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
