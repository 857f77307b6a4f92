/*
 * Holds direct references to the views of the fragment_product_details layout, so callers can skip
 * repeated lookups. A caller can inflate the layout through either inflate overload, which both
 * end in bind, or can pass an already inflated root straight to bind. bind looks up each of the 26
 * child views by id in a fixed order and builds the instance only when all of them are found. The
 * first missing id ends the search with a NullPointerException naming that id. Every field is
 * final and is set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.solravel.app.R;
import com.solravel.app.screen.main.utils.view.NestedScrollViewOnClickFix;

/**
 * Implements ViewBinding so shared code can reach the root through getRoot without knowing the
 * layout. The public fields are meant to be read directly, and none is null once construction
 * succeeds, because bind rejects any missing view first.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the root to FrameLayout, so a layout whose root is
     * another type fails with a ClassCastException rather than with the missing-view error.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout availableAtLayout;

    @NonNull
    public final TextView availableAtTextView;

    @NonNull
    public final MaterialButton backButton;

    /**
     * Typed as the app's NestedScrollViewOnClickFix class, so the layout must use that class or a
     * subclass for this id; any other view under the same id makes the assignment in bind throw
     * ClassCastException.
     */
    @NonNull
    public final NestedScrollViewOnClickFix bottomLayout;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final MotionLayout detailsMotionLayout;

    /**
     * Declared as plain View, so whatever view type the layout puts under this id is accepted
     * without a cast failure.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final TextView expirationDateExplanationTextView;

    @NonNull
    public final TextView expirationDateTextView;

    @NonNull
    public final TabLayout imageTabLayout;

    @NonNull
    public final ViewPager2 imageViewPager;

    @NonNull
    public final TextView maxCouponTextView;

    @NonNull
    public final TextView productDescriptionTextView;

    @NonNull
    public final ImageView productDetailsBackground;

    @NonNull
    public final LinearLayout productNameLayout;

    @NonNull
    public final TextView productNameTextView;

    @NonNull
    public final TextView productSubNameTextView;

    @NonNull
    public final FrameLayout promoDetailImageViewContainer;

    @NonNull
    public final TextView remainingCouponTextView;

    @NonNull
    public final RecyclerView retailersRecyclerView;

    @NonNull
    public final TextView saveAmountTextView;

    @NonNull
    public final TextView startDateTextView;

    @NonNull
    public final CardView toggleCouponButton;

    @NonNull
    public final TextView toggleCouponButtonTextView;

    @NonNull
    public final ProgressBar toggleProgressBar;

    @NonNull
    public final TextView totalCouponsCountTextView;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null; the constructor does nothing beyond storing each reference.
     */
    private FragmentProductDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout availableAtLayout, @NonNull TextView availableAtTextView,
            @NonNull MaterialButton backButton, @NonNull NestedScrollViewOnClickFix bottomLayout,
            @NonNull LinearLayout couponLayout, @NonNull MotionLayout detailsMotionLayout,
            @NonNull View emptyView, @NonNull TextView expirationDateExplanationTextView,
            @NonNull TextView expirationDateTextView, @NonNull TabLayout imageTabLayout,
            @NonNull ViewPager2 imageViewPager, @NonNull TextView maxCouponTextView,
            @NonNull TextView productDescriptionTextView,
            @NonNull ImageView productDetailsBackground, @NonNull LinearLayout productNameLayout,
            @NonNull TextView productNameTextView, @NonNull TextView productSubNameTextView,
            @NonNull FrameLayout promoDetailImageViewContainer,
            @NonNull TextView remainingCouponTextView, @NonNull RecyclerView retailersRecyclerView,
            @NonNull TextView saveAmountTextView, @NonNull TextView startDateTextView,
            @NonNull CardView toggleCouponButton, @NonNull TextView toggleCouponButtonTextView,
            @NonNull ProgressBar toggleProgressBar, @NonNull TextView totalCouponsCountTextView) {
        this.rootView = rootView;
        this.availableAtLayout = availableAtLayout;
        this.availableAtTextView = availableAtTextView;
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.couponLayout = couponLayout;
        this.detailsMotionLayout = detailsMotionLayout;
        this.emptyView = emptyView;
        this.expirationDateExplanationTextView = expirationDateExplanationTextView;
        this.expirationDateTextView = expirationDateTextView;
        this.imageTabLayout = imageTabLayout;
        this.imageViewPager = imageViewPager;
        this.maxCouponTextView = maxCouponTextView;
        this.productDescriptionTextView = productDescriptionTextView;
        this.productDetailsBackground = productDetailsBackground;
        this.productNameLayout = productNameLayout;
        this.productNameTextView = productNameTextView;
        this.productSubNameTextView = productSubNameTextView;
        this.promoDetailImageViewContainer = promoDetailImageViewContainer;
        this.remainingCouponTextView = remainingCouponTextView;
        this.retailersRecyclerView = retailersRecyclerView;
        this.saveAmountTextView = saveAmountTextView;
        this.startDateTextView = startDateTextView;
        this.toggleCouponButton = toggleCouponButton;
        this.toggleCouponButtonTextView = toggleCouponButtonTextView;
        this.toggleProgressBar = toggleProgressBar;
        this.totalCouponsCountTextView = totalCouponsCountTextView;
    }

    /**
     * Returns the same object that was passed to bind, narrowed to FrameLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with no parent and no attaching, so the returned root gets no
     * layout params from a parent and is not yet in any hierarchy.
     */
    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it.
     */
    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params.
        // attachToRoot stays false and attaching is done by hand below, so inflate returns the
        // inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing any bound id fails at inflation time
        // rather than on first use of a field.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all 26 ids, not only on one made by inflate. Only the
     * first missing id is reported, so a layout lacking several views shows them one per run.
     */
    @NonNull
    public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is overwritten before each lookup, so at any break it holds exactly the id that just
        // returned null. The locals are in scope only inside the block, which is why the success
        // path returns from within it.
        missingId: {
            id = R.id.availableAtLayout;
            LinearLayout availableAtLayout = rootView.findViewById(id);
            if (availableAtLayout == null) {
                break missingId;
            }

            id = R.id.availableAtTextView;
            TextView availableAtTextView = rootView.findViewById(id);
            if (availableAtTextView == null) {
                break missingId;
            }

            id = R.id.backButton;
            MaterialButton backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            NestedScrollViewOnClickFix bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.couponLayout;
            LinearLayout couponLayout = rootView.findViewById(id);
            if (couponLayout == null) {
                break missingId;
            }

            id = R.id.detailsMotionLayout;
            MotionLayout detailsMotionLayout = rootView.findViewById(id);
            if (detailsMotionLayout == null) {
                break missingId;
            }

            id = R.id.emptyView;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.expirationDateExplanationTextView;
            TextView expirationDateExplanationTextView = rootView.findViewById(id);
            if (expirationDateExplanationTextView == null) {
                break missingId;
            }

            id = R.id.expirationDateTextView;
            TextView expirationDateTextView = rootView.findViewById(id);
            if (expirationDateTextView == null) {
                break missingId;
            }

            id = R.id.imageTabLayout;
            TabLayout imageTabLayout = rootView.findViewById(id);
            if (imageTabLayout == null) {
                break missingId;
            }

            id = R.id.imageViewPager;
            ViewPager2 imageViewPager = rootView.findViewById(id);
            if (imageViewPager == null) {
                break missingId;
            }

            id = R.id.maxCouponTextView;
            TextView maxCouponTextView = rootView.findViewById(id);
            if (maxCouponTextView == null) {
                break missingId;
            }

            id = R.id.productDescriptionTextView;
            TextView productDescriptionTextView = rootView.findViewById(id);
            if (productDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.productDetailsBackground;
            ImageView productDetailsBackground = rootView.findViewById(id);
            if (productDetailsBackground == null) {
                break missingId;
            }

            id = R.id.productNameLayout;
            LinearLayout productNameLayout = rootView.findViewById(id);
            if (productNameLayout == null) {
                break missingId;
            }

            id = R.id.productNameTextView;
            TextView productNameTextView = rootView.findViewById(id);
            if (productNameTextView == null) {
                break missingId;
            }

            id = R.id.productSubNameTextView;
            TextView productSubNameTextView = rootView.findViewById(id);
            if (productSubNameTextView == null) {
                break missingId;
            }

            id = R.id.promoDetailImageViewContainer;
            FrameLayout promoDetailImageViewContainer = rootView.findViewById(id);
            if (promoDetailImageViewContainer == null) {
                break missingId;
            }

            id = R.id.remainingCouponTextView;
            TextView remainingCouponTextView = rootView.findViewById(id);
            if (remainingCouponTextView == null) {
                break missingId;
            }

            id = R.id.retailersRecyclerView;
            RecyclerView retailersRecyclerView = rootView.findViewById(id);
            if (retailersRecyclerView == null) {
                break missingId;
            }

            id = R.id.saveAmountTextView;
            TextView saveAmountTextView = rootView.findViewById(id);
            if (saveAmountTextView == null) {
                break missingId;
            }

            id = R.id.startDateTextView;
            TextView startDateTextView = rootView.findViewById(id);
            if (startDateTextView == null) {
                break missingId;
            }

            id = R.id.toggleCouponButton;
            CardView toggleCouponButton = rootView.findViewById(id);
            if (toggleCouponButton == null) {
                break missingId;
            }

            id = R.id.toggleCouponButtonTextView;
            TextView toggleCouponButtonTextView = rootView.findViewById(id);
            if (toggleCouponButtonTextView == null) {
                break missingId;
            }

            id = R.id.toggleProgressBar;
            ProgressBar toggleProgressBar = rootView.findViewById(id);
            if (toggleProgressBar == null) {
                break missingId;
            }

            id = R.id.totalCouponsCountTextView;
            TextView totalCouponsCountTextView = rootView.findViewById(id);
            if (totalCouponsCountTextView == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeed. The arguments must follow the
            // constructor's parameter order: several neighbours share the TextView type, so a swap
            // would still compile.
            return new FragmentProductDetailsBinding((FrameLayout) rootView, availableAtLayout,
                    availableAtTextView, backButton, bottomLayout, couponLayout, detailsMotionLayout,
                    emptyView, expirationDateExplanationTextView, expirationDateTextView,
                    imageTabLayout, imageViewPager, maxCouponTextView, productDescriptionTextView,
                    productDetailsBackground, productNameLayout, productNameTextView,
                    productSubNameTextView, promoDetailImageViewContainer, remainingCouponTextView,
                    retailersRecyclerView, saveAmountTextView, startDateTextView, toggleCouponButton,
                    toggleCouponButtonTextView, toggleProgressBar, totalCouponsCountTextView);
        }
        // Reachable only through a break. getResourceName gives the full name (package, type and
        // entry). Example: if availableAtLayout is found but availableAtTextView is not, id is
        // left at R.id.availableAtTextView and the message ends with that id's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and of both
        // inflate methods for every value they return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
