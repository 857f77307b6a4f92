/*
 * Checks DeepLinkActionParser on its two kinds of input: push extras in a Bundle, and link URIs.
 * In a Bundle, the "action" extra selects an ACTION_ constant, and a map stored under
 * NOTIFICATION_DATA_KEY takes precedence over the top-level extras. In a URI, the path selects the
 * action, and promotionId and referralCode come from the query. Unknown or incomplete input gives
 * the empty DeepLinkAction(). Every result is compared by value, so DeepLinkAction needs value
 * equality.
 */
package com.solravel.app.utils.notification

import android.app.Application
import android.net.Uri
import android.os.Bundle
import com.solravel.app.utils.notification.DeepLinkActionParser.Companion.ACTION_OPEN_APP
import com.solravel.app.utils.notification.DeepLinkActionParser.Companion.ACTION_OPEN_BALANCE
import com.solravel.app.utils.notification.DeepLinkActionParser.Companion.ACTION_OPEN_INVITE_FRIENDS
import com.solravel.app.utils.notification.DeepLinkActionParser.Companion.ACTION_OPEN_PROMOTION_DETAILS
import com.solravel.app.utils.notification.DeepLinkActionParser.Companion.ACTION_OPEN_REGISTER
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkActionParserTest {

    private val parser = DeepLinkActionParser()

    /**
     * Builds a Bundle of string extras, the form in which a push message delivers its data.
     */
    private fun extras(vararg pairs: Pair<String, String>) =
        Bundle().apply { pairs.forEach { (key, value) -> putString(key, value) } }

    @Test
    fun pushExtrasGiveEachActionAndAPromotionNeedsItsId() {
        assertEquals(
            DeepLinkAction(ACTION_OPEN_PROMOTION_DETAILS, "42"),
            parser.parseFromBundle(extras("action" to "openPromotionDetails", "promotionId" to "42"))
        )
        // A promotion action without promotionId gives the empty action, not an action with its id
        // missing.
        assertEquals(DeepLinkAction(), parser.parseFromBundle(extras("action" to "openPromotionDetails")))
        assertEquals(ACTION_OPEN_BALANCE, parser.parseFromBundle(extras("action" to "openBalance")).action)
        assertEquals(ACTION_OPEN_APP, parser.parseFromBundle(extras("action" to "openApp")).action)
        assertEquals(ACTION_OPEN_INVITE_FRIENDS, parser.parseFromBundle(extras("action" to "openInviteFriends")).action)
        // An unknown action name and an empty bundle both give the empty action as well.
        assertEquals(DeepLinkAction(), parser.parseFromBundle(extras("action" to "openSomethingElse")))
        assertEquals(DeepLinkAction(), parser.parseFromBundle(Bundle()))
    }

    @Test
    fun theNotificationDataMapOfATappedPushWinsOverTopLevelExtras() {
        // The top-level extras say openBalance while the serializable HashMap says promotion 7;
        // the map's action and id are the ones returned.
        val bundle = extras("action" to "openBalance").apply {
            putSerializable(
                DeepLinkActionParser.NOTIFICATION_DATA_KEY,
                hashMapOf("action" to "openPromotionDetails", "promotionId" to "7")
            )
        }
        assertEquals(DeepLinkAction(ACTION_OPEN_PROMOTION_DETAILS, "7"), parser.parseFromBundle(bundle))
    }

    @Test
    fun linkPathsGiveActionsAndQueryParametersAreKeptForAnyPath() {
        val base = "https://links.example"
        assertEquals(
            DeepLinkAction(ACTION_OPEN_PROMOTION_DETAILS, promotionId = "9"),
            parser.parseDeepLinkActionFromUri(Uri.parse("$base/promotionDetails?promotionId=9"))
        )
        assertEquals(
            DeepLinkAction(ACTION_OPEN_REGISTER, referralCode = "ANA123"),
            parser.parseDeepLinkActionFromUri(Uri.parse("$base/register?referralCode=ANA123"))
        )
        assertEquals(ACTION_OPEN_INVITE_FRIENDS, parser.parseDeepLinkActionFromUri(Uri.parse("$base/inviteFriends")).action)
        // Path matching is exact, so Register with a capital letter and a trailing slash selects
        // no action; the referralCode from the query is still kept.
        assertEquals(
            DeepLinkAction(referralCode = "ANA123"),
            parser.parseDeepLinkActionFromUri(Uri.parse("$base/Register/?referralCode=ANA123"))
        )
        // A URI with neither a path nor a query gives the empty action.
        assertEquals(DeepLinkAction(), parser.parseDeepLinkActionFromUri(Uri.parse(base)))
    }
}
