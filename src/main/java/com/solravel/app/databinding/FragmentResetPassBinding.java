/*
 * Exposes the views of the reset-password layout, which sits in a ScrollView root, through typed
 * final fields. Both inflate overloads build the tree from R.layout.fragment_reset_pass and then
 * call bind. bind looks up the email input, two text views, an image and the send button in that
 * order. It throws a NullPointerException carrying the resource name of the first view it cannot
 * find, and otherwise hands all five to the private constructor.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

/**
 * The constructor is private, so every instance comes from bind, either directly or through
 * inflate.
 */
public final class FragmentResetPassBinding implements ViewBinding {
    /**
     * The private root returned by getRoot. bind sets it by casting its argument to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * An edit view for the reset password email
     */
    @NonNull
    public final EditText resetEmailEditView;

    /**
     * Text to provide the user with instructions
     */
    @NonNull
    public final TextView resetPassTextView;

    /**
     * Text to alert the user that they are resetting their password
     */
    @NonNull
    public final TextView resetPassTitleTextView;

    /**
     * An image shown on the reset password screen
     */
    @NonNull
    public final ImageView resetPasswordImageView;

    /**
     * To send the reset password email
     */
    @NonNull
    public final MaterialButton sendButton;

    private FragmentResetPassBinding(
        @NonNull final ScrollView rootView,
        @NonNull final EditText resetEmailEditView,
        @NonNull final TextView resetPassTextView,
        @NonNull final TextView resetPassTitleTextView,
        @NonNull final ImageView resetPasswordImageView,
        @NonNull final MaterialButton sendButton
    ) {
        this.rootView = rootView;
        this.resetEmailEditView = resetEmailEditView;
        this.resetPassTextView = resetPassTextView;
        this.resetPassTitleTextView = resetPassTitleTextView;
        this.resetPasswordImageView = resetPasswordImageView;
        this.sendButton = sendButton;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root is returned detached and its layout
     * attributes are not turned into LayoutParams.
     */
    @NonNull
    public static FragmentResetPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attachToRoot, so it returns the layout root and not
     * parent. When attachToParent is true, addView then attaches the root, which requires parent
     * to be non-null.
     */
    @NonNull
    public static FragmentResetPassBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        var view = inflater.inflate(R.layout.fragment_reset_pass, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentResetPassBinding bind(
        @NonNull final View rootView
    ) {
        // id records which view is being looked up, so the failure message names the right
        // resource. The name is only resolved when a lookup fails.
        var resourceName = "";
        int id;
        id = R.id.resetEmailEditView;
        @Nullable
        final EditText resetEmailEditView = rootView.findViewById(R.id.resetEmailEditView);
        if (resetEmailEditView == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.resetPassTextView;
        @Nullable
        final TextView resetPassTextView = rootView.findViewById(R.id.resetPassTextView);
        if (resetPassTextView == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.resetPassTitleTextView;
        @Nullable
        final TextView resetPassTitleTextView = rootView.findViewById(R.id.resetPassTitleTextView);
        if (resetPassTitleTextView == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.resetPasswordImageView;
        @Nullable
        final ImageView resetPasswordImageView
                = rootView.findViewById(R.id.resetPasswordImageView);
        if (resetPasswordImageView == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        id = R.id.sendButton;
        @Nullable
        final MaterialButton sendButton = rootView.findViewById(R.id.sendButton);
        if (sendButton == null) {
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // The ScrollView cast runs last, after all five views are found. A root of any other type
        // raises ClassCastException here. The two TextViews are passed by position, so their order
        // must match the constructor.
        return new FragmentResetPassBinding((ScrollView) rootView, resetEmailEditView,
            resetPassTextView, resetPassTitleTextView, resetPasswordImageView, sendButton
        );
    }
}
