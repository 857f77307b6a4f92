/*
 * Binds the fragment_register layout, a ScrollView root with seven child views reached by id:
 * three buttons, two switches and two text views. Callers get an instance from either inflate
 * overload, which inflates the layout and passes it to bind, or by calling bind directly on an
 * existing tree. bind searches the ids in a fixed order and stops at the first one missing, naming
 * it by its full resource name in a NullPointerException. The instance is built only once all
 * seven views are present.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solravel.app.R;

public final class FragmentRegisterBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton emailRegisterButton;

    /**
     * Two fields share the SwitchMaterial type, so the layout must use that class, or a subclass,
     * under both switch ids.
     */
    @NonNull
    public final SwitchMaterial emailSpamSwitchButton;

    @NonNull
    public final MaterialButton facebookRegisterButton;

    @NonNull
    public final MaterialButton googleRegisterButton;

    @NonNull
    public final TextView registerTextView;

    @NonNull
    public final TextView signAcceptTextView;

    @NonNull
    public final SwitchMaterial termsSwitchButton;

    /**
     * Only bind calls this. Several arguments share a type (three MaterialButton, two
     * SwitchMaterial, two TextView), so the argument order alone ties each view to its field.
     */
    private FragmentRegisterBinding(@NonNull ScrollView rootView,
            @NonNull MaterialButton emailRegisterButton,
            @NonNull SwitchMaterial emailSpamSwitchButton,
            @NonNull MaterialButton facebookRegisterButton,
            @NonNull MaterialButton googleRegisterButton, @NonNull TextView registerTextView,
            @NonNull TextView signAcceptTextView, @NonNull SwitchMaterial termsSwitchButton) {
        this.rootView = rootView;
        this.emailRegisterButton = emailRegisterButton;
        this.emailSpamSwitchButton = emailSpamSwitchButton;
        this.facebookRegisterButton = facebookRegisterButton;
        this.googleRegisterButton = googleRegisterButton;
        this.registerTextView = registerTextView;
        this.signAcceptTextView = signAcceptTextView;
        this.termsSwitchButton = termsSwitchButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the inflated root rather than the parent. When
        // attachToParent is true the parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so a break leaves id on the id that came back null.
        // For example, a layout missing only termsSwitchButton passes six checks and breaks with
        // id equal to R.id.termsSwitchButton.
        missingId: {
            id = R.id.emailRegisterButton;
            MaterialButton emailRegisterButton = rootView.findViewById(id);
            if (emailRegisterButton == null) {
                break missingId;
            }

            id = R.id.emailSpamSwitchButton;
            SwitchMaterial emailSpamSwitchButton = rootView.findViewById(id);
            if (emailSpamSwitchButton == null) {
                break missingId;
            }

            id = R.id.facebookRegisterButton;
            MaterialButton facebookRegisterButton = rootView.findViewById(id);
            if (facebookRegisterButton == null) {
                break missingId;
            }

            id = R.id.googleRegisterButton;
            MaterialButton googleRegisterButton = rootView.findViewById(id);
            if (googleRegisterButton == null) {
                break missingId;
            }

            id = R.id.registerTextView;
            TextView registerTextView = rootView.findViewById(id);
            if (registerTextView == null) {
                break missingId;
            }

            id = R.id.signAcceptTextView;
            TextView signAcceptTextView = rootView.findViewById(id);
            if (signAcceptTextView == null) {
                break missingId;
            }

            id = R.id.termsSwitchButton;
            SwitchMaterial termsSwitchButton = rootView.findViewById(id);
            if (termsSwitchButton == null) {
                break missingId;
            }

            return new FragmentRegisterBinding((ScrollView) rootView, emailRegisterButton,
                    emailSpamSwitchButton, facebookRegisterButton, googleRegisterButton,
                    registerTextView, signAcceptTextView, termsSwitchButton);
        }
        // Turns the int id into its full resource name, so the failure message names the missing
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
