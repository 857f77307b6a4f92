/*
 * Holds typed references to the views of the family-size screen: a back button, a title and two
 * FamilyInputView elements for adults and children. The inflate overloads inflate the layout and
 * pass its root to bind, which requires all four ids to be present before building the binding and
 * otherwise throws, naming the first id not found.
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
import com.solravel.app.screen.main.personal.family.FamilyInputView;

public final class FragmentFamilySizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton back;

    /**
     * Both inputs use the same FamilyInputView type and differ only by id; if the element with
     * either id is another class, the cast in bind throws ClassCastException.
     */
    @NonNull
    public final FamilyInputView familyAdultInput;

    @NonNull
    public final FamilyInputView familyChildInput;

    @NonNull
    public final TextView title;

    /**
     * Private, so bind is the only way to build a binding; every field it stores has already been
     * checked for null.
     */
    private FragmentFamilySizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton back,
            @NonNull FamilyInputView familyAdultInput,
            @NonNull FamilyInputView familyChildInput,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.familyAdultInput = familyAdultInput;
        this.familyChildInput = familyChildInput;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFamilySizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null; parent is passed to the inflater only to
     * build the root's layout parameters, and attaching happens through addView.
     */
    @NonNull
    public static FragmentFamilySizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_family_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated view whose tree holds these four ids; each lookup searches rootView and
     * its descendants.
     */
    @NonNull
    public static FragmentFamilySizeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A failed check breaks out to the error path; because id is set before each lookup, it
        // then holds the id that was missing, checked in the order back, familyAdultInput,
        // familyChildInput, title.
        missingId: {
            id = R.id.back;
            MaterialButton back = (MaterialButton) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.familyAdultInput;
            FamilyInputView familyAdultInput = (FamilyInputView) rootView.findViewById(id);
            if (familyAdultInput == null) {
                break missingId;
            }

            id = R.id.familyChildInput;
            FamilyInputView familyChildInput = (FamilyInputView) rootView.findViewById(id);
            if (familyChildInput == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four lookups succeed, so a
            // missing child is reported before a wrong root type.
            return new FragmentFamilySizeBinding((ConstraintLayout) rootView, back,
                    familyAdultInput, familyChildInput, title);
        }
        // A missing title yields a message ending in id/title, since getResourceName returns the
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
