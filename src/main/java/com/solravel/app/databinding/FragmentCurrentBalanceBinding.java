/*
 * Holds typed references to the views of the current-balance layout so callers reach them without
 * repeated lookups. Either inflate overload inflates that layout and passes its root to bind, or a
 * caller hands an already inflated root straight to bind. bind looks up each required view by id
 * in a fixed order and calls the private constructor only when every lookup succeeds, so a binding
 * never exists with a missing view. If a lookup fails, bind throws instead, naming the first id it
 * could not find.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;
import com.solravel.app.screen.main.utils.view.RecycleViewClickFix;

/**
 * Instances come only from bind, so every public field is set and non-null for the life of the
 * binding.
 */
public final class FragmentCurrentBalanceBinding implements ViewBinding {
    /**
     * Top-level view of the layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field must match a view with its id somewhere under the root, or bind throws
     * rather than leaving the field empty.
     */
    @NonNull
    public final ConstraintLayout amountNotReachedLayout;

    @NonNull
    public final ProgressBar amountNotReachedProgressBar;

    @NonNull
    public final TextView amountNotReachedProgressBarThreshold;

    @NonNull
    public final TextView amountNotReachedTextView;

    @NonNull
    public final LinearLayout amountReachedLayout;

    @NonNull
    public final TextView amountReachedTextView;

    @NonNull
    public final CardView balanceCardView;

    @NonNull
    public final LinearLayout balanceContainer;

    @NonNull
    public final FrameLayout balanceHistoryContainer;

    @NonNull
    public final ImageView balanceImageView;

    @NonNull
    public final TextView balanceTextView;

    @NonNull
    public final LinearLayout currentBalanceContainer;

    /**
     * A MotionLayout from the ConstraintLayout library, so the layout element with this id must be
     * that class or a subclass for the cast in bind to pass.
     */
    @NonNull
    public final MotionLayout currentBalanceMotionLayout;

    /**
     * Typed as RecycleViewClickFix, so the element with this id must be that class or a subclass;
     * any other view type makes the cast in bind throw ClassCastException.
     */
    @NonNull
    public final RecycleViewClickFix currentBalanceRecyclerView;

    /**
     * findViewById returns the first match in the root's tree, so this binds whichever view with
     * the id progressBar is found first.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout swipeToRefreshLayout;

    @NonNull
    public final TextView withdrawAmountTextView;

    @NonNull
    public final MaterialButton withdrawButton;

    /**
     * Private, so bind is the only way to build a binding; it only stores each reference and
     * relies on bind having checked each one for null.
     */
    private FragmentCurrentBalanceBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout amountNotReachedLayout,
            @NonNull ProgressBar amountNotReachedProgressBar,
            @NonNull TextView amountNotReachedProgressBarThreshold,
            @NonNull TextView amountNotReachedTextView,
            @NonNull LinearLayout amountReachedLayout,
            @NonNull TextView amountReachedTextView,
            @NonNull CardView balanceCardView,
            @NonNull LinearLayout balanceContainer,
            @NonNull FrameLayout balanceHistoryContainer,
            @NonNull ImageView balanceImageView,
            @NonNull TextView balanceTextView,
            @NonNull LinearLayout currentBalanceContainer,
            @NonNull MotionLayout currentBalanceMotionLayout,
            @NonNull RecycleViewClickFix currentBalanceRecyclerView,
            @NonNull ProgressBar progressBar,
            @NonNull SwipeRefreshLayout swipeToRefreshLayout,
            @NonNull TextView withdrawAmountTextView,
            @NonNull MaterialButton withdrawButton) {
        this.rootView = rootView;
        this.amountNotReachedLayout = amountNotReachedLayout;
        this.amountNotReachedProgressBar = amountNotReachedProgressBar;
        this.amountNotReachedProgressBarThreshold = amountNotReachedProgressBarThreshold;
        this.amountNotReachedTextView = amountNotReachedTextView;
        this.amountReachedLayout = amountReachedLayout;
        this.amountReachedTextView = amountReachedTextView;
        this.balanceCardView = balanceCardView;
        this.balanceContainer = balanceContainer;
        this.balanceHistoryContainer = balanceHistoryContainer;
        this.balanceImageView = balanceImageView;
        this.balanceTextView = balanceTextView;
        this.currentBalanceContainer = currentBalanceContainer;
        this.currentBalanceMotionLayout = currentBalanceMotionLayout;
        this.currentBalanceRecyclerView = currentBalanceRecyclerView;
        this.progressBar = progressBar;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.withdrawAmountTextView = withdrawAmountTextView;
        this.withdrawButton = withdrawButton;
    }

    /**
     * Returns the same view passed to bind, narrowed from the View type that ViewBinding declares
     * to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to build layout parameters
     * from, so the caller must place the view and size it.
     */
    @NonNull
    public static FragmentCurrentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns a binding over a fresh inflation; the view is attached before bind runs, so if a
     * lookup then fails the view is still added to parent.
     */
    @NonNull
    public static FragmentCurrentBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater build the root's layout parameters from the parent's
        // type, while false defers attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_current_balance, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException before any lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated view whose tree holds the layout's ids, such as a root inflated
     * elsewhere; each lookup searches rootView and its descendants.
     */
    @NonNull
    public static FragmentCurrentBalanceBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed check breaks out of this labeled block to the single error path below; id is
        // reassigned before each lookup, so after a break it holds the id that was not found.
        missingId: {
            // Lookups run in this order, so with several views missing the exception names the
            // earliest one here; reordering changes which id is reported.
            id = R.id.amountNotReachedLayout;
            // If the view with this id has another type, the cast throws ClassCastException
            // instead of reaching the missing-view error.
            ConstraintLayout amountNotReachedLayout = (ConstraintLayout) rootView.findViewById(id);
            if (amountNotReachedLayout == null) {
                break missingId;
            }

            id = R.id.amountNotReachedProgressBar;
            ProgressBar amountNotReachedProgressBar = (ProgressBar) rootView.findViewById(id);
            if (amountNotReachedProgressBar == null) {
                break missingId;
            }

            id = R.id.amountNotReachedProgressBarThreshold;
            TextView amountNotReachedProgressBarThreshold = (TextView) rootView.findViewById(id);
            if (amountNotReachedProgressBarThreshold == null) {
                break missingId;
            }

            id = R.id.amountNotReachedTextView;
            TextView amountNotReachedTextView = (TextView) rootView.findViewById(id);
            if (amountNotReachedTextView == null) {
                break missingId;
            }

            id = R.id.amountReachedLayout;
            LinearLayout amountReachedLayout = (LinearLayout) rootView.findViewById(id);
            if (amountReachedLayout == null) {
                break missingId;
            }

            id = R.id.amountReachedTextView;
            TextView amountReachedTextView = (TextView) rootView.findViewById(id);
            if (amountReachedTextView == null) {
                break missingId;
            }

            id = R.id.balanceCardView;
            CardView balanceCardView = (CardView) rootView.findViewById(id);
            if (balanceCardView == null) {
                break missingId;
            }

            id = R.id.balanceContainer;
            LinearLayout balanceContainer = (LinearLayout) rootView.findViewById(id);
            if (balanceContainer == null) {
                break missingId;
            }

            id = R.id.balanceHistoryContainer;
            FrameLayout balanceHistoryContainer = (FrameLayout) rootView.findViewById(id);
            if (balanceHistoryContainer == null) {
                break missingId;
            }

            id = R.id.balanceImageView;
            ImageView balanceImageView = (ImageView) rootView.findViewById(id);
            if (balanceImageView == null) {
                break missingId;
            }

            id = R.id.balanceTextView;
            TextView balanceTextView = (TextView) rootView.findViewById(id);
            if (balanceTextView == null) {
                break missingId;
            }

            id = R.id.currentBalanceContainer;
            LinearLayout currentBalanceContainer = (LinearLayout) rootView.findViewById(id);
            if (currentBalanceContainer == null) {
                break missingId;
            }

            id = R.id.currentBalanceMotionLayout;
            MotionLayout currentBalanceMotionLayout = (MotionLayout) rootView.findViewById(id);
            if (currentBalanceMotionLayout == null) {
                break missingId;
            }

            id = R.id.currentBalanceRecyclerView;
            RecycleViewClickFix currentBalanceRecyclerView = (RecycleViewClickFix) rootView.findViewById(id);
            if (currentBalanceRecyclerView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.swipeToRefreshLayout;
            SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeToRefreshLayout == null) {
                break missingId;
            }

            id = R.id.withdrawAmountTextView;
            TextView withdrawAmountTextView = (TextView) rootView.findViewById(id);
            if (withdrawAmountTextView == null) {
                break missingId;
            }

            id = R.id.withdrawButton;
            MaterialButton withdrawButton = (MaterialButton) rootView.findViewById(id);
            if (withdrawButton == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups returned non-null; the root cast comes last,
            // so a missing child is reported before a wrong root type.
            return new FragmentCurrentBalanceBinding((LinearLayout) rootView, amountNotReachedLayout,
                    amountNotReachedProgressBar, amountNotReachedProgressBarThreshold,
                    amountNotReachedTextView, amountReachedLayout, amountReachedTextView,
                    balanceCardView, balanceContainer, balanceHistoryContainer, balanceImageView,
                    balanceTextView, currentBalanceContainer, currentBalanceMotionLayout,
                    currentBalanceRecyclerView, progressBar, swipeToRefreshLayout,
                    withdrawAmountTextView, withdrawButton);
        }
        // getResourceName gives the full package:type/entry form, so a missing withdraw button
        // yields a message ending in id/withdrawButton.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception also escapes both inflate overloads, since each ends by calling bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
