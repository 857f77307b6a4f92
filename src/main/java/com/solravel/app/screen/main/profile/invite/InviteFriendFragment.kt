/*
 * Shows the user's referral code, statistics and reward amount, each delivered by an
 * InviteFriendViewModel stream that onViewCreated subscribes to before wiring the click listeners.
 * Tapping the code copies it to the clipboard and shows a confirmation message. Tapping invite
 * logs an analytics event and asks the view model, which answers through shareReferralCode with a
 * pair of strings that fills a system share chooser. If the view model reports referrals as
 * inactive, the card shows an explanatory text and hides the code and invite button. A link in the
 * footer text opens the referral terms in a web view.
 */
package com.solravel.app.screen.main.profile.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.solravel.app.R
import com.solravel.app.databinding.FragmentInviteFriendBinding
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.main.profile.invite.entity.ReferralStatistics
import com.solravel.app.utils.extension.makeLinks
import com.solravel.app.utils.extension.openWebViewFragment
import com.solravel.app.utils.extension.setForegroundColorSpan
import com.solravel.app.utils.extension.setStyleSpan
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment

class InviteFriendFragment : ViewModelFragment() {

  override val layoutRes = R.layout.fragment_invite_friend
  override val screenName = SCREEN_NAME

  /**
   * Scoped to this fragment by passing this as the owner, and built through the injected factory
   * on first access, which happens in observeData.
   */
  private val viewModel: InviteFriendViewModel by lazy {
    ViewModelProvider(this, viewModelFactory)
      .get(InviteFriendViewModel::class.java)
  }

  private val binding: FragmentInviteFriendBinding by viewBinding(FragmentInviteFriendBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    observeData()
    setUpViews()
  }

  /**
   * Runs on every return to the foreground, so the screen-opened event is logged once per resume,
   * not once per creation.
   */
  override fun onResume() {
    super.onResume()
    eventsController.logMixpanelEvent(MixpanelEvent.INVITE_A_FRIEND_SCREEN_OPENED)
  }

  private fun observeData() {
    observe(viewModel.referralCode(), ::showReferralCode)
    observe(viewModel.referralStatistics(), ::showReferralStatistics)
    observe(viewModel.referralRewardAmount(), ::showInviteFriendText)
    observe(viewModel.shareReferralCode(), ::shareReferralCode)
    // The emitted value is ignored; only the signal switches the screen to its inactive state.
    observe(viewModel.referralNotActive()) {
      showReferralNotActive()
    }
  }

  private fun setUpViews() {
    binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
    // Copies whatever text the code view shows at tap time.
    binding.referralCode.setOnClickListener { setClipboard(binding.referralCode.text.toString()) }
    binding.invite.setOnClickListener {
      eventsController.logMixpanelEvent(MixpanelEvent.INVITE_A_FRIEND_SHARE_INVITATION_SELECTED)
      viewModel.onInviteFriendClicked()
    }
    initLinks()
  }

  /**
   * Highlights the amount inside the sentence: for a full text of "Earn 5€ per friend" and an
   * amount of "5€", startIndex is 5 and endIndex is 7, and that range gets the colour and bold
   * spans. Only the first occurrence of the amount is styled.
   */
  private fun showInviteFriendText(formattedAmount: String) {
    val fullText = getString(R.string.invite_friend_text, formattedAmount)
    val ss = SpannableString(fullText)
    val startIndex = fullText.indexOf(formattedAmount)
    val endIndex = startIndex + formattedAmount.length
    ss.setForegroundColorSpan(
      startIndex,
      endIndex,
      resources.getColor(R.color.blue_violet, null)
    )
    ss.setStyleSpan(startIndex, endIndex, Typeface.BOLD)
    binding.inviteFriend.text = ss
    // The card stays hidden until either this text or the inactive text is ready.
    binding.inviteFriendCard.visibility = View.VISIBLE
  }

  private fun initLinks() {
    val referralLink = getString(R.string.promotion_code_refferal)
    binding.moreInformation.text =
      getString(R.string.promotion_code_more, referralLink)
    // Pairs the substring with its click listener, so only the inserted link text triggers
    // openReferralTerms.
    binding.moreInformation.makeLinks(
      referralLink to View.OnClickListener {
        openReferralTerms()
      }
    )
  }

  private fun openReferralTerms() {
    requireActivity().openWebViewFragment(REFERRAL_TERMS)
  }

  private fun setClipboard(text: String) {
    val clipboard =
      requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The resource string is only the clip's label; the copied content is the code itself.
    clipboard.setPrimaryClip(
      ClipData.newPlainText(getString(R.string.invite_friend_referral_code), text)
    )
    showInfoMessage()
  }

  private fun showInfoMessage() {
    (requireActivity() as MainActivity).showInfoMessage(R.string.invite_friend_copied)
  }

  /**
   * The pair's first and second values fill the share text's two format arguments in that order.
   */
  private fun shareReferralCode(referralPair: Pair<String, String>) {
    Intent().apply {
      action = Intent.ACTION_SEND
      putExtra(
        Intent.EXTRA_TEXT,
        getString(R.string.invite_friend_share_text, referralPair.first, referralPair.second)
      )
      putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_friend_share_subject))
      type = "text/plain"
      // startActivity resolves to the fragment here, because Intent has no such method. The
      // chooser has a null title, so the system's default title is used.
      startActivity(Intent.createChooser(this, null))
    }
  }

  private fun showReferralCode(code: String) {
    binding.referralCode.text = code
  }

  private fun showReferralStatistics(referralStatistics: ReferralStatistics) {
    binding.registeredFriends.text = referralStatistics.registeredFriendCount.toString()
    binding.earnedReward.text =
      getString(R.string.user_info_total_earned_format, referralStatistics.earnedAmount)
    binding.canCollectRewards.text = referralStatistics.rewardsLeft.toString()
    // The quantity selects the plural form, so a rewardsLeft of 1 and a rewardsLeft of 3 can show
    // different label wording.
    binding.canCollectRewardsLabel.text = resources.getQuantityString(
      R.plurals.invite_friend_collect_rewards,
      referralStatistics.rewardsLeft
    )
  }

  /**
   * Reuses the invite text view for the notice and hides every control that could start a share.
   */
  private fun showReferralNotActive() {
    binding.inviteFriend.setText(R.string.invite_friend_referral_not_active)
    binding.referralCode.visibility = View.GONE
    binding.referralCodeDescription.visibility = View.GONE
    binding.invite.visibility = View.GONE
    binding.inviteFriendCard.visibility = View.VISIBLE
  }

  companion object {

    fun newInstance(): InviteFriendFragment =
      InviteFriendFragment()

    private const val SCREEN_NAME = "profile_invite_screen"
    private const val REFERRAL_TERMS =
      "https://www.referralapp.example/terminos-de-recomendacion/?headless=true"
  }
}
