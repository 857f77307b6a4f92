/*
 * Stub backend: a stand-in for the app's REST server (NetworkModule's END_POINT, every path under /api/v9), for the
 * tests and the start command. It is not the real service. It listens on the loopback address of this machine (JDK
 * HttpServer), keeps accounts, sessions, lists, wallets and answers in memory, and reads its promotions, specials,
 * retailers, reward codes, product mappings, barcode products, survey campaigns and seed users (with any wallet history) from
 * stubs/test/backend/stub-data.json at start. Every reply is computed from that state and the request; errors come in
 * the {"error": {code, message, target, details}, "traceId"} body that BaseNetworkInterceptor and ErrorResourceMapper
 * read. Tokens are HS256 JWTs with `nameid` and `exp`. Images are solid placeholders served under /images/.
 *
 * Use: `val backend = StubBackend.start()`, point the app at `backend.baseUrl`, `backend.stop()` at the end; `config`
 * (version rules, referral switch, cash-out steps, ...) and `accessTokenSeconds` may be changed while it runs; `failNext`
 * answers the next request to one path with 503.
 * Alone: `mvn -B -o -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.backend.StubBackendKt
 * -Dstub.backend.port=PORT` (none: a free port) prints the base URL and serves until stopped.
 */
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

private const val API = "/api/v9/"
private const val DAY = 86_400_000L
private const val PENDING = "Pending"
private const val CONFIRMED = "Confirmed"

/** A broken rule, answered with [status] and the error body. */
private class ApiError(val status: Int, val code: String, message: String, val target: String? = null) : Exception(message)

private fun bad(message: String, target: String? = null) = ApiError(400, "BadArgument", message, target)
private fun rule(code: String, message: String) = ApiError(400, code, message)
private fun notFound(message: String) = ApiError(404, "NotFound", message)

private class Account(val id: String, val email: String, var passwordHash: String?, val registeredAt: Long) {
    var emailVerified = false
    val profile = JsonObject()
    var referralCode = ""
    var referredWith: String? = null
    var bank: JsonObject? = null
    var marketingEmails = false
    var marketingPush = false
    val loginMethods = linkedSetOf<String>()
    val ledger = mutableListOf<Entry>()
    val myPromotions = mutableListOf<MyPromotion>()
    val claimedCodes = mutableSetOf<String>()
    val surveys = mutableMapOf<String, Survey>()
    val scannedBarcodes = mutableMapOf<Long, String>()
    val receipts = mutableListOf<JsonObject>()
    val pushTokens = linkedSetOf<String>()
}

/** One wallet movement, as balance-history lists it. */
private class Entry(val type: String, var status: String, val total: BigDecimal, val at: Long = System.currentTimeMillis()) {
    var promotion: Promotion? = null
    var count = 0
    var reason: String? = null
    var title: String? = null
    var cashOutStatus: String? = null
}

private class MyPromotion(val id: Int, val promotion: Promotion, val createdAt: Long)
private class Survey { var rejected = false; var finished = false; val answers = linkedMapOf<String, List<String>>() }
private class Refresh(val accountId: String, val authenticationType: String, val expiresAt: Long)

private class Promotion(val data: JsonObject, now: Long) {
    val id: String = data["id"].asString
    val startedAt = now + data["days"].asJsonArray[0].asLong * DAY
    val expiresAt = now + data["days"].asJsonArray[1].asLong * DAY
    val price: BigDecimal = data["price"].asBigDecimal
    val perUser = data["perUser"].asInt
    val totalAmount = data["totalAmount"].asInt
    val productIds = data["products"].asJsonArray.map { it.asJsonObject["id"].asString }.toSet()
    val searchText = (listOf("name", "subName", "description").map { data[it].asString } + data["products"].asJsonArray.map { it.asJsonObject }
        .flatMap { listOf(it["name"].asString, it["description"].asString, it["category"].asJsonObject["name"].asString) }).joinToString(" ").lowercase()
    var claimed = 0
    fun remaining() = totalAmount - claimed
    fun available(now: Long = System.currentTimeMillis()) = now in startedAt until expiresAt && remaining() > 0
}

class StubBackend private constructor(port: Int, dataFile: File) {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private val secret = ByteArray(32).also(random::nextBytes)
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    /** The data file's "config": server settings read on every request, so a test may change them. */
    val config: JsonObject = data["config"].asJsonObject
    private val startedAt = System.currentTimeMillis()
    private val promotions = data["promotions"].asJsonArray.map { Promotion(it.asJsonObject, startedAt) }.associateBy { it.id }
    private val retailers = data["retailers"].asJsonArray.associate { it.asJsonObject["id"].asInt to it.asJsonObject }
    private val campaigns = data["surveyCampaigns"].asJsonArray.map { it.asJsonObject }
    private val barcodeProducts = data["barcodeProducts"].asJsonArray.mapIndexed { i, it -> (i + 1L) to it.asJsonObject }.toMap()
    private val productMappings = buildProductMappings()
    private val accounts = linkedMapOf<String, Account>()
    private val socialAccounts = mutableMapOf<String, Account>()
    private val refreshTokens = mutableMapOf<String, Refresh>()
    private val codeClaims = mutableMapOf<String, Int>()
    private val images = mutableMapOf<String, ByteArray>()
    /** Mails the server "sent": (address, kind). */
    private val outbox = mutableListOf<Pair<String, String>>()
    private var nextMyPromotionId = 1
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Lifetime of new access tokens; the app refreshes a token that expires within 45 minutes. */
    @Volatile var accessTokenSeconds = 3600L
    /** The next request to this path (under /api/v9/) is answered once with 503, as a server that is briefly down. */
    @Volatile var failNext: String? = null

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        data["users"].asJsonArray.map { it.asJsonObject }.forEach { u ->
            newAccount(u["email"].asString, hash(u["password"].asString), "Password").apply {
                emailVerified = u["emailVerified"].asBoolean
                profile.add("firstName", u["firstName"]); profile.add("lastName", u["lastName"])
                u.list("history").map { it.asJsonObject }.forEach { h ->
                    ledger += Entry(h.str("type")!!, h.str("status")!!, h["total"].asBigDecimal, startedAt + h["day"].asLong * DAY).apply {
                        promotion = h.str("promotion")?.let(promotions::get); count = 1
                        title = h.str("title"); reason = h.str("reason"); cashOutStatus = h.str("cashOutStatus")
                    }
                }
            }
        }
        server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    /** What following the link of the verification mail does: true once an address with a sent mail is confirmed. */
    @Synchronized fun confirmEmail(email: String): Boolean {
        val account = accounts[email.trim().lowercase()] ?: return false
        if (outbox.contains(account.email to "verification")) account.emailVerified = true
        return account.emailVerified
    }

    companion object {
        @JvmStatic @JvmOverloads
        fun start(port: Int = 0, dataFile: File = File(System.getProperty("stub.backend.data", "stubs/test/backend/stub-data.json"))) =
            StubBackend(port, dataFile)
    }

    // ---- HTTP ----

    private fun handle(exchange: HttpExchange) {
        val traceId = exchange.requestHeaders.getFirst("x-request-id") ?: UUID.randomUUID().toString()
        var status = 200
        var type = "application/json; charset=utf-8"
        val body: ByteArray? = try {
            val path = exchange.requestURI.path
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                type = "image/png"
                image(path.removePrefix("/images/").removeSuffix(".png"))
            } else {
                if (!path.startsWith(API)) throw notFound("No such path: $path")
                if (failNext == path.removePrefix(API)) { failNext = null; throw ApiError(503, "Unavailable", "Try again later") }
                val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val request = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
                val result = synchronized(this) {
                    route(exchange.requestMethod, path.removePrefix(API).trimEnd('/'), query, request,
                        exchange.requestHeaders.getFirst("Authorization"))
                }
                result?.let { gson.toJson(it).toByteArray() }.also { if (it == null) status = 204 }
            }
        } catch (e: Exception) {
            val error = e as? ApiError ?: if (e is RuntimeException) bad("Malformed request: ${e.message}") else ApiError(500, "Unspecified", "$e")
            status = error.status
            val details = error.target?.let { listOf(mapOf("code" to error.code, "message" to error.message, "target" to it)) }
            gson.toJson(mapOf("error" to mapOf("code" to error.code, "message" to error.message, "target" to error.target, "details" to details),
                "traceId" to traceId)).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body?.size?.toLong() ?: -1)
        body?.let { exchange.responseBody.write(it) }
    }

    private fun route(method: String, path: String, q: Map<String, String>, b: JsonObject, authorization: String?): Any? {
        val p = path.split('/')
        when ("$method $path") {
            "POST login" -> return login(b)
            "POST register" -> return register(b)
            "POST third-party-login" -> return thirdParty(b, register = false)
            "POST third-party-register" -> return thirdParty(b, register = true)
            "POST recover" -> return recover(b)
            "POST refresh" -> return refresh(b)
            "POST version" -> return version(b)
            "GET referral/public-configuration" -> return referralConfiguration()
            "GET public-specials" -> return specials(null)
            "GET public-promotions" -> return page(q, promotions.values.filter { it.available() }) { promotionJson(it, null) }
        }
        val me = authorize(authorization)
        return when {
            method == "GET" && path == "user/me" -> userJson(me)
            method == "PUT" && path == "user/user-information" -> saveUserInformation(me, b)
            method == "GET" && path == "user/metrics" -> mapOf(
                "totalEarned" to me.ledger.filter { it.status == CONFIRMED && it.total.signum() > 0 }.sumOf { it.total },
                "approvedClaims" to me.ledger.filter { it.type == "PromotionClaim" && it.status == CONFIRMED }.sumOf { it.count },
                "invitedFriends" to invitedBy(me).size)
            method == "POST" && path == "user/change-password" -> changePassword(me, b)
            method == "GET" && path == "user/marketing-preferences" ->
                mapOf("marketingEmailsAccepted" to me.marketingEmails, "marketingPushNotificationsAccepted" to me.marketingPush)
            method == "PUT" && path == "user/marketing-preferences" -> {
                b.bool("marketingEmailsAccepted")?.let { me.marketingEmails = it }
                b.bool("marketingPushNotificationsAccepted")?.let { me.marketingPush = it }
                null
            }
            method == "POST" && path == "user/send-verification" -> {
                if (me.emailVerified) throw rule("AlreadyConfirmed", "The email address is already confirmed")
                outbox += me.email to "verification"
                null
            }
            method == "GET" && path == "user/personal-survey/configuration" -> mapOf("reward" to availableCampaign(me)["reward"])
            method == "GET" && path == "specials" -> specials(me)
            method == "GET" && path == "promotions" -> {
                val words = q["q"].orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
                page(q, promotions.values.filter { it.available() && words.all { w -> w in it.searchText } }) { promotionJson(it, me) }
            }
            method == "GET" && p.size == 2 && p[0] == "promotions" -> promotionJson(promotion(p[1]), me)
            method == "GET" && path == "my-promotions" -> mapOf("myPromotions" to
                me.myPromotions.filter { q["active"] != "true" || isActive(me, it) }.map { myPromotionJson(me, it) })
            method == "GET" && p.size == 2 && p[0] == "my-promotions" -> myPromotionJson(me, myPromotion(me, p[1]))
            method == "POST" && path == "my-promotions" -> addMyPromotion(me, promotion(b.str("promotionId") ?: throw bad("promotionId is required")))
            method == "DELETE" && path == "my-promotions" -> me.myPromotions.removeAll { isActive(me, it) }.let { null }
            method == "DELETE" && p.size == 2 && p[0] == "my-promotions" -> me.myPromotions.remove(myPromotion(me, p[1])).let { null }
            method == "POST" && path == "my-promotions/suggest-promotions" -> {
                val found = b.list("products").mapNotNull { (it as? JsonObject)?.str("productId") }.toSet()
                mapOf("myPromotions" to me.myPromotions
                    .filter { isActive(me, it) && it.promotion.productIds.any(found::contains) }.map { myPromotionJson(me, it) })
            }
            method == "POST" && path == "cashback-requests" -> cashbackRequest(me, b)
            method == "GET" && path == "wallet/balance" -> balance(me)
            method == "GET" && path == "wallet/balance-history" -> page(q, me.ledger.reversed(), ::entryJson)
            method == "GET" && path == "wallet/bank-information" -> me.bank ?: throw notFound("No bank information")
            method == "POST" && path == "wallet/bank-information" -> saveBank(me, b)
            method == "DELETE" && path == "wallet/bank-information" -> (me.bank ?: throw notFound("No bank information")).let { me.bank = null; null }
            method == "GET" && path == "cashout-requests/steps" -> mapOf("steps" to config["cashoutSteps"])
            method == "GET" && path == "cashout-requests" -> mapOf("cashoutRequests" to me.ledger.filter { it.type == "Cashout" }.map {
                mapOf("reviewedAt" to "", "amount" to it.total.negate().toInt(), "status" to it.cashOutStatus,
                    "statusMessage" to it.reason.orEmpty(), "createdAt" to iso(it.at))
            })
            method == "POST" && path == "cashout-requests" -> cashOut(me, b.int("amount") ?: throw bad("amount is required"))
            method == "GET" && path == "referral/configuration" -> referralConfiguration()
            method == "GET" && path == "referral/statistics" -> mapOf(
                "registeredFriendCount" to invitedBy(me).size,
                "earnedAmount" to me.ledger.filter { it.type == "UserReferralReward" && it.status == CONFIRMED }.sumOf { it.total },
                "rewardsLeft" to maxOf(0, referral("rewardsPerUser").toInt() - invitedBy(me).size))
            method == "POST" && path == "referral/claim-reward" -> claimReward(me, b.str("referralCode")?.trim().orEmpty())
            method == "GET" && path == "barcodes/configuration" -> config["barcodes"]
            method == "GET" && path == "barcodes" -> barcodes(me, q["retailerFormatKey"] ?: throw bad("retailerFormatKey is required"))
            method == "POST" && path == "barcodes" -> scanBarcodes(me, b.list("barcodes"))
            method == "GET" && path == "product-mappings" -> productMappings
            method == "GET" && path == "survey/available-campaign" -> mapOf("campaignId" to availableCampaign(me)["id"])
            method == "POST" && p.size == 3 && p[0] == "survey" && p[2] == "next-question" -> nextQuestion(me, campaign(p[1]), b)
            method == "PUT" && p.size == 3 && p[0] == "survey" && p[1] == "reject-campaign" -> {
                val survey = me.surveys.getOrPut(campaign(p[2])["id"].asString) { Survey() }
                if (survey.finished) throw bad("The campaign is already finished")
                survey.rejected = true
                null
            }
            method == "PUT" && path == "notifications/subscriptions" -> {
                val token = b.str("registrationToken")?.takeIf { it.isNotBlank() } ?: throw bad("registrationToken is required")
                accounts.values.forEach { it.pushTokens.remove(token) }
                me.pushTokens += token
                null
            }
            else -> throw notFound("No such endpoint: $method /api/v9/$path")
        }
    }

    // ---- Accounts and sessions ----

    private fun newAccount(email: String, passwordHash: String?, method: String): Account {
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw bad("The email address is not valid", "email")
        if (accounts.containsKey(email)) throw bad("An account with this email already exists", "DuplicateUserName")
        return Account("${1001 + accounts.size}", email, passwordHash, System.currentTimeMillis()).also { account ->
            account.loginMethods += method
            do {
                account.referralCode = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")
            } while (accounts.values.any { it.referralCode == account.referralCode })
            accounts[email] = account
        }
    }

    private fun register(b: JsonObject): Any {
        val password = b.str("password").orEmpty()
        if (password.length < 7) throw bad("The password needs at least 7 characters", "password")
        val referrer = referrerFor(b.str("referralCode"))
        requireTerms(b)
        val account = newAccount(b.str("email").orEmpty().trim().lowercase(), hash(password), "Password")
        account.marketingEmails = consent(b)
        outbox += account.email to "verification"
        referrer?.let { applyReferral(account, it) }
        return session(account, "Password")
    }

    private fun login(b: JsonObject): Any {
        val account = accounts[b.str("email").orEmpty().trim().lowercase()]
        if (account == null || !matches(b.str("password").orEmpty(), account.passwordHash)) throw rule("Invalid", "Wrong email or password")
        return session(account, "Password")
    }

    /** The provider token names the provider's account: the `sub` and `email` claims of a JWT-shaped ID token, or the token itself. */
    private fun thirdParty(b: JsonObject, register: Boolean): Any {
        val provider = b.str("provider").orEmpty()
        if (provider !in setOf("Google", "Facebook", "Apple")) throw bad("Unknown provider '$provider'", "provider")
        val token = b.str("accessToken")?.takeIf { it.isNotBlank() } ?: throw bad("The provider token is missing", "accessToken")
        val claims = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).asJsonObject }.getOrNull()
        val key = "$provider:${claims?.str("sub") ?: token}"
        // A login of a provider user without an account continues as that user's registration.
        if (!register) socialAccounts[key]?.let { return session(it, provider) }
        else if (socialAccounts.containsKey(key)) throw bad("This $provider user is already registered", "DuplicateUserName")
        val referrer = referrerFor(b.str("referralCode"))
        if (register) requireTerms(b)
        val email = claims?.str("email") ?: token.takeIf { '@' in it } ?: "${sha256(key).take(12)}@${provider.lowercase()}.example"
        val account = newAccount(email.trim().lowercase(), null, provider)
        val info = b["additionalInformation"] as? JsonObject
        account.profile.addProperty("firstName", info?.str("firstName") ?: claims?.str("given_name") ?: "")
        account.profile.addProperty("lastName", info?.str("lastName") ?: claims?.str("family_name") ?: "")
        account.emailVerified = true
        account.marketingEmails = consent(b)
        socialAccounts[key] = account
        referrer?.let { applyReferral(account, it) }
        @Suppress("UNCHECKED_CAST")
        return session(account, provider) as Map<String, Any> + ("authenticationType" to "RegistrationWithThirdPartyProvider")
    }

    private fun requireTerms(b: JsonObject) {
        if (b.str("termsOfServiceAcceptedAt").isNullOrBlank()) throw bad("The terms of service must be accepted", "termsOfServiceAcceptedAt")
    }

    private fun consent(b: JsonObject) = !(b.str("marketingConsentAcceptedAt") ?: b.str("emailSpamAllowedTime")).isNullOrBlank()

    private fun recover(b: JsonObject): Any? {
        val account = accounts[b.str("email").orEmpty().trim().lowercase()] ?: throw rule("UserNotFound", "No account with this email")
        outbox += account.email to "password-reset"
        return null
    }

    private fun refresh(b: JsonObject): Any {
        val claims = claims(b.str("expiredAccessToken").orEmpty())
        val stored = refreshTokens.remove(b.str("refreshToken").orEmpty())
        val account = accounts.values.firstOrNull { it.id == stored?.accountId }
        if (claims == null || stored == null || account == null || claims.str("nameid") != account.id || stored.expiresAt < System.currentTimeMillis())
            throw ApiError(401, "Unauthorized", "The refresh token is not valid")
        return session(account, stored.authenticationType)
    }

    private fun session(account: Account, authenticationType: String): Any {
        val refreshToken = b64(ByteArray(32).also(random::nextBytes))
        refreshTokens[refreshToken] = Refresh(account.id, authenticationType, System.currentTimeMillis() + 30 * DAY)
        val now = System.currentTimeMillis() / 1000
        val header = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = b64(gson.toJson(mapOf("nameid" to account.id, "email" to account.email, "iat" to now, "exp" to now + accessTokenSeconds)).toByteArray())
        return mapOf("accessToken" to "$header.$payload.${sign("$header.$payload")}", "authenticationType" to authenticationType,
            "refreshToken" to refreshToken, "user" to userJson(account))
    }

    /** The claims of a token this server signed, expired or not; null for anything else. */
    private fun claims(token: String): JsonObject? {
        val parts = token.split('.')
        if (parts.size != 3 || !MessageDigest.isEqual(sign("${parts[0]}.${parts[1]}").toByteArray(), parts[2].toByteArray())) return null
        return JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
    }

    private fun authorize(authorization: String?): Account {
        val claims = claims(authorization?.removePrefix("Bearer ").orEmpty())
        return claims?.takeIf { it["exp"].asLong > System.currentTimeMillis() / 1000 }
            ?.let { c -> accounts.values.firstOrNull { it.id == c.str("nameid") } }
            ?: throw ApiError(401, "Unauthorized", "The access token is missing, invalid or expired")
    }

    private fun userJson(a: Account) = a.profile.deepCopy().apply {
        if (!has("firstName")) addProperty("firstName", "")
        if (!has("lastName")) addProperty("lastName", "")
        addProperty("email", a.email)
        addProperty("emailVerified", a.emailVerified)
        addProperty("registeredAt", iso(a.registeredAt))
        addProperty("referralCode", a.referralCode)
        addProperty("referralCodeRegisteredWith", a.referredWith)
        addProperty("bankAccountSet", a.bank != null)
        add("loginMethods", gson.toJsonTree(a.loginMethods))
    }

    private fun saveUserInformation(a: Account, b: JsonObject): Any? {
        for (name in listOf("firstName", "lastName")) if (b.str(name).isNullOrBlank()) throw bad("$name is required", name)
        b.str("gender")?.takeIf { it.isNotEmpty() }?.let { if (it !in setOf("female", "male", "other")) throw bad("Unknown gender '$it'", "gender") }
        for (name in listOf("familyChildrenCount", "familyAdultCount")) if ((b.int(name) ?: 0) < 0) throw bad("$name cannot be negative", name)
        for (name in listOf("firstName", "lastName", "secondLastName", "gender", "dateOfBirth", "familyChildrenCount", "familyAdultCount")) {
            b[name]?.takeUnless { it.isJsonNull }?.let { a.profile.add(name, it) } ?: a.profile.remove(name)
        }
        return null
    }

    private fun changePassword(a: Account, b: JsonObject): Any? {
        if (a.passwordHash == null) throw rule("Invalid", "This account signs in with ${a.loginMethods.first()}")
        if (!matches(b.str("oldPassword").orEmpty(), a.passwordHash)) throw rule("Invalid", "The current password is wrong")
        val password = b.str("newPassword").orEmpty()
        if (password.length < 7) throw bad("The password needs at least 7 characters", "newPassword")
        a.passwordHash = hash(password)
        return null
    }

    // ---- Promotions ----

    private fun promotion(id: String) = promotions[id] ?: throw rule("PromotionNotFound", "No promotion '$id'")

    private fun myPromotion(a: Account, id: String) =
        a.myPromotions.firstOrNull { "${it.id}" == id } ?: throw rule("UserPromotionNotFound", "No promotion $id in your list")

    private fun claimedBy(a: Account, p: Promotion) = a.ledger.filter { it.promotion == p && it.status != "Declined" }.sumOf { it.count }
    private fun left(a: Account, p: Promotion) = maxOf(0, minOf(p.perUser - claimedBy(a, p), p.remaining()))
    private fun isActive(a: Account, m: MyPromotion) = left(a, m.promotion) > 0 && System.currentTimeMillis() < m.promotion.expiresAt

    private fun addError(a: Account, p: Promotion) = when {
        a.myPromotions.any { it.promotion == p && isActive(a, it) } -> rule("PromotionAlreadyAdded", "The promotion is already in your list")
        claimedBy(a, p) >= p.perUser -> rule("PromotionUsedUp", "You have used this promotion up")
        !p.available() -> rule("PromotionCannotBeAdded", "The promotion is not available")
        else -> null
    }

    private fun addMyPromotion(a: Account, p: Promotion): Any? {
        addError(a, p)?.let { throw it }
        a.myPromotions += MyPromotion(nextMyPromotionId++, p, System.currentTimeMillis())
        return null
    }

    /** PromotionItemResponse, or with [mine] the MyPromotionItemResponse (its retailers sit under another key). */
    private fun promotionJson(p: Promotion, a: Account?, mine: Boolean = false): Map<String, Any?> {
        val d = p.data
        val sellers = d["retailers"].asJsonArray.map { retailer(it.asInt) }
        val json = linkedMapOf<String, Any?>("id" to p.id, "name" to d["name"], "subName" to d["subName"], "description" to d["description"],
            "products" to d["products"], "price" to p.price, "maximumPerPurchase" to d["maximumPerPurchase"], "maximumAmount" to p.remaining(),
            "totalAmount" to p.totalAmount, "startedAt" to iso(p.startedAt), "expiresAt" to iso(p.expiresAt), "type" to d["type"],
            "images" to d["images"].asJsonArray.flatMapIndexed { i, it -> listOf("Square300", "Original").map { size -> // card, pager
                mapOf("size" to size, "url" to "${baseUrl}images/${it.asString}.png", "isPrimary" to (i == 0)) } },
            "restriction" to sellers.takeIf { it.isNotEmpty() }?.let { mapOf((if (mine) "allowedRetailers" else "allowedRetailerFormats") to it) })
        if (!mine) json["canBeAdded"] = if (a == null) p.available() else addError(a, p) == null
        if (!mine && a != null) json["userPromotion"] = a.myPromotions.lastOrNull { it.promotion == p }
            ?.let { mapOf("id" to it.id, "left" to left(a, p), "expiresAt" to iso(p.expiresAt), "active" to isActive(a, it)) }
        return json
    }

    private fun retailer(id: Int) = retailers.getValue(id).let { mapOf("id" to id, "name" to it["name"], "logoUrl" to "${baseUrl}images/retailer-$id.png") }

    private fun myPromotionJson(a: Account, m: MyPromotion) = mapOf("id" to m.id, "left" to left(a, m.promotion), "createdAt" to iso(m.createdAt),
        "expiresAt" to iso(m.promotion.expiresAt), "promotion" to promotionJson(m.promotion, a, mine = true), "active" to isActive(a, m))

    /** Specials, public ones only without a user; a special shows only while one of its promotions is available. */
    private fun specials(a: Account?) = mapOf("specials" to data["specials"].asJsonArray.map { it.asJsonObject }
        .filter { a != null || it["public"].asBoolean }
        .mapNotNull { s ->
            s["promotions"].asJsonArray.map { promotion(it.asString) }.filter { it.available() }.takeIf { it.isNotEmpty() }?.let { list ->
                mapOf("order" to s["order"], "banner" to mapOf("url" to "${baseUrl}images/${s["banner"].asString}.png"), "promotions" to list.map { promotionJson(it, a) })
            }
        })

    private fun <T> page(q: Map<String, String>, all: List<T>, item: (T) -> Any?): Any {
        val page = q["page"]?.toIntOrNull() ?: 1
        val size = q["pageSize"]?.toIntOrNull() ?: 10
        if (page < 1 || size !in 1..100) throw bad("page starts at 1 and pageSize is 1 to 100")
        return mapOf("currentPage" to page, "totalPages" to maxOf(1, (all.size + size - 1) / size), "pageSize" to size,
            "items" to all.drop((page - 1) * size).take(size).map(item))
    }

    // ---- Receipts and wallet ----

    /**
     * Records the receipt and a claim per coupon: a claim whose product is on the receipt is confirmed and credited at
     * once; one whose product was not found waits as pending for a review.
     */
    private fun cashbackRequest(a: Account, b: JsonObject): Any? {
        val photos = b.list("photos").map { it.asJsonObject }
        if (photos.isEmpty()) throw bad("The receipt needs at least one photo", "photos")
        photos.forEach { runCatching { Base64.getMimeDecoder().decode(it.str("data").orEmpty()) }.getOrNull()?.takeIf { d -> d.isNotEmpty() }
            ?: throw bad("A photo is not Base64 data", "photos") }
        val found = b.list("items").ifEmpty { b.list("products") }.map { it.asJsonObject }
            .mapNotNull { it.str("productId") ?: it.str("productMappingId") }.toSet()
        val claims = b.list("claims").ifEmpty { b.list("promotionClaims") }.map { it.asJsonObject }.map { c ->
            val m = myPromotion(a, c.int("userPromotionId").toString())
            if (!isActive(a, m)) throw rule("UserPromotionNotFound", "Promotion ${m.id} is no longer active in your list")
            val count = c.int("count") ?: 1
            if (count < 1 || count > minOf(left(a, m.promotion), m.promotion.data["maximumPerPurchase"].asInt))
                throw rule("ClaimCountInvalid", "Promotion ${m.id} cannot be claimed $count times")
            m to count
        }
        if (claims.map { it.first }.toSet().size != claims.size) throw rule("ClaimCountInvalid", "A promotion is claimed twice")
        a.receipts += b
        for ((m, count) in claims) {
            val matched = m.promotion.productIds.any(found::contains)
            a.ledger += Entry("PromotionClaim", if (matched) CONFIRMED else PENDING, m.promotion.price.multiply(count.toBigDecimal())).apply {
                promotion = m.promotion; this.count = count
                reason = if (matched) null else "No product of this promotion was recognised on the receipt; it waits for a review"
            }
            m.promotion.claimed += count
        }
        return null
    }

    /** Confirmed movements plus cash-outs still in review, which are debited when requested. */
    private fun balanceOf(a: Account) = a.ledger.filter { it.status == CONFIRMED || it.type == "Cashout" && it.status == PENDING }.sumOf { it.total }

    private fun balance(a: Account) = mapOf("balance" to balanceOf(a), "cashoutThreshold" to config["cashoutThreshold"].asBigDecimal,
        "reservedBalance" to a.ledger.filter { it.type == "Cashout" && it.status == PENDING }.sumOf { it.total }.negate(),
        "pendingBalance" to a.ledger.filter { it.type != "Cashout" && it.status == PENDING }.sumOf { it.total })

    /** Totals are listed unsigned, as the app's cash-out row writes the minus itself. */
    private fun entryJson(e: Entry) = mapOf("type" to e.type, "status" to e.status, "total" to e.total.abs(), "occurredAt" to iso(e.at),
        "promotionDetails" to e.promotion?.let { mapOf("id" to it.id, "title" to it.data["name"], "declineReason" to e.reason,
            "imageUrl" to "${baseUrl}images/${it.data["images"].asJsonArray[0].asString}.png") },
        "referralProgramDetails" to e.title?.let { mapOf("title" to it) },
        "cashOutDetails" to e.cashOutStatus?.let { mapOf("statusMessage" to e.reason) })

    private fun cashOut(a: Account, amount: Int): Any? {
        val threshold = config["cashoutThreshold"].asInt
        val steps = config["cashoutSteps"].asJsonArray.map { it.asInt }
        val balance = balanceOf(a)
        throw when {
            a.bank == null -> rule("NoBankInformation", "Add a bank account first")
            amount < threshold -> rule("BelowMinimalAmount", "The minimum cash-out is $threshold")
            amount > steps.max() -> rule("AboveMaximumAmount", "The maximum cash-out is ${steps.max()}")
            amount !in steps -> rule("UnevenAmount", "Cash-outs are made in steps of $steps")
            balance < threshold.toBigDecimal() -> rule("WithdrawableAmountTooLow", "The balance is below $threshold")
            balance < amount.toBigDecimal() -> rule("InsufficientFunds", "The balance is $balance")
            else -> {
                a.ledger += Entry("Cashout", PENDING, amount.toBigDecimal().negate()).apply { cashOutStatus = "InReview" }
                return null
            }
        }
    }

    private fun saveBank(a: Account, b: JsonObject): Any? {
        for (name in listOf("firstName", "lastName")) if (b.str(name).isNullOrBlank()) throw bad("$name is required", name)
        val iban = b.str("iban").orEmpty().replace(" ", "").uppercase()
        val digits = (iban.drop(4) + iban.take(4)).map { if (it.isDigit()) "$it" else "${it - 'A' + 10}" }.joinToString("")
        if (!iban.matches(Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")) || BigInteger(digits).mod(BigInteger.valueOf(97)) != BigInteger.ONE)
            throw bad("The IBAN is not valid", "iban")
        a.bank = JsonObject().apply {
            addProperty("firstName", b.str("firstName")); addProperty("secondLastName", b.str("secondLastName").orEmpty())
            addProperty("lastName", b.str("lastName")); addProperty("iban", iban)
        }
        return null
    }

    // ---- Referrals and reward codes ----

    private fun referral(name: String) = config["referral"].asJsonObject[name].asBigDecimal
    private fun referralConfiguration() = config["referral"].asJsonObject.let {
        mapOf("isActive" to it["isActive"], "referrerReward" to it["referrerReward"], "inviteeReward" to it["inviteeReward"])
    }
    private fun invitedBy(a: Account) = accounts.values.filter { it.referredWith == a.referralCode }

    private fun referrerFor(code: String?): Account? {
        if (code.isNullOrBlank()) return null
        if (!config["referral"].asJsonObject["isActive"].asBoolean) throw rule("ReferralProgramNotFound", "The referral programme is not active")
        return accounts.values.firstOrNull { it.referralCode.equals(code.trim(), ignoreCase = true) }
            ?: throw rule("ReferralProgramNotFound", "Unknown referral code '$code'")
    }

    /** The invitee gets the invitee reward; the referrer the referrer reward while rewards are left. */
    private fun applyReferral(invitee: Account, referrer: Account) {
        invitee.referredWith = referrer.referralCode
        invitee.ledger += Entry("ReferralSignupReward", CONFIRMED, referral("inviteeReward")).apply { title = "Invitation ${referrer.referralCode}" }
        if (invitedBy(referrer).size <= referral("rewardsPerUser").toInt())
            referrer.ledger += Entry("UserReferralReward", CONFIRMED, referral("referrerReward")).apply { title = "Invited ${invitee.email}" }
    }

    private fun claimReward(a: Account, code: String): Any? {
        val reward = data["rewardCodes"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["code"].asString.equals(code, ignoreCase = true) }
        if (reward == null) {
            val referrer = referrerFor(code.ifBlank { throw rule("ReferralProgramNotFound", "Enter a code") })!!
            if (referrer == a) throw rule("ReferralProgramNotFound", "Your own code cannot be claimed")
            if (a.referredWith != null) throw rule("RewardAlreadyClaimed", "A referral reward was already given")
            applyReferral(a, referrer)
            return null
        }
        val key = reward["code"].asString
        if (key in a.claimedCodes) throw rule("RewardAlreadyClaimed", "You already claimed $key")
        if ((codeClaims[key] ?: 0) >= reward["budget"].asInt) throw rule("ReferralProgramBudgetExceeded", "$key has no rewards left")
        codeClaims[key] = (codeClaims[key] ?: 0) + 1
        a.claimedCodes += key
        a.ledger += Entry("ReferralProgramReward", CONFIRMED, reward["reward"].asBigDecimal).apply { title = reward["title"].asString }
        return null
    }

    // ---- Barcodes, product mappings ----

    private fun barcodes(a: Account, retailerFormatKey: String) = mapOf("scannableProducts" to barcodeProducts
        .filter { (id, it) -> id !in a.scannedBarcodes && it["retailers"].asJsonArray.let { r -> r.size() == 0 || r.any { k -> k.asString == retailerFormatKey } } }
        .entries.take(config["barcodes"].asJsonObject["scannableItemsLimit"].asInt)
        .map { (id, it) -> mapOf("ocrValueId" to id, "ocrValue" to it["ocrValue"], "priceFrom" to it["priceFrom"], "priceTo" to it["priceTo"]) })

    /** Each barcode must be a valid EAN-8 or EAN-13 for a product not scanned before; each one earns the scan reward. */
    private fun scanBarcodes(a: Account, list: List<JsonElement>): Any? {
        if (list.isEmpty()) throw bad("No barcodes", "barcodes")
        val scans = list.map { it.asJsonObject }.map { (it["ocrValueId"]?.asLong ?: 0L) to it.str("barcode").orEmpty() }
        for ((id, code) in scans) {
            if (id !in barcodeProducts || id in a.scannedBarcodes) throw bad("Product $id cannot be scanned", "ocrValueId")
            val digits = code.map { it - '0' }
            val sum = digits.dropLast(1).reversed().mapIndexed { i, d -> if (i % 2 == 0) d * 3 else d }.sum()
            if (!code.matches(Regex("\\d{8}|\\d{13}")) || (10 - sum % 10) % 10 != digits.last()) throw bad("'$code' is not an EAN-8 or EAN-13 barcode", "barcode")
        }
        if (scans.map { it.first }.toSet().size != scans.size) throw bad("A product is scanned twice", "ocrValueId")
        scans.forEach { (id, code) -> a.scannedBarcodes[id] = code }
        a.ledger += Entry("BarcodeScanReward", CONFIRMED, config["barcodes"].asJsonObject["scanReward"].asBigDecimal.multiply(scans.size.toBigDecimal()))
        return null
    }

    /** Pointers from each retailer format to its group, and per group each product's OCR spellings with their ids. */
    private fun buildProductMappings(): Any {
        var nextId = 1L
        val groups = data["productMappings"].asJsonArray.map { it.asJsonObject }
        return mapOf(
            "pointers" to groups.flatMap { g -> g["retailers"].asJsonArray.map { mapOf("retailerFormatKey" to it.asString, "mappingGroupId" to g["group"].asString) } },
            "mappingGroups" to groups.map { g ->
                mapOf("id" to g["group"].asString, "productMappings" to g["products"].asJsonObject.entrySet().map { (productId, values) ->
                    mapOf("productId" to productId, "values" to values.asJsonArray.map { mapOf("productMappingId" to nextId++, "ocrValue" to it.asString) })
                })
            })
    }

    // ---- Survey campaigns ----

    private fun campaign(id: String) = campaigns.firstOrNull { it["id"].asString == id } ?: throw notFound("No campaign '$id'")

    private fun availableCampaign(a: Account) = campaigns.firstOrNull { c -> a.surveys[c["id"].asString].let { it == null || !it.rejected && !it.finished } }
        ?: throw notFound("No survey campaign available")

    /** Checks the answer to the current question (none for the first call), stores it and returns the next question. */
    private fun nextQuestion(a: Account, c: JsonObject, b: JsonObject): Any {
        val survey = a.surveys.getOrPut(c["id"].asString) { Survey() }
        if (survey.rejected) throw bad("The campaign was rejected")
        val questions = c["questions"].asJsonArray.map { it.asJsonObject }
        val questionId = b.str("questionId").orEmpty()
        if (!survey.finished && questionId.isNotEmpty()) {
            val current = questions.first { it["questionId"].asString !in survey.answers }
            if (questionId != current["questionId"].asString) throw bad("The current question is ${current["questionId"].asString}", "questionId")
            val answers = b.list("answers").map { it.asString }
            val ids = current["answers"].asJsonArray.map { it.asJsonObject["answerId"].asString }
            val valid = when (current["questionType"].asString) {
                "SingleOption" -> answers.size == 1 && answers[0] in ids
                "MultipleOption" -> answers.isNotEmpty() && ids.containsAll(answers)
                "Number" -> answers.size == 1 && answers[0].trim().toBigDecimalOrNull() != null
                else -> answers.size == 1 && answers[0].isNotBlank()
            }
            if (!valid) throw rule("Invalid", "The answer does not fit the question")
            survey.answers[questionId] = answers
            if (survey.answers.size == questions.size) {
                survey.finished = true
                a.ledger += Entry("SurveyCampaignResult", CONFIRMED, c["reward"].asBigDecimal)
            }
        }
        if (survey.finished) return mapOf("questionId" to "", "questionText" to "", "questionType" to "FreeText", "answers" to emptyList<Any>(), "value" to "Survey finished")
        return questions.first { it["questionId"].asString !in survey.answers }
    }

    // ---- Version ----

    private fun version(b: JsonObject): Any {
        if (b.str("source") !in setOf("Android", "iOS")) throw bad("Unknown source '${b.str("source")}'", "source")
        fun parts(v: String?) = v.orEmpty().split('.').map { it.toIntOrNull() ?: throw bad("Malformed version '$v'", "buildVersion") }
        fun below(v: List<Int>, w: List<Int>) = (0 until maxOf(v.size, w.size)).map { v.getOrElse(it) { 0 } - w.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it < 0 } ?: false
        val build = parts(b.str("buildVersion"))
        val rules = config["version"].asJsonObject
        return mapOf("status" to when {
            below(build, parts(rules["minimumSupported"].asString)) -> "Unsupported"
            below(build, parts(rules["latest"].asString)) -> "Obsolete"
            else -> "Supported"
        })
    }

    // ---- Helpers ----

    private fun iso(millis: Long) = Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.SECONDS).toString()
    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun sha256(text: String) = b64(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()))
    private fun sign(text: String) = b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(text.toByteArray()))

    private fun hash(password: String, salt: ByteArray = ByteArray(16).also(random::nextBytes)): String {
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).encoded
        return b64(salt) + ":" + b64(key)
    }

    private fun matches(password: String, stored: String?) =
        stored != null && MessageDigest.isEqual(hash(password, Base64.getUrlDecoder().decode(stored.substringBefore(':'))).toByteArray(), stored.toByteArray())

    /** A solid 64x64 placeholder whose colour follows the name. */
    private fun image(name: String) = synchronized(images) {
        images.getOrPut(name) {
            val picture = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            val colour = name.hashCode() and 0x7F7F7F or 0x404040
            for (x in 0 until 64) for (y in 0 until 64) picture.setRGB(x, y, colour)
            ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
        }
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.int(name: String): Int? = get(name)?.takeUnless { it.isJsonNull }?.asInt
    private fun JsonObject.bool(name: String): Boolean? = get(name)?.takeUnless { it.isJsonNull }?.asBoolean
    private fun JsonObject.list(name: String): List<JsonElement> = get(name)?.takeUnless { it.isJsonNull }?.asJsonArray?.toList().orEmpty()
}

fun main(args: Array<String>) {
    val backend = StubBackend.start((args.firstOrNull() ?: System.getProperty("stub.backend.port"))?.toInt() ?: 0)
    println("Stub backend serving ${backend.baseUrl}api/v9/ (Ctrl-C stops it)")
}
