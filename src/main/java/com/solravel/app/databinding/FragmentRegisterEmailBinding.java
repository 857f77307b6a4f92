/*
 * Wraps the views of the register-by-email layout in typed final fields, so callers do not need
 * repeated lookups. An instance comes from one of the inflate methods, which build the tree from
 * R.layout.fragment_register_email and pass its root to bind, or from calling bind directly on a
 * tree inflated elsewhere. bind looks up twelve child views by resource id and throws a
 * NullPointerException naming the first absent id. Otherwise it passes the found views to the
 * private constructor. The binding keeps no state beyond these references, which cannot change
 * after construction.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * A view binding for the register email screen.
 */
public final class FragmentRegisterEmailBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and exposed only through getRoot, and bind fills it
     * by casting the view it receives to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The edit text to input the confirmation password
     */
    @NonNull
    public final TextInputEditText confirmPasswordEditText;

    /**
     * The layout for the confirmation password
     */
    @NonNull
    public final TextInputLayout confirmPasswordLayout;

    /**
     * The email used to register the account.
     */
    @NonNull
    public final TextInputEditText emailEditText;

    /**
     * The layouts for the email field
     */
    @NonNull
    public final TextInputLayout emailLayout;

    /**
     * The edit text to input the password
     */
    @NonNull
    public final TextInputEditText passwordEditText;

    /**
     * The layout of the password
     */
    @NonNull
    public final TextInputLayout passwordLayout;
    
    /**
     * A text view to alert the user of a referral code
     */
    @NonNull
    public final TextView referralCodeDescriptionText;
    
    /**
     * A plain EditText for the referral code, found through R.id.referralCodeEditText in bind.
     * Unlike the email and password inputs, it is not a TextInputEditText.
     */
    @NonNull 
    public final EditText referralCodeEditText;

    /**
     * A LinearLayout found through R.id.referralLayout. Like every other field here, bind will not
     * build the binding when it is absent.
     */
    @NonNull
    public final LinearLayout referralLayout;

    /**
     * A button to submit the registration information.
     */
    @NonNull
    public final MaterialButton registerButton;

    /**
     * A text view to provide instructions to the user
     */
    @NonNull
    public final TextView registerTextView;

    /**
     * A text view to alert the user that we are registering by email
     */
    @NonNull
    public final TextView registerViaEmailTextView;

    private FragmentRegisterEmailBinding(
        @NonNull final ScrollView rootView,
        @NonNull final TextInputEditText confirmPasswordEditText,
        @NonNull final TextInputLayout confirmPasswordLayout,
        @NonNull final TextInputEditText emailEditText,
        @NonNull final TextInputLayout emailLayout,
        @NonNull final TextInputEditText passwordEditText,
        @NonNull final TextInputLayout passwordLayout,
        @NonNull final TextView referralCodeDescriptionText,
        @NonNull final EditText referralCodeEditText,
        @NonNull final LinearLayout referralLayout,
        @NonNull final MaterialButton registerButton,
        @NonNull final TextView registerTextView,
        @NonNull final TextView registerViaEmailTextView
    ) {
        this.rootView = rootView;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.passwordEditText = passwordEditText;
        this.passwordLayout = passwordLayout;
        this.referralCodeDescriptionText = referralCodeDescriptionText;
        this.referralCodeEditText = referralCodeEditText;
        this.referralLayout = referralLayout;
        this.registerButton = registerButton;
        this.registerTextView = registerTextView;
        this.registerViaEmailTextView = registerViaEmailTextView;
    }

    /**
     * Returns the exact ScrollView given to the constructor, which meets ViewBinding.getRoot with
     * a narrower return type.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build LayoutParams from, so layout
     * attributes on the root are not turned into params until someone adds the view to a parent.
     */
    @NonNull
    public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always passed to the inflater as false, so it returns the layout's own root
     * rather than parent. A non-null parent only decides the LayoutParams type. When
     * attachToParent is true, addView attaches the root, so parent must be non-null in that case.
     * Attaching happens before bind, so if a required child is missing, the exception is thrown
     * after the view is already in parent.
     */
    @NonNull
    public static FragmentRegisterEmailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        var view = inflater.inflate(R.layout.fragment_register_email, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Uses findViewById, which searches rootView and all its descendants, to look up each required
     * child in a fixed order. Before each lookup, id is set so that a miss can report that view's
     * full resource name through getResourceName. Each check throws at once, so only the first
     * missing view is reported, even when several are absent.
     */
    @NonNull
    public static FragmentRegisterEmailBinding bind(
        @NonNull final View rootView
    ) {
        var resourceName = "";
        int id;
        id = R.id.confirmPasswordEditText;
        @Nullable
        final TextInputEditText confirmPasswordEditText
                = rootView.findViewById(R.id.confirmPasswordEditText);
        if (confirmPasswordEditText == null) {
            // The resource name is resolved only on this failure path, so a successful bind never
            // pays for a name lookup.
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.confirmPasswordLayout;
        @Nullable
        final TextInputLayout confirmPasswordLayout
                = rootView.findViewById(R.id.confirmPasswordLayout);
        if (confirmPasswordLayout == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.emailEditText;
        @Nullable
        final TextInputEditText emailEditText
                = rootView.findViewById(R.id.emailEditText);
        if (emailEditText == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.emailLayout;
        @Nullable
        final TextInputLayout emailLayout = rootView.findViewById(R.id.emailLayout);
        if (emailLayout == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.passwordEditText;
        @Nullable
        final TextInputEditText passwordEditText
                = rootView.findViewById(R.id.passwordEditText);
        if (passwordEditText == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.passwordLayout;
        @Nullable
        final TextInputLayout passwordLayout
                = rootView.findViewById(R.id.passwordLayout);
        if (passwordLayout == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // The referral views are required just like the credential fields, so a layout variant
        // without the referral block cannot be bound.
        id = R.id.referralCodeDescriptionText;
        @Nullable
        final TextView referralCodeDescriptionText
            = rootView.findViewById(R.id.referralCodeDescriptionText);
        if (referralCodeDescriptionText == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // The local is called referralPromotionEditText, but it is the view that the constructor
        // call below stores in the referralCodeEditText field.
        id = R.id.referralCodeEditText;
        @Nullable
        final EditText referralPromotionEditText
            = rootView.findViewById(R.id.referralCodeEditText);
        if (referralPromotionEditText == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        id = R.id.referralLayout;
        @Nullable
        final LinearLayout referralLayout
            = rootView.findViewById(R.id.referralLayout);
        if (referralLayout == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        id = R.id.registerButton;
        @Nullable
        final MaterialButton registerButton
                = rootView.findViewById(R.id.registerButton);
        if (registerButton == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.registerTextView;
        @Nullable
        final TextView registerTextView = rootView.findViewById(R.id.registerTextView);
        if (registerTextView == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.registerViaEmailTextView;
        @Nullable
        final TextView registerViaEmailTextView
                = rootView.findViewById(R.id.registerViaEmailTextView);
        if (registerViaEmailTextView == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // The ScrollView cast runs only after all twelve children are found, and it throws
        // ClassCastException for any other root type. Arguments are matched by position. Several
        // share a type, such as three TextViews or three TextInputEditTexts, so a swap would still
        // compile while binding the wrong views.
        return new FragmentRegisterEmailBinding(
            (ScrollView) rootView,
            confirmPasswordEditText,
            confirmPasswordLayout,
            emailEditText,
            emailLayout,
            passwordEditText,
            passwordLayout,
            referralCodeDescriptionText,
            referralPromotionEditText,
            referralLayout,
            registerButton,
            registerTextView,
            registerViaEmailTextView
        );
    }
}
