/*
 * Binds the fragment_promos layout, exposing its FrameLayout root both through getRoot and as the
 * public container field. Both inflate overloads pass the new view to bind, which only checks for
 * null and casts.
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

public final class FragmentPromosBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private FragmentPromosBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_promos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromosBinding bind(@NonNull View rootView) {
        // Casting null never throws, so this check is what keeps a null root out of the two
        // @NonNull fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no lookup by id because the container is the root view; a root of any other
        // type fails here with a ClassCastException.
        FrameLayout container = (FrameLayout) rootView;

        return new FragmentPromosBinding((FrameLayout) rootView, container);
    }
}
