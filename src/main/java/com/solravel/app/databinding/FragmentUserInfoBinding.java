/*
 * Binds the fragment_user_info layout, whose root is a MotionLayout, to twenty typed child fields:
 * text views, three progress bars, an image view, a NestedScrollView and two linear layouts.
 * Callers get an instance either from inflate, which loads the layout and calls bind, or by
 * calling bind on a view tree they already hold. bind looks up all twenty ids in field order and
 * builds the instance only if every lookup succeeds. The first missing id stops binding with an
 * exception naming that id. After construction no field changes, so the views held stay those
 * found at bind time.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solravel.app.R;

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * The layout root, typed as MotionLayout so that callers can drive its transitions through
   * getRoot without a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView aboutPromosTextView;

  @NonNull
  public final NestedScrollView bottomLayout;

  @NonNull
  public final TextView emailTextView;

  /**
   * friendsInvitedProgressBar, purchasesProgressBar and totalEarnedProgressBar each pair by name
   * with a text view field, and bind requires both members of every pair to be present.
   */
  @NonNull
  public final ProgressBar friendsInvitedProgressBar;

  @NonNull
  public final TextView friendsInvitedTextView;

  @NonNull
  public final TextView helpAndSupport;

  @NonNull
  public final TextView inviteFriendTextView;

  @NonNull
  public final TextView logoutTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView profileTextView;

  @NonNull
  public final TextView promotionsTextView;

  @NonNull
  public final ProgressBar purchasesProgressBar;

  @NonNull
  public final TextView purchasesTextView;

  @NonNull
  public final TextView settingsTextView;

  @NonNull
  public final ProgressBar totalEarnedProgressBar;

  @NonNull
  public final TextView totalEarnedTextView;

  @NonNull
  public final LinearLayout userInfoContainer;

  @NonNull
  public final LinearLayout userStatusContainer;

  @NonNull
  public final TextView userStatusTextView;

  @NonNull
  public final TextView verifyEmailTextView;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views it
   * has found.
   */
  private FragmentUserInfoBinding(@NonNull MotionLayout rootView,
      @NonNull TextView aboutPromosTextView, @NonNull NestedScrollView bottomLayout,
      @NonNull TextView emailTextView, @NonNull ProgressBar friendsInvitedProgressBar,
      @NonNull TextView friendsInvitedTextView, @NonNull TextView helpAndSupport,
      @NonNull TextView inviteFriendTextView, @NonNull TextView logoutTextView,
      @NonNull ImageView profileImageView, @NonNull TextView profileTextView,
      @NonNull TextView promotionsTextView, @NonNull ProgressBar purchasesProgressBar,
      @NonNull TextView purchasesTextView, @NonNull TextView settingsTextView,
      @NonNull ProgressBar totalEarnedProgressBar, @NonNull TextView totalEarnedTextView,
      @NonNull LinearLayout userInfoContainer, @NonNull LinearLayout userStatusContainer,
      @NonNull TextView userStatusTextView, @NonNull TextView verifyEmailTextView) {
    this.rootView = rootView;
    this.aboutPromosTextView = aboutPromosTextView;
    this.bottomLayout = bottomLayout;
    this.emailTextView = emailTextView;
    this.friendsInvitedProgressBar = friendsInvitedProgressBar;
    this.friendsInvitedTextView = friendsInvitedTextView;
    this.helpAndSupport = helpAndSupport;
    this.inviteFriendTextView = inviteFriendTextView;
    this.logoutTextView = logoutTextView;
    this.profileImageView = profileImageView;
    this.profileTextView = profileTextView;
    this.promotionsTextView = promotionsTextView;
    this.purchasesProgressBar = purchasesProgressBar;
    this.purchasesTextView = purchasesTextView;
    this.settingsTextView = settingsTextView;
    this.totalEarnedProgressBar = totalEarnedProgressBar;
    this.totalEarnedTextView = totalEarnedTextView;
    this.userInfoContainer = userInfoContainer;
    this.userStatusContainer = userStatusContainer;
    this.userStatusTextView = userStatusTextView;
    this.verifyEmailTextView = verifyEmailTextView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent; the returned MotionLayout root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root. The parent, if
    // any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // id records the id of the lookup in progress and is read after the block to name the view
    // that failed. With only settingsTextView missing, fourteen lookups run and id ends as
    // R.id.settingsTextView.
    int id;
    // Any null result breaks out of this labelled block. Returning from inside the block is the
    // only way to skip the error path after it.
    missingId: {
      id = R.id.aboutPromosTextView;
      TextView aboutPromosTextView = rootView.findViewById(id);
      if (aboutPromosTextView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // The NestedScrollView is found through rootView like every other child, because
      // findViewById searches the whole subtree, not only direct children.
      NestedScrollView bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = rootView.findViewById(id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.friendsInvitedProgressBar;
      ProgressBar friendsInvitedProgressBar = rootView.findViewById(id);
      if (friendsInvitedProgressBar == null) {
        break missingId;
      }

      id = R.id.friendsInvitedTextView;
      TextView friendsInvitedTextView = rootView.findViewById(id);
      if (friendsInvitedTextView == null) {
        break missingId;
      }

      id = R.id.helpAndSupport;
      TextView helpAndSupport = rootView.findViewById(id);
      if (helpAndSupport == null) {
        break missingId;
      }

      id = R.id.inviteFriendTextView;
      TextView inviteFriendTextView = rootView.findViewById(id);
      if (inviteFriendTextView == null) {
        break missingId;
      }

      id = R.id.logoutTextView;
      TextView logoutTextView = rootView.findViewById(id);
      if (logoutTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profileTextView;
      TextView profileTextView = rootView.findViewById(id);
      if (profileTextView == null) {
        break missingId;
      }

      id = R.id.promotionsTextView;
      TextView promotionsTextView = rootView.findViewById(id);
      if (promotionsTextView == null) {
        break missingId;
      }

      id = R.id.purchasesProgressBar;
      ProgressBar purchasesProgressBar = rootView.findViewById(id);
      if (purchasesProgressBar == null) {
        break missingId;
      }

      id = R.id.purchasesTextView;
      TextView purchasesTextView = rootView.findViewById(id);
      if (purchasesTextView == null) {
        break missingId;
      }

      id = R.id.settingsTextView;
      TextView settingsTextView = rootView.findViewById(id);
      if (settingsTextView == null) {
        break missingId;
      }

      id = R.id.totalEarnedProgressBar;
      ProgressBar totalEarnedProgressBar = rootView.findViewById(id);
      if (totalEarnedProgressBar == null) {
        break missingId;
      }

      id = R.id.totalEarnedTextView;
      TextView totalEarnedTextView = rootView.findViewById(id);
      if (totalEarnedTextView == null) {
        break missingId;
      }

      id = R.id.userInfoContainer;
      LinearLayout userInfoContainer = rootView.findViewById(id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.userStatusContainer;
      LinearLayout userStatusContainer = rootView.findViewById(id);
      if (userStatusContainer == null) {
        break missingId;
      }

      id = R.id.userStatusTextView;
      TextView userStatusTextView = rootView.findViewById(id);
      if (userStatusTextView == null) {
        break missingId;
      }

      id = R.id.verifyEmailTextView;
      TextView verifyEmailTextView = rootView.findViewById(id);
      if (verifyEmailTextView == null) {
        break missingId;
      }

      // The root is cast to MotionLayout here. A root of any other type throws ClassCastException
      // even after all twenty lookups succeed.
      return new FragmentUserInfoBinding((MotionLayout) rootView, aboutPromosTextView, bottomLayout,
          emailTextView, friendsInvitedProgressBar, friendsInvitedTextView, helpAndSupport,
          inviteFriendTextView, logoutTextView, profileImageView, profileTextView,
          promotionsTextView, purchasesProgressBar, purchasesTextView, settingsTextView,
          totalEarnedProgressBar, totalEarnedTextView, userInfoContainer, userStatusContainer,
          userStatusTextView, verifyEmailTextView);
    }
    // Runs only after a break. The id is turned into its resource name for the message of the
    // exception that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
