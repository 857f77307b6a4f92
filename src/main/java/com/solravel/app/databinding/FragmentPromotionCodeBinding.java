/*
 * Binds the fragment_promotion_code layout, whose root is a ScrollView, to five child views
 * reached by id: two buttons, two text views and one editable field. inflate creates the tree and
 * hands it to bind. bind looks up the five ids in order and either builds the instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentPromotionCodeBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton apply;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final TextView moreInformation;

    /**
     * Declared as EditText, so the view under this id must be an EditText or a subclass; otherwise
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EditText promotionCode;

    @NonNull
    public final TextView promotionCodeTitle;

    private FragmentPromotionCodeBinding(@NonNull ScrollView rootView, @NonNull MaterialButton apply,
            @NonNull MaterialButton backButton, @NonNull TextView moreInformation,
            @NonNull EditText promotionCode, @NonNull TextView promotionCodeTitle) {
        this.rootView = rootView;
        this.apply = apply;
        this.backButton = backButton;
        this.moreInformation = moreInformation;
        this.promotionCode = promotionCode;
        this.promotionCodeTitle = promotionCodeTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the call returns the new root even when a parent is
        // given. The parent still shapes the root's layout params, and the root is attached below
        // only on request.
        View root = inflater.inflate(R.layout.fragment_promotion_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionCodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run from apply to promotionCodeTitle. If both apply and moreInformation are
        // absent, only apply is reported, because the block is left at the first null.
        missingId: {
            id = R.id.apply;
            MaterialButton apply = rootView.findViewById(id);
            if (apply == null) {
                break missingId;
            }

            id = R.id.backButton;
            MaterialButton backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.moreInformation;
            TextView moreInformation = rootView.findViewById(id);
            if (moreInformation == null) {
                break missingId;
            }

            id = R.id.promotionCode;
            EditText promotionCode = rootView.findViewById(id);
            if (promotionCode == null) {
                break missingId;
            }

            id = R.id.promotionCodeTitle;
            TextView promotionCodeTitle = rootView.findViewById(id);
            if (promotionCodeTitle == null) {
                break missingId;
            }

            // The root is cast to ScrollView, so a layout whose root changes type fails here with
            // ClassCastException even when all five children exist.
            return new FragmentPromotionCodeBinding((ScrollView) rootView, apply, backButton,
                    moreInformation, promotionCode, promotionCodeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
