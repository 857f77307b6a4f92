/*
 * Holds typed references to the views of the fragment_invite_friend layout, whose root must be a
 * ScrollView. Both inflate methods inflate that layout and pass the root to bind, which can also
 * be called on a tree inflated elsewhere. bind looks up each required child by id in a fixed order
 * and only then calls the private constructor. The first child not found aborts binding with a
 * NullPointerException naming its id, so a returned instance has every field set.
 */
package com.solravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solravel.app.R;

public final class FragmentInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView canCollectRewards;

  @NonNull
  public final TextView canCollectRewardsLabel;

  @NonNull
  public final TextView earnedReward;

  @NonNull
  public final MaterialButton invite;

  @NonNull
  public final TextView inviteFriend;

  @NonNull
  public final CardView inviteFriendCard;

  @NonNull
  public final TextView inviteFriendTitle;

  @NonNull
  public final TextView moreInformation;

  @NonNull
  public final CardView referralActivityCard;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final TextView referralCodeDescription;

  @NonNull
  public final TextView registeredFriends;

  @NonNull
  public final LinearLayout userStatusContainer;

  private FragmentInviteFriendBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton backButton, @NonNull TextView canCollectRewards,
      @NonNull TextView canCollectRewardsLabel, @NonNull TextView earnedReward,
      @NonNull MaterialButton invite, @NonNull TextView inviteFriend,
      @NonNull CardView inviteFriendCard, @NonNull TextView inviteFriendTitle,
      @NonNull TextView moreInformation, @NonNull CardView referralActivityCard,
      @NonNull TextView referralCode, @NonNull TextView referralCodeDescription,
      @NonNull TextView registeredFriends, @NonNull LinearLayout userStatusContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.canCollectRewards = canCollectRewards;
    this.canCollectRewardsLabel = canCollectRewardsLabel;
    this.earnedReward = earnedReward;
    this.invite = invite;
    this.inviteFriend = inviteFriend;
    this.inviteFriendCard = inviteFriendCard;
    this.inviteFriendTitle = inviteFriendTitle;
    this.moreInformation = moreInformation;
    this.referralActivityCard = referralActivityCard;
    this.referralCode = referralCode;
    this.referralCodeDescription = referralCodeDescription;
    this.registeredFriends = registeredFriends;
    this.userStatusContainer = userStatusContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater builds no layout params for the root. The layout_
   * attributes on the root element are dropped, and the caller must attach the returned view
   * itself.
   */
  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The inflater still builds layout
    // params suited to parent, but it returns the new root instead of parent, and that root is
    // what bind needs. The manual addView then adds the root once. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found. For
    // example, with the first four views present and invite absent, id equals R.id.invite at the
    // throw.
    int id;
    // Labels and variables live in separate namespaces in Java, so this label and the String of
    // the same name below do not clash.
    missingId: {
      id = R.id.backButton;
      // findViewById searches rootView and its descendants. The assignment casts the result, so a
      // view with this id but another class throws ClassCastException instead of failing the null
      // check.
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.canCollectRewards;
      TextView canCollectRewards = rootView.findViewById(id);
      if (canCollectRewards == null) {
        break missingId;
      }

      id = R.id.canCollectRewardsLabel;
      TextView canCollectRewardsLabel = rootView.findViewById(id);
      if (canCollectRewardsLabel == null) {
        break missingId;
      }

      id = R.id.earnedReward;
      TextView earnedReward = rootView.findViewById(id);
      if (earnedReward == null) {
        break missingId;
      }

      id = R.id.invite;
      MaterialButton invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.inviteFriend;
      TextView inviteFriend = rootView.findViewById(id);
      if (inviteFriend == null) {
        break missingId;
      }

      id = R.id.inviteFriendCard;
      CardView inviteFriendCard = rootView.findViewById(id);
      if (inviteFriendCard == null) {
        break missingId;
      }

      id = R.id.inviteFriendTitle;
      TextView inviteFriendTitle = rootView.findViewById(id);
      if (inviteFriendTitle == null) {
        break missingId;
      }

      id = R.id.moreInformation;
      TextView moreInformation = rootView.findViewById(id);
      if (moreInformation == null) {
        break missingId;
      }

      id = R.id.referralActivityCard;
      CardView referralActivityCard = rootView.findViewById(id);
      if (referralActivityCard == null) {
        break missingId;
      }

      id = R.id.referralCode;
      TextView referralCode = rootView.findViewById(id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.referralCodeDescription;
      TextView referralCodeDescription = rootView.findViewById(id);
      if (referralCodeDescription == null) {
        break missingId;
      }

      id = R.id.registeredFriends;
      TextView registeredFriends = rootView.findViewById(id);
      if (registeredFriends == null) {
        break missingId;
      }

      id = R.id.userStatusContainer;
      LinearLayout userStatusContainer = rootView.findViewById(id);
      if (userStatusContainer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a ScrollView.
      return new FragmentInviteFriendBinding((ScrollView) rootView, backButton, canCollectRewards,
          canCollectRewardsLabel, earnedReward, invite, inviteFriend, inviteFriendCard,
          inviteFriendTitle, moreInformation, referralActivityCard, referralCode,
          referralCodeDescription, registeredFriends, userStatusContainer);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: package:id/invite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
