// Sign-in provider stand-in (Google, Facebook): the SDK calls stay the app's; the provider's activity
// (SignInHubActivity, FacebookActivity) can't run here, so this answers the pending request as that
// activity would, RESULT_OK carrying the given token, which the stub backend checks.
package stubs.host

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Scope
import org.robolectric.Shadows.shadowOf

object HostSignIn {
    /** A JWT-shaped (unsigned) provider token with the sub and email claims. */
    fun token(sub: String, email: String) = listOf("""{"alg":"none"}""", """{"sub":"$sub","email":"$email"}""", "")
        .joinToString(".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }

    /** Google's sign-in activity signs the user in: the account carries idToken. */
    fun google(activity: Activity, idToken: String, email: String) = answer(activity, SignInHubActivity::class.java.name) {
        val account = GoogleSignInAccount.zaa(email, idToken, email, null, null, null, null, 0L, email, emptySet<Scope>())
        Intent().putExtra("googleSignInAccount", account)
    }

    /** Facebook's login activity logs the user in: the access token is token, granted what was asked. */
    fun facebook(activity: Activity, token: String, userId: String) = answer(activity, FacebookActivity::class.java.name) { started ->
        val request = started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        @Suppress("UNCHECKED_CAST")
        val permissions = call(request, "getPermissions") as Set<String>
        val accessToken = AccessToken(token, FacebookSdk.getApplicationId(), userId, permissions, null, null, null, null, null, null)
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, accessToken) as Parcelable
        Intent().putExtras(Bundle().apply { putParcelable("com.facebook.LoginFragment:Result", result) })
    }

    private fun call(target: Any, name: String) = target.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(target)

    /** Delivers the provider's result for the last request started for the provider's activity. */
    private fun answer(activity: Activity, provider: String, result: (Intent) -> Intent) {
        val shadow = shadowOf(activity)
        val started = generateSequence { shadow.nextStartedActivityForResult }.last { it.intent.component?.className == provider }
        shadow.receiveResult(started.intent, Activity.RESULT_OK, result(started.intent))
    }
}
