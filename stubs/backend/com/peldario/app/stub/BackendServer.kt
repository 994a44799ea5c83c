// Stand-in for the app's backend servers (BackOffice, FitQApi, FitqApi, the download hosts and the
// identity-toolkit REST sign-in), which can't be had here: one small in-memory HTTP server on the
// JDK's com.sun.net.httpserver. The app reaches it through ServerUrl (system property
// "geneto.server.url"): a call to https://<host>/<path> arrives here as /<host>/<path>. Users,
// tokens, foods, days, meals, workouts, family members and the rest live in memory; every answer
// is computed from the request and the stored data, in the app's JSON (snake_case, backoffice
// dates "yyyy-MM-dd HH:mm:ss", {"error":{...}} on BackOffice's errors, {"error":code} on FitQ's). Sign-in issues
// bearer tokens; calls that need a user are refused (401) without one. What the server computes on an account is computed
// here too: its age from the birthday and the target energy its profile gives today (by the rule of the app's
// UserDay.calculatedTargetEnergy), again at each profile change, and a new account's macro energy shares, inside the conf's
// recommended ranges.
package com.peldario.app.stub

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.roundToInt

class BackendServer : AutoCloseable {
    private class Fail(val status: Int, val code: String, message: String, val fields: JsonArray? = null) : Exception(message)
    private class Reply(val status: Int, val json: JsonElement? = null, val bytes: ByteArray? = null, val headers: Map<String, String> = emptyMap())
    private class Req(val method: String, val host: String, val path: List<String>, val query: Map<String, String>,
                      val headers: Map<String, String>, val raw: ByteArray, val userId: Long?) {
        val body: JsonObject by lazy { runCatching { JsonParser.parseString(String(raw)).asJsonObject }.getOrNull() ?: JsonObject() }
        fun seg(i: Int) = path.getOrNull(i)
        fun user(): Long = userId ?: throw Fail(401, "unauthorized", "A valid bearer token is required")
    }

    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val ids = AtomicLong(1000)
    private val passwords = HashMap<String, Pair<String, Long>>()   // email -> password, user id
    private val tokens = HashMap<String, Long>()                    // bearer or id token -> user id
    private val users = HashMap<Long, JsonObject>()
    private val tables = HashMap<String, LinkedHashMap<Long, JsonObject>>()
    /** MyFitness's accounts (e-mail -> password) that its OAuth password grant accepts. */
    val myFitnessAccounts = HashMap<String, String>()
    /** Files the download hosts serve, by "host/path"; each goes out with its MD5 metadata header. */
    val files = HashMap<String, ByteArray>()
    /** Every request answered, as "METHOD /host/path STATUS", in order. */
    val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
    /** While above zero, each BackOffice request is answered 503 (an outage), counting down. */
    var backOfficeDownFor = 0

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        seedCatalog()
        http.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
    }

    fun start(): BackendServer = apply { http.start() }

    /** The support desk answers ticket [id] and resolves it (an agent's work); its owner is notified. */
    @Synchronized
    fun answerTicket(id: Long, reply: String) {
        val ticket = table("support_tickets")[id] ?: throw IllegalArgumentException("No ticket $id")
        ticket.addProperty("state", "resolved"); ticket.addProperty("status", "answered"); ticket.addProperty("last_activity_at", now())
        ticket.addProperty("unread_count", 1)
        insert("support_messages", obj("ticket_id" to id, "from" to "support", "body" to reply), null)
        insert("notifications", obj("code" to "support_ticket", "title" to "Support answered", "body" to reply, "action" to null,
            "view_code" to "support_ticket", "view_data" to id.toString(), "icon_url" to null, "received_at" to null, "clicked_at" to null), ticket.long("user_id"))
    }

    /** Sends a notification to the inbox of the account [email] (what the backend's push campaigns do); returns its id. */
    @Synchronized
    fun notify(email: String, title: String, body: String, viewCode: String? = null, viewData: String? = null, action: String? = null): Long {
        val user = passwords[email.lowercase()]?.second ?: throw IllegalArgumentException("No account $email")
        return insert("notifications", obj("code" to (viewCode ?: "message"), "title" to title, "body" to body, "action" to action,
            "view_code" to viewCode, "view_data" to viewData, "icon_url" to null, "received_at" to null, "clicked_at" to null), user).long("id")!!
    }
    /** Strava's OAuth callback: the athlete [athlete] authorized the app for the account [email]. */
    @Synchronized
    fun connectStrava(email: String, athlete: String) =
        users[passwords[email.lowercase()]?.second ?: throw IllegalArgumentException("No account $email")]!!.addProperty("strava_athlete", athlete)
    /** Publishes free videos titled [titles] in a new category [category] and the language [abbr] (the content team's work). */
    @Synchronized
    fun publishVideos(category: String, abbr: String, titles: List<String>) {
        val id = insert("video_categories", obj("name" to category), null).long("id")
        if (table("video_languages").values.none { it.str("abbr") == abbr }) insert("video_languages", obj("name" to abbr, "abbr" to abbr), null)
        titles.forEach { insert("videos", obj("title" to it, "description" to it, "duration" to "10 min", "duration_seconds" to 600, "views" to 0,
            "category_id" to id, "category" to category, "language" to obj("abbr" to abbr, "name" to abbr), "required_tier" to "free"), null) }
    }
    /** The crowdsourcing review accepts the food [id] its owner shared: other users may put it in their meals from now on (the reviewers' work). */
    @Synchronized
    fun acceptFood(id: Long) = table("foods")[id]!!.run { addProperty("crowdsourcing_status", "accepted"); addProperty("updated_at", now()) }
    /** The lab reports the gene test of the account [email] (the lab's work): its [status] and [results] by their JSON keys ("nutrition_bmi_risk" to "high"...), served with the user as active_genetic_test. */
    @Synchronized
    fun reportGeneTest(email: String, status: String, vararg results: Pair<String, Any?>) =
        users[passwords[email.lowercase()]?.second ?: throw IllegalArgumentException("No account $email")]!!.run {
            add("active_genetic_test", obj("id" to ((get("active_genetic_test") as? JsonObject)?.long("id") ?: ids.incrementAndGet()), "status" to status, *results))
            addProperty("updated_at", now())
        }
    /** Starts an in-app campaign (what the backend's campaign console does); each user is offered it until an event of theirs names it. */
    @Synchronized
    fun addCampaign(title: String, ctaLabel: String, actionType: String, actionTarget: String): String =
        insert("campaigns", obj("event_token" to UUID.randomUUID().toString(), "image_url" to "", "title" to title, "body" to title,
            "cta_label" to ctaLabel, "dismiss_label" to "Not now", "action_type" to actionType, "action_target" to actionTarget), null).str("id")!!

    override fun close() = http.stop(0)

    // ---- plumbing ----

    private fun handle(ex: HttpExchange) {
        val reply = if (backOfficeDownFor > 0 && ex.requestURI.rawPath.startsWith("/backoffice"))
            Reply(503, obj("error" to obj("code" to "unavailable", "title" to "unavailable", "message" to "Service unavailable"))).also { backOfficeDownFor-- }
        else try {
            // Each path segment goes through URLDecoder, which is built for form data. A '+' in a
            // segment therefore becomes a space here. Percent-decoding of a URL path as RFC 3986
            // defines it keeps '+' as it is.
            val parts = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            val bearer = headers["authorization"]?.removePrefix("Bearer ")?.trim()
            synchronized(this) {
                val req = Req(ex.requestMethod, parts.firstOrNull().orEmpty(), parts.drop(1), query, headers,
                    ex.requestBody.readBytes(), bearer?.let { tokens[it] })
                route(req)
            }
        } catch (f: Fail) {
            // FitQ's clients read a flat {"error": code}; BackOffice's an {"error": {...}} envelope.
            if (ex.requestURI.rawPath.startsWith("/live.")) Reply(f.status, obj("error" to f.code, "message" to f.message))
            else Reply(f.status, obj("error" to obj("code" to f.code, "title" to f.code, "message" to f.message, "error_code" to f.code, "fields" to f.fields)))
        } catch (e: Exception) {
            Reply(500, obj("error" to obj("code" to "server_error", "title" to "server_error", "message" to e.toString())))
        }
        requests += "${ex.requestMethod} ${ex.requestURI.rawPath} ${reply.status}"
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        val bytes = reply.bytes ?: reply.json?.let { gson.toJson(it).toByteArray() }
        if (reply.json != null) ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        if (bytes == null || bytes.isEmpty()) ex.sendResponseHeaders(reply.status, -1)
        else { ex.sendResponseHeaders(reply.status, bytes.size.toLong()); ex.responseBody.write(bytes) }
    }

    private fun route(r: Req): Reply = when {
        r.host == "identitytoolkit.googleapis.com" -> identity(r)
        r.host.startsWith("backoffice") -> backOffice(Req(r.method, r.host, r.path.drop(2), r.query, r.headers, r.raw, r.userId))
        r.host == "live.service.example" && r.seg(1) == "app-submissions" -> {
            val key = r.headers["idempotency-key"]
            val row = table("app_submissions").values.firstOrNull { key != null && it.str("idempotency_key") == key }
                ?: insert("app_submissions", r.body.getAsJsonObject("submission") ?: throw Fail(422, "invalid", "Missing submission"), r.userId)
                    .apply { addProperty("idempotency_key", key) }
            Reply(201, obj("submission" to row))
        }
        r.host == "live.backend.example" -> fitq(Req(r.method, r.host, r.path.drop(2), r.query, r.headers, r.raw, r.userId))
        r.host == "api.myfitness.ee" && r.path == listOf("oauth", "token") && r.method == "POST" -> myFitnessToken(r)
        else -> files[r.host + "/" + r.path.joinToString("/")]?.let { bytes ->
            val md5 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(bytes))
            Reply(200, bytes = bytes, headers = mapOf("x-goog-meta-localmd5checksum" to md5))
        } ?: throw Fail(404, "not_found", "No file at ${r.path.joinToString("/")}")
    }

    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
        pairs.forEach { (k, v) -> add(k, if (v is JsonElement) v else gson.toJsonTree(v)) }
    }
    private fun arr(items: Iterable<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }
    private fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    private fun meta() = obj("requested_at" to now(), "responded_at" to now())
    private fun paging(total: Int, pageSize: Int, page: Int) =
        meta().apply {
            addProperty("total_records", total); addProperty("page_size", pageSize); addProperty("current_page", page)
            addProperty("last_page", maxOf(1, (total + pageSize - 1) / maxOf(pageSize, 1)))
        }
    private fun table(name: String) = tables.getOrPut(name) { LinkedHashMap() }
    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it !is JsonNull }?.asString
    private fun JsonObject.long(key: String): Long? = get(key)?.takeIf { it !is JsonNull }?.asLong
    private fun mine(name: String, user: Long) = table(name).values.filter { it.long("user_id") == user }
    private fun row(name: String, id: String?, user: Long): JsonObject =
        table(name)[id?.toLongOrNull()]?.takeIf { it.long("user_id") == null || it.long("user_id") == user }
            ?: throw Fail(404, "not_found", "No $name/$id")

    /** Stores [fields] under a new id for [user], stamped as the server would. */
    private fun insert(name: String, fields: JsonObject, user: Long?): JsonObject {
        val id = ids.incrementAndGet()
        return fields.deepCopy().apply {
            addProperty("id", id); user?.let { addProperty("user_id", it) }
            addProperty("created_at", now()); addProperty("updated_at", now()); add("deleted_at", JsonNull.INSTANCE)
        }.also { table(name)[id] = it }
    }
    private fun merge(target: JsonObject, fields: JsonObject?) = target.apply {
        fields?.entrySet()?.filter { it.key !in setOf("id", "user_id", "created_at") }?.forEach { add(it.key, it.value) }
        addProperty("updated_at", now())
    }
    private fun softDelete(row: JsonObject) = row.apply { addProperty("deleted_at", now()); addProperty("updated_at", now()) }

    /** MyFitness OAuth (api.myfitness.ee/oauth/token): the password grant over a form body. */
    private fun myFitnessToken(r: Req): Reply {
        val form = String(r.raw).split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        if (form["grant_type"] != "password" || myFitnessAccounts[form["username"]] == null || myFitnessAccounts[form["username"]] != form["password"])
            return Reply(400, obj("error" to "invalid_grant", "error_description" to "Wrong user name or password"))
        // An OAuth 2.0 token response under RFC 6749 must carry a Cache-Control: no-store header,
        // which this reply does not set. The access token and refresh token issued here are also
        // not kept, so no later request to this server is ever checked against them.
        return Reply(200, obj("access_token" to UUID.randomUUID().toString(), "expires_in" to 3600, "token_type" to "Bearer",
            "scope" to "workouts", "refresh_token" to UUID.randomUUID().toString()))
    }

    // ---- sign-in ----

    private fun newUser(email: String, first: String?, last: String?, terms: Int?): Long {
        val id = ids.incrementAndGet()
        // Its macro shares: proteins and fats in the middle of the conf's recommended ranges (in the settings' 5 % steps), carbs the rest.
        val middle = { m: String -> (conf.get("recommended_${m}_energy_percentage_min").asInt + conf.get("recommended_${m}_energy_percentage_max").asInt) / 10 * 5 }
        users[id] = obj("id" to id, "email" to email, "first_name" to first, "last_name" to last,
            "full_name" to listOfNotNull(first, last).filter { it.isNotBlank() }.joinToString(" ").ifBlank { null },
            "accepted_terms_version" to terms, "are_nutritional_preferences_completed" to false,
            "service_level" to null, "locale" to "en", "locale_source" to "device", "created_at" to now(), "updated_at" to now(),
            "target_carbs_energy_percentage" to 100 - middle("proteins") - middle("fats"), "target_proteins_energy_percentage" to middle("proteins"),
            "target_fats_energy_percentage" to middle("fats"))
        insert("notifications", obj("code" to "welcome", "title" to "Welcome to Geneto", "body" to "Tell us what you eat to get your meal plan",
            "action" to null, "view_code" to "edit_nutritional_preferences", "view_data" to null, "icon_url" to null, "received_at" to null, "clicked_at" to null), id)
        return id
    }

    /** The answer of every sign-in: a new bearer, the user and a custom token for Firebase. */
    private fun tokensFor(user: Long): Reply {
        val access = UUID.randomUUID().toString()
        val custom = "custom-" + UUID.randomUUID()
        tokens[access] = user; tokens[custom] = user
        return Reply(200, obj("token" to obj("token_type" to "Bearer", "access_token" to access,
            "expires_at" to LocalDateTime.now().plusDays(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))),
            "user" to users[user], "meta" to meta(), "firebase_custom_token" to custom))
    }

    private fun passwordUser(email: String?, password: String?): Long {
        val account = passwords[email?.lowercase()]
        if (account == null || account.first != password) throw Fail(422, "login_refused", "Wrong e-mail or password")
        return account.second
    }

    private fun register(email: String?, password: String?, first: String?, last: String?, terms: Int?): Long {
        if (email.isNullOrBlank() || !email.contains('@')) throw Fail(422, "invalid_email", "E-mail is not valid")
        if ((password ?: "").length < 6) throw Fail(422, "weak_password", "Password is too short")
        if (passwords.containsKey(email.lowercase())) throw Fail(422, "email_exists", "E-mail is already registered")
        return newUser(email, first, last, terms).also { passwords[email.lowercase()] = (password ?: "") to it }
    }

    /** Identity-toolkit REST calls of FirebaseAuthService; errors as {"error":{"message":CODE}}. */
    private fun identity(r: Req): Reply {
        val b = r.body
        return try {
            // The identity toolkit's accounts:signUp with no e-mail and password creates an
            // anonymous account. Here the same call is refused as invalid_email and answered 400.
            // The identity toolkit's accounts:sendOobCode requires a requestType; here it is
            // ignored, and the call only checks that the e-mail is registered.
            val user = when (r.seg(1)) {
                "accounts:signUp" -> register(b.str("email"), b.str("password"), null, null, null)
                "accounts:signInWithPassword" -> runCatching { passwordUser(b.str("email"), b.str("password")) }
                    .getOrElse { throw Fail(400, "INVALID_LOGIN_CREDENTIALS", "INVALID_LOGIN_CREDENTIALS") }
                "accounts:sendOobCode" -> if (passwords.containsKey(b.str("email")?.lowercase())) return Reply(200, obj("email" to b.str("email")))
                    else throw Fail(400, "EMAIL_NOT_FOUND", "EMAIL_NOT_FOUND")
                "accounts:signInWithIdp" -> {
                    // The account is keyed on the whole postBody text, so only the identical
                    // credential text finds the same account, and a new token for the same
                    // provider user creates a new account. The identity toolkit instead matches
                    // the provider's user id and also takes a requestUri, which is ignored here.
                    val key = "idp:" + b.str("postBody")
                    passwords[key]?.second ?: newUser(key, null, null, null).also { passwords[key] = "" to it }
                }
                else -> throw Fail(404, "NOT_FOUND", "NOT_FOUND")
            }
            // The identity toolkit issues its idToken as a signed JWT that expires after an hour.
            // This one is an opaque "id-" string kept in tokens with no expiry, so it is honoured
            // only by this server, for as long as it runs.
            val idToken = "id-" + UUID.randomUUID()
            tokens[idToken] = user
            // Real signUp and signInWithPassword answers also carry refreshToken and expiresIn.
            // This one holds only idToken, email and localId, and every successful call here,
            // signInWithIdp included, answers in this same shape.
            Reply(200, obj("idToken" to idToken, "email" to users[user]?.str("email"), "localId" to user.toString()))
        } catch (f: Fail) {
            val message = if (f.code == "email_exists") "EMAIL_EXISTS" else if (f.code == "weak_password") "WEAK_PASSWORD" else f.code
            // The identity toolkit's error object also lists an errors array beside code and
            // message; only those two are sent here. Every failure is answered 400, including an
            // unknown method, whose Fail carries 404.
            Reply(400, obj("error" to obj("code" to 400, "message" to message)))
        }
    }

    // ---- BackOffice ----

    private val collections = mapOf("user_meals" to "user_meal", "user_workouts" to "user_workout",
        "family_members" to "family_member", "foods" to "food", "challenge_participants" to "challenge_participant")

    private fun backOffice(r: Req): Reply {
        val (a, b) = r.seg(0) to r.seg(1)
        val m = r.method
        val body = r.body
        return when {
            a == "login" -> tokensFor(passwordUser(body.getAsJsonObject("user")?.str("email"), body.getAsJsonObject("user")?.str("password")))
            a == "register" -> body.getAsJsonObject("user").let {
                tokensFor(register(it.str("email"), it.str("password"), it.str("first_name"), it.str("last_name"), it.get("accepted_terms_version")?.asInt))
            }
            a == "forgot_password" -> if (passwords.containsKey(body.getAsJsonObject("user")?.str("email")?.lowercase())) Reply(204)
                else throw Fail(404, "not_found", "No user with this e-mail")
            a == "tokens" -> {
                val token = body.getAsJsonObject("token")
                val key = (token?.str("provider") ?: "provider") + ":" + (token?.str("token") ?: token?.str("access_token") ?: "")
                tokensFor(passwords[key]?.second ?: newUser(key, null, null, body.get("accepted_terms_version")?.asInt).also { passwords[key] = "" to it })
            }
            a == "firebase-login" -> tokensFor(tokens[body.str("firebase_token")] ?: throw Fail(401, "unauthorized", "Unknown Firebase token"))
            a == "firebase-custom-token" -> { val custom = "custom-" + UUID.randomUUID(); tokens[custom] = r.user(); Reply(200, obj("firebase_custom_token" to custom)) }
            a == "conf" -> Reply(200, obj("conf" to conf, "meta" to meta()))
            a == "units" || a == "tags" || a == "sports" -> page(r, table(a).values.toList(), a)
            a == "users" && m == "GET" -> Reply(200, obj("user" to users[r.user()], "user_days" to JsonNull.INSTANCE, "meta" to meta()))
            a == "users" -> {
                val user = users[r.user()]!!
                if (b?.toLongOrNull() != r.user()) throw Fail(403, "forbidden", "Not your user")
                // The gene test is the lab's (reportGeneTest): the app's copy in a PATCH is not taken.
                if (m == "DELETE") { softDelete(user); tokens.values.removeIf { it == r.user() } } else merge(user, body.getAsJsonObject("user")?.apply { remove("active_genetic_test") }).addProperty("full_name",
                    listOfNotNull(user.str("first_name"), user.str("last_name")).filter { it.isNotBlank() }.joinToString(" ").ifBlank { null })
                // A changed profile holds from today on.
                if (m != "DELETE") withTargets(user)
                if (m != "DELETE") mine("user_days", r.user()).filter { it.str("day_date")!!.take(10) >= LocalDate.now().toString() }.forEach { withProfile(it, user) }
                Reply(200, obj("user" to user, "user_days" to arr(mine("user_days", r.user())), "meta" to meta()))
            }
            a == "user" && b == "locale" -> users[r.user()]!!.let {
                it.addProperty("locale", body.str("locale")); it.addProperty("locale_source", "user")
                Reply(200, obj("locale" to it.str("locale"), "locale_source" to "user"))
            }
            a == "user" && b == "notifications" -> notifications(r)
            a == "user_days" -> userDays(r)
            a == "foods" -> foods(r)
            a == "products" && b == "lookup" -> {
                val food = table("foods").values.firstOrNull { it.str("ean_code") == r.query["barcode"] && it.str("deleted_at") == null }
                    ?: return Reply(200, obj("source" to "none", "data" to null))
                val fields = listOf("name", "short_name", "producer_name", "ean_code", "package_weight", "package_volume", "kcal", "carbs",
                    "proteins", "fats", "fibers", "saturated_fats", "sugars", "salt", "density", "data_origin")
                Reply(200, obj("source" to "geneto", "data" to obj(*fields.map { it to food.get(it) }.toTypedArray())))
            }
            a == "day_plan" -> dayPlan(r)
            a == "day_scores" -> dayScores(r)
            a == "sentiment_checkins" && m == "POST" -> { insert(a, body, r.user()).addProperty("answered_at", now()); Reply(201) }
            a == "sentiment_checkins" -> Reply(200, obj("sentiment_checkins" to arr(mine(a, r.user()).reversed().take(r.query["limit"]?.toIntOrNull() ?: 30))))
            a == "user_devices" || a == "user_feedbacks" -> { insert(a, body, r.user()); Reply(201) }
            a == "integrations" -> strava(r)
            a == "in-app-campaigns" && b == "next" -> {
                // A launch before anyone signed in (no token sent) is offered no campaign.
                if (r.headers["authorization"] == null) return Reply(200, obj("campaign" to null))
                r.user()
                Reply(200, obj("campaign" to table("campaigns").values.firstOrNull { c -> mine("campaign_events", r.user()).none { it.str("campaign_id") == c.str("id") } }))
            }
            a == "in-app-campaigns" -> { insert("campaign_events", body.deepCopy().apply { addProperty("campaign_id", b) }, r.user()); Reply(204) }
            a == "day_log_status" && m == "POST" -> {
                val date = body.str("date")
                val row = mine(a, r.user()).firstOrNull { it.str("log_date") == date } ?: insert(a, obj("log_date" to date), r.user())
                row.add("is_complete", body.get("is_complete")); row.addProperty("marked_at", now())
                Reply(200, obj("day_log_status" to row))
            }
            a == "day_log_status" -> Reply(200, obj("day_log_statuses" to arr(inRange(mine(a, r.user()), "log_date", r.query))))
            a == "challenges" && b != null -> Reply(200, obj("challenge" to challenge(row("challenges", b, r.user()), r.user()), "meta" to meta()))
            a == "challenges" -> page(r, table("challenges").values.map { challenge(it, r.user()) }, "challenges")
            a in collections -> crud(r, a!!, collections.getValue(a))
            else -> throw Fail(404, "not_found", "No endpoint ${r.path}")
        }
    }

    /** Pages [rows] by the page and page_size parameters; cursor paging when sync_version=2. */
    private fun page(r: Req, all: List<JsonObject>, key: String): Reply {
        val rows = modifiedSince(all, r.query)
        val size = r.query["page_size"]?.toIntOrNull() ?: 50
        if (r.query["sync_version"] == "2") {
            val after = rows.filter { it.long("id")!! > (r.query["cursor"]?.toLongOrNull() ?: 0) }
            val slice = after.take(size)
            return Reply(200, obj(key to arr(slice), "meta" to paging(rows.size, size, 1).apply {
                addProperty("sync_version", 2); addProperty("has_more", after.size > size); addProperty("next_cursor", slice.lastOrNull()?.long("id"))
            }))
        }
        val number = r.query["page"]?.toIntOrNull() ?: 1
        return Reply(200, obj(key to arr(rows.drop((number - 1) * size).take(size)), "meta" to paging(rows.size, size, number)))
    }

    /** Rows changed at or after the modified_since parameter ("yyyy-MM-dd HH:mm:ss" or ISO with a T). */
    private fun modifiedSince(rows: List<JsonObject>, q: Map<String, String>): List<JsonObject> {
        val since = q["modified_since"]?.replace('T', ' ')?.take(19) ?: return rows
        return rows.filter { (it.str("updated_at") ?: it.str("created_at") ?: "") >= since }
    }

    private fun inRange(rows: List<JsonObject>, dateKey: String, q: Map<String, String>) = modifiedSince(rows, q).filter { row ->
        val date = row.str(dateKey)?.take(10) ?: return@filter false
        (q["date_from"] == null || date >= q["date_from"]!!) && (q["date_to"] == null || date <= q["date_to"]!!) &&
            (q["include_deleted"] == "true" || row.str("deleted_at") == null)
    }

    /** Nested lists of a stored row (a meal's foods and family members, a recipe's ingredients): new items get ids. */
    private val nested = mapOf("user_meals" to listOf("user_meal_foods" to "user_meal_id", "user_meal_family_members" to "user_meal_id"),
        "foods" to listOf("ingredients" to "parent_id"))

    /** A meal may only hold foods that exist for its user: its own, the catalog's and the public (accepted) ones. */
    private fun validate(name: String, fields: JsonObject?, user: Long) {
        if (name != "user_meals") return
        val unknown = fields?.getAsJsonArray("user_meal_foods")?.map { it.asJsonObject.long("food_id") }
            ?.filter { id -> table("foods")[id]?.takeIf { it.str("deleted_at") == null && (it.long("user_id") == null || it.long("user_id") == user || it.str("crowdsourcing_status") == "accepted") } == null }
        if (!unknown.isNullOrEmpty()) throw Fail(422, "invalid_user_meal", "The meal holds unknown foods",
            arr(unknown.map { obj("fieldName" to "user_meal_foods.food_id", "message" to "Food $it does not exist") }))
    }

    private fun withNested(name: String, row: JsonObject): JsonObject = row.apply {
        nested[name]?.forEach { (list, parentKey) ->
            val deleted = remove("deleted_" + list.removeSuffix("s") + "_ids")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong }.orEmpty()
            val items = getAsJsonArray(list) ?: return@forEach
            add(list, arr(items.map { it.asJsonObject }.filter { it.long("id") !in deleted }.map { item ->
                item.apply {
                    if (long("id") == null) { addProperty("id", ids.incrementAndGet()); addProperty("created_at", now()) }
                    addProperty(parentKey, row.long("id")); addProperty("updated_at", now())
                }
            }))
        }
        remove("deletion_protocol")
    }

    /** POST, PATCH and DELETE of one user-owned resource, answered as {"<singular>": row, "meta"}. */
    private fun crud(r: Req, name: String, singular: String): Reply {
        val user = r.user()
        val metaOf = { if (name == "family_members") paging(mine(name, user).size, 50, 1) else meta() }
        if (r.method == "GET") return page(r, mine(name, user).filter { r.query["include_deleted"] == "true" || it.str("deleted_at") == null }, name)
        val key = r.headers["x-idempotency-key"] ?: r.headers["idempotency-key"]
        if (r.method != "DELETE") validate(name, r.body.getAsJsonObject(singular), user)
        val row = when (r.method) {
            "POST" -> key?.let { k -> mine(name, user).firstOrNull { it.str("idempotency_key") == k } }
                ?: withNested(name, insert(name, r.body.getAsJsonObject(singular) ?: throw Fail(422, "invalid", "Missing $singular"), user))
                    .apply { key?.let { addProperty("idempotency_key", it) }; if (name == "foods") addProperty("is_mine", true) }
            "PATCH" -> withNested(name, merge(row(name, r.seg(1), user), r.body.getAsJsonObject(singular)))
            "DELETE" -> if (name == "challenge_participants") { table(name).remove(row(name, r.seg(1), user).long("id")); return Reply(204) }
                else softDelete(row(name, r.seg(1), user))
            else -> throw Fail(405, "method_not_allowed", r.method)
        }
        return Reply(if (r.method == "POST") 201 else 200, obj(singular to row, "meta" to metaOf()))
    }

    private fun userDays(r: Req): Reply {
        val user = r.user()
        if (r.method == "GET") generatePlan(user, r.query)
        if (r.method == "GET") return Reply(200, obj(
            "user_days" to arr(inRange(mine("user_days", user), "day_date", r.query)),
            "user_meals" to arr(if (r.query["include_user_meals"] == "false") emptyList() else inRange(mine("user_meals", user), "meal_date", r.query)),
            "user_workouts" to arr(if (r.query["include_user_workouts"] == "false") emptyList() else inRange(mine("user_workouts", user), "workout_date", r.query)),
            "meta" to meta(), "meal_generation" to obj("status" to "done", "pending_dates" to JsonArray())))
        val fields = r.body.getAsJsonObject("user_day") ?: throw Fail(422, "invalid", "Missing user_day")
        val stored = if (r.method == "PATCH") row("user_days", r.seg(1), user) else mine("user_days", user).firstOrNull { it.str("day_date") == fields.str("day_date") }
        val day = stored?.let { merge(it, fields) } ?: insert("user_days", fields, user)
        // The app's copy of a day lacks the profile: a new day, and one from today on, carry the account's.
        if (stored == null || day.str("day_date")!!.take(10) >= LocalDate.now().toString()) withProfile(day, users[user]!!)
        return Reply(200, obj("user" to users[user], "user_day" to day, "user_days" to arr(mine("user_days", user)), "meta" to meta()))
    }

    /**
     * What the server computes on [account] from its profile: the age today from the birthday, and the target energy that the
     * profile gives today by the rule of the app's day (UserDay.calculatedTargetEnergy): the grams of a grams-mode macro input,
     * else the manual target, else the maintenance energy (Mifflin-St Jeor basal rate, plus the activity level's share of it and
     * what breastfeeding or the trimester adds) moved by the weekly rate at 1100 kcal a kg. A profile that gives no positive
     * target leaves the account's as it was.
     */
    private fun withTargets(account: JsonObject) = account.apply {
        str("birthday")?.let { addProperty("age", java.time.Period.between(LocalDate.parse(it.take(10)), LocalDate.now()).years) }
        val num = { k: String -> get(k)?.takeIf { !it.isJsonNull }?.asDouble }
        val flag = { k: String -> get(k)?.takeIf { !it.isJsonNull }?.asBoolean == true }
        val (weight, height, age) = listOf(num("weight"), num("height"), num("age"))
        val bmr = if (str("gender") == null || weight == null || height == null || age == null) 0
            else (10 * weight + 6.25 * height - 5 * age + if (str("gender") == "male") 5 else -161).roundToInt()
        val levels = mapOf("very_low" to 0.2, "low" to 0.4, "medium" to 0.6, "high" to 0.8, "very_high" to 1.0)
        val activity = ((levels[str("activity_level")] ?: 0.4) * bmr).roundToInt() + (if (flag("is_breastfeeding")) 500 else 0) +
            (if (flag("is_pregnant")) mapOf(1 to 130, 2 to 330, 3 to 540)[num("trimester")?.toInt()] ?: 0 else 0)
        val grams = listOf("carbs", "proteins", "fats").map { num("target_${it}_grams") ?: 0.0 }
        val target = if (str("macro_input_mode") == "grams" && grams.all { it > 0 }) (grams[0] * 4 + grams[1] * 4 + grams[2] * 9).roundToInt()
            else num("manual_target_energy")?.roundToInt() ?: num("weight_change_weekly_rate")?.let { (bmr + activity + it * 1100).roundToInt() } ?: 0
        if (target > 0) addProperty("target_energy", target)
    }

    /** A day carries the profile its targets are computed from: [account]'s at the time, with the age on that day. */
    private fun withProfile(day: JsonObject, account: JsonObject) = day.apply {
        listOf("gender", "weight", "height", "birthday", "age", "is_breastfeeding", "is_pregnant", "trimester", "activity_level", "training_activity_level",
            "weight_goal", "weight_change_weekly_rate", "manual_target_energy", "macro_input_mode", "target_carbs_energy_percentage",
            "target_proteins_energy_percentage", "target_fats_energy_percentage", "target_carbs_grams", "target_proteins_grams", "target_fats_grams")
            .forEach { k -> account.get(k)?.takeIf { !it.isJsonNull }?.let { add(k, it) } }
        account.str("birthday")?.let { addProperty("age", java.time.Period.between(LocalDate.parse(it.take(10)), LocalDate.parse(str("day_date")!!.take(10))).years) }
        addProperty("updated_at", now())
    }

    /**
     * The meal planner behind GET user_days: generate_days=yes adds the missing days of the range; generate_meals=yes (when the
     * user generates meals) fills each planned meal type (the main meals and the snacks switched on) that has no meal, and
     * generate_meals=force also replaces the recommended meals not yet eaten, keeping one whose food locked_foods[<type>] names.
     * A planned meal gets the user's energy share of a recipe (else of another food), one the day had before (replaced or
     * deleted) gets another food.
     */
    private fun generatePlan(user: Long, q: Map<String, String>) {
        val account = users[user] ?: return
        val from = q["date_from"]?.let(LocalDate::parse) ?: return
        val to = q["date_to"]?.let(LocalDate::parse) ?: return
        val flag = { key: String -> account.get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean == true }
        val force = q["generate_meals"] == "force"
        val types = listOf("1_breakfast", "3_lunch", "5_dinner") + listOf("2_snack", "4_snack", "6_snack").filterIndexed { i, _ -> flag("is_snack${i + 1}_enabled") }
        val foods = table("foods").values.filter { it.str("deleted_at") == null && it.long("user_id").let { o -> o == null || o == user } && (it.get("kcal")?.asDouble ?: 0.0) > 0 }
            .sortedBy { if (it.str("type") == "recipe") 0 else 1 }
        val energy = listOf("manual_target_energy", "target_energy").firstNotNullOfOrNull { account.get(it)?.takeIf { v -> v.isJsonPrimitive }?.asDouble } ?: 2000.0
        for (day in generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }) {
            if (q["generate_days"] == "yes" && mine("user_days", user).none { it.str("day_date") == day.toString() })
                insert("user_days", withProfile(obj("day_date" to day.toString(), "generate_meals" to flag("generate_meals"), "generate_workouts" to flag("generate_workouts"),
                    "is_snack1_enabled" to flag("is_snack1_enabled"), "is_snack2_enabled" to flag("is_snack2_enabled"), "is_snack3_enabled" to flag("is_snack3_enabled")), account), user)
            if (foods.isEmpty() || !(force || (q["generate_meals"] == "yes" && flag("generate_meals")))) continue
            types.forEachIndexed { i, type ->
                val meals = mine("user_meals", user).filter { it.str("meal_date")?.take(10) == day.toString() && it.str("meal_type") == type && it.str("deleted_at") == null }
                val foodOf = { meal: JsonObject -> meal.getAsJsonArray("user_meal_foods")?.firstOrNull()?.asJsonObject?.long("food_id") }
                val locked = q["locked_foods[$type]"]?.toLongOrNull()
                val replaced = if (force) meals.filter { it.get("is_recommended")?.asBoolean == true && it.get("is_consumed")?.asBoolean != true && (locked == null || foodOf(it) != locked) } else emptyList()
                if (meals.size > replaced.size) return@forEachIndexed
                replaced.forEach { softDelete(it) }
                val earlier = mine("user_meals", user).filter { it.str("meal_date")?.take(10) == day.toString() && it.str("meal_type") == type }.map(foodOf)
                val food = locked?.let { id -> foods.firstOrNull { it.long("id") == id } }
                    ?: foods.indices.map { foods[(day.dayOfYear + i + it) % foods.size] }.let { c -> c.firstOrNull { it.long("id") !in earlier } ?: c.first() }
                val weight = Math.round(energy / types.size / food.get("kcal").asDouble * 100.0).toDouble()
                withNested("user_meals", insert("user_meals", obj("meal_date" to day.toString(), "meal_type" to type, "is_recommended" to true, "is_consumed" to false,
                    "original_daily_target_energy" to energy.toInt(), "user_meal_foods" to arr(listOf(obj("food_id" to food.long("id"), "weight" to weight, "original_recommended_weight" to weight)))), user))
            }
        }
    }

    private fun foods(r: Req): Reply {
        val user = r.user()
        val (id, sub) = r.seg(1) to r.seg(2)
        if (id == null && r.method == "GET") {
            val q = r.query
            val wanted = q["ids"]?.split(',')?.mapNotNull { it.trim().toLongOrNull() }?.toSet()
            val rows = table("foods").values.filter { food ->
                (food.long("user_id") == null || food.long("user_id") == user) &&
                    (q["include_deleted"] == "true" || food.str("deleted_at") == null) &&
                    (wanted == null || food.long("id") in wanted) &&
                    (q["is_public"] == null || (food.long("user_id") == null) == (q["is_public"] == "true")) &&
                    (q["search"].isNullOrBlank() || listOf("name", "short_name", "synonyms").any { food.str(it)?.contains(q["search"]!!, true) == true })
            }
            return page(r, rows.map { food -> food.deepCopy().apply { addProperty("used_by_others_count", usedByOthers(food.long("id")!!, user))
                add("photos", arr(table("food_photos").values.filter { it.long("food_id") == food.long("id") && it.str("deleted_at") == null })) } }, "foods")
        }
        return when {
            // The copy is the user's own private food, its ingredients new rows of it.
            sub == "copy" -> Reply(201, obj("food" to withNested("foods", insert("foods", row("foods", id, user).deepCopy().apply {
                addProperty("is_mine", true); add("crowdsourcing_status", JsonNull.INSTANCE); getAsJsonArray("ingredients")?.forEach { it.asJsonObject.remove("id") }
            }, user)), "meta" to meta()))
            sub == "photo" && r.method == "POST" -> {
                row("foods", id, user)
                val photo = insert("food_photos", obj("food_id" to id?.toLong(), "size" to r.raw.size), user)
                photo.addProperty("url", "https://assets.example/photos/${photo.long("id")}.jpg")
                Reply(201, obj("food_photo" to photo, "meta" to meta()))
            }
            sub == "photo" -> Reply(200, obj("food_photo" to softDelete(row("food_photos", r.seg(3), user)), "meta" to meta()))
            else -> crud(r, "foods", "food")
        }
    }

    /** How many other users have the food in one of their meals. */
    private fun usedByOthers(food: Long, user: Long) = table("user_meals").values.filter { meal ->
        meal.long("user_id") != user && meal.str("deleted_at") == null &&
            meal.getAsJsonArray("user_meal_foods")?.any { it.asJsonObject.long("food_id") == food } == true
    }.map { it.long("user_id") }.distinct().size

    private fun dayPlan(r: Req): Reply {
        val user = r.user()
        val plan = users[user]!!.getAsJsonObject("day_plan")
            ?: obj("enabled" to false, "timezone" to "UTC", "weekly" to JsonArray(), "overrides" to JsonArray(), "habits" to JsonArray(), "completions" to JsonArray())
        val date = r.body.str("date") ?: r.query["date"]
        when (r.seg(1)) {
            null -> if (r.method == "PUT") r.body.entrySet().forEach { plan.add(it.key, it.value) }
            "complete" -> plan.getAsJsonArray("completions").add(obj("entry_key" to r.body.str("entry_key"),
                "completed_at" to java.time.Instant.now().toString(), "planned_time" to (r.body.str("planned_time") ?: plannedTime(plan, date, r.body.str("entry_key"))),
                "timezone" to plan.str("timezone")))
            "override" -> plan.getAsJsonArray("overrides").apply {
                removeAll { it.asJsonObject.str("entry_key") == r.body.str("entry_key") }
                r.body.str("time")?.let { add(obj("entry_key" to r.body.str("entry_key"), "time" to it)) }
            }
        }
        users[user]!!.add("day_plan", plan)
        return Reply(200, obj("day_plan" to plan.deepCopy().apply { addProperty("date", date) }))
    }

    /** The time [key] has in [plan] on [date]: its override, else its activity's time in that weekday's pattern. */
    private fun plannedTime(plan: JsonObject, date: String?, key: String?): String? {
        plan.getAsJsonArray("overrides").map { it.asJsonObject }.firstOrNull { it.str("entry_key") == key }?.let { return it.str("time") }
        val weekday = date?.let { LocalDate.parse(it).dayOfWeek.value.toLong() }
        return plan.getAsJsonArray("weekly").map { it.asJsonObject }.firstOrNull { it.long("weekday") == weekday }
            ?.getAsJsonArray("activities")?.map { it.asJsonObject }?.firstOrNull { it.str("id") == key }?.str("time")
    }

    /** A day's score from what the user logged that day: meals eaten and workouts done. */
    private fun dayScores(r: Req): Reply {
        val user = r.user()
        val days = (mine("user_meals", user).map { it.str("meal_date") } + mine("user_workouts", user).map { it.str("workout_date") })
            .filterNotNull().map { it.take(10) }.distinct().sorted()
            .filter { (r.query["date_from"] == null || it >= r.query["date_from"]!!) && (r.query["date_to"] == null || it <= r.query["date_to"]!!) }
        val scores = days.map { day ->
            val meals = mine("user_meals", user).count { it.str("meal_date")?.startsWith(day) == true && it.str("deleted_at") == null }
            val workouts = mine("user_workouts", user).count { it.str("workout_date")?.startsWith(day) == true && it.str("deleted_at") == null }
            val score = minOf(100, meals * 20 + workouts * 20)
            obj("score_date" to day, "score" to score, "color" to if (score >= 60) "green" else if (score >= 30) "yellow" else "red",
                "is_final" to (day < LocalDate.now().toString()))
        }
        return Reply(200, obj("day_scores" to arr(scores), "meta" to obj("as_of" to LocalDate.now().toString())))
    }

    private fun notifications(r: Req): Reply {
        val user = r.user()
        if (r.method == "POST") { row("notifications", r.seg(2), user).addProperty("clicked_at", now()); return Reply(204) }
        val rows = mine("notifications", user).reversed()
        val size = r.query["page_size"]?.toIntOrNull() ?: 20
        val number = r.query["page"]?.toIntOrNull() ?: 1
        return Reply(200, obj("notifications" to arr(rows.drop((number - 1) * size).take(size)),
            "meta" to obj("current_page" to number, "last_page" to maxOf(1, (rows.size + size - 1) / size))))
    }

    private fun strava(r: Req): Reply {
        val user = users[r.user()]!!
        return when {
            r.method == "DELETE" -> { user.remove("strava_athlete"); Reply(204) }
            // Strava's authorize endpoint requires at least client_id, redirect_uri and
            // response_type=code. This URL carries only state, so opening it on Strava starts no
            // authorization, and an account here is connected only through connectStrava.
            r.seg(2) == "connect-url" -> Reply(200, obj("url" to "https://www.strava.com/oauth/authorize?state=${r.user()}"))
            else -> Reply(200, obj("connected" to user.has("strava_athlete"), "athlete_name" to user.str("strava_athlete"), "can_connect" to true))
        }
    }

    // ---- FitqApi ----

    private fun fitq(r: Req): Reply {
        val (a, b, c) = Triple(r.seg(0), r.seg(1), r.seg(2))
        val m = r.method
        val body = r.body
        return when {
            a == "videos" && b == null -> {
                val q = r.query
                val rows = table("videos").values.filter { v ->
                    (q["q"].isNullOrBlank() || v.str("title")!!.contains(q["q"]!!, true)) &&
                        (q["category"] == null || v.long("category_id") == q["category"]!!.toLong()) &&
                        (q["language"] == null || v.getAsJsonObject("language")?.str("abbr") == q["language"])
                }
                val offset = q["offset"]?.toIntOrNull() ?: 0
                val limit = q["limit"]?.toIntOrNull() ?: 20
                Reply(200, obj("videos" to arr(rows.drop(offset).take(limit)), "total_count" to rows.size, "has_more" to (offset + limit < rows.size),
                    "user_tier" to (r.userId?.let { users[it]?.str("service_level") ?: "free" }), "categories" to arr(table("video_categories").values), "languages" to arr(table("video_languages").values)))
            }
            a == "videos" && c == null -> Reply(200, row("videos", b, 0).deepCopy().apply {
                r.user(); addProperty("has_tier_access", true); addProperty("playback_provider", "google_cloud_cdn"); addProperty("playback_url", "https://assets.example/videos/$b.mp4")
                add("related_videos", JsonArray())
            })
            a == "videos" && c == "comments" && m == "GET" -> {
                val rows = table("comments").values.filter { it.str("video_id") == b }
                Reply(200, obj("comments" to arr(rows), "total" to rows.size))
            }
            a == "videos" && c == "comments" -> {
                val user = users[r.user()]!!
                val text = body.str("content")?.takeIf { it.isNotBlank() } ?: throw Fail(422, "invalid", "Empty comment")
                val row = insert("comments", obj("video_id" to b, "content" to text, "likes" to 0,
                    "user" to obj("id" to r.user(), "name" to (user.str("full_name") ?: user.str("email")), "avatar" to null)), null)
                Reply(201, obj("success" to true, "comment" to obj("id" to row.long("id"), "content" to text)))
            }
            a == "videos" && c == "feedback" -> { insert("video_feedback", body.deepCopy().apply { addProperty("video_id", b) }, r.user()); Reply(204) }
            a == "videos" && c == "views" && m == "POST" -> {
                val view = mine("views", r.user()).lastOrNull { it.str("video_id") == b && it.get("is_complete")?.asBoolean != true && body.get("force_new")?.asBoolean != true }
                val row = view ?: insert("views", obj("video_id" to b, "watch_time_seconds" to 0, "playhead_position" to 0, "sequence" to 0), r.user())
                Reply(200, obj("view_id" to row.long("id"), "watch_time_seconds" to row.get("watch_time_seconds"), "playhead_position" to row.get("playhead_position"), "resumed" to (view != null)))
            }
            a == "videos" && c == "views" && r.seg(4) == "evidence" -> Reply(200, obj("next_sequence" to row("views", r.seg(3), r.user()).get("sequence").asInt + 1))
            a == "videos" && c == "views" -> {
                val view = row("views", body.str("view_id"), r.user())
                listOf("watch_time_seconds", "playhead_position", "is_complete").forEach { view.add(it, body.get(it)) }
                Reply(200, obj("success" to true, "is_complete" to view.get("is_complete"), "deleted" to false))
            }
            a == "videos" && c == "evidence" -> {
                val view = row("views", body.str("view_id"), r.user())
                val accepted = body.get("sequence")?.asInt == view.get("sequence").asInt + 1
                if (accepted) view.add("sequence", body.get("sequence"))
                Reply(if (accepted) 200 else 409, obj("accepted" to accepted))
            }
            a == "articles" && b == null -> {
                val rows = table("articles").values.filter { r.query["q"].isNullOrBlank() || it.str("title")!!.contains(r.query["q"]!!, true) }
                val offset = r.query["offset"]?.toIntOrNull() ?: 0
                val limit = r.query["limit"]?.toIntOrNull() ?: 20
                Reply(200, obj("articles" to arr(rows.drop(offset).take(limit)), "total" to rows.size, "has_more" to (offset + limit < rows.size)))
            }
            a == "articles" && c == null -> Reply(200, obj("article" to (table("articles").values.firstOrNull { it.str("id") == b } ?: throw Fail(404, "not_found", "No article"))))
            a == "articles" -> quiz(r, b!!)
            a == "subscription" && b == "status" -> users[r.user()]!!.let {
                Reply(200, obj("source" to it.str("subscription_source"), "tier" to (it.str("service_level") ?: "free"), "valid_until" to null, "auto_renewing" to false))
            }
            a == "subscription" -> Reply(200, obj("url" to "https://account-portal.example/profile/payments?user=${r.user()}", "expires_at" to now()))
            a == "support" -> support(r)
            a == "workouts" -> {
                val stored = if (m == "POST") r.headers["idempotency-key"]?.let { k -> mine("fitq_workouts", r.user()).firstOrNull { it.str("idempotency_key") == k } }
                    ?: insert("fitq_workouts", body.getAsJsonObject("workout"), r.user()).apply { addProperty("idempotency_key", r.headers["idempotency-key"]) }
                    else if (m == "PATCH") merge(row("fitq_workouts", b, r.user()), body.getAsJsonObject("workout"))
                    else table("fitq_workouts").remove(row("fitq_workouts", b, r.user()).long("id"))!!
                Reply(200, stored)
            }
            a == "food-photo-estimate" -> photoEstimate(r)
            a == "sparq" -> sparq(r)
            else -> throw Fail(404, "not_found", "No endpoint ${r.path}")
        }
    }

    private fun quiz(r: Req, article: String): Reply {
        val questions = table("quiz_questions").values.filter { it.str("article_id") == article }
        val public = { q: JsonObject -> obj("id" to q.str("id"), "question" to q.str("question"), "options" to q.get("options")) }
        val correct = { q: JsonObject, picked: JsonElement? -> q.getAsJsonArray("correct").map { it.asString }.toSet() == picked?.asJsonArray?.map { it.asString }?.toSet() }
        val done = r.userId?.let { u -> mine("quiz_completions", u).any { it.str("article_id") == article } } ?: false
        return when (r.seg(3)) {
            null -> Reply(200, obj("questions" to arr(questions.map(public)), "completed" to done, "authenticated" to (r.userId != null), "knowledge_points" to if (done) questions.size else null))
            "check" -> Reply(200, obj("correct" to correct(questions.first { it.str("id") == r.body.str("question_id") }, r.body.get("selected_option_ids"))))
            else -> {
                val user = r.user()
                val ok = questions.all { correct(it, r.body.getAsJsonObject("answers")?.get(it.str("id"))) }
                if (ok && !done) insert("quiz_completions", obj("article_id" to article), user)
                Reply(200, obj("completed" to ok, "already_completed" to done, "knowledge_points" to if (ok) questions.size else null))
            }
        }
    }

    private fun support(r: Req): Reply {
        val user = r.user()
        val detail = { t: JsonObject -> t.deepCopy().apply { add("messages", arr(table("support_messages").values.filter { it.long("ticket_id") == t.long("id") }.map { m ->
            m.deepCopy().apply { add("attachments", arr(table("support_attachments").values.filter { it.long("message_id") == m.long("id") })) } })) } }
        val ticket = { row("support_tickets", r.seg(2), user) }
        return when (r.seg(3)) {
            null -> if (r.seg(2) != null) Reply(200, obj("ticket" to detail(ticket().apply { addProperty("unread_count", 0) })))
                else if (r.method == "GET") Reply(200, obj("tickets" to arr(mine("support_tickets", user).reversed()),
                    "total_unread" to mine("support_tickets", user).sumOf { it.long("unread_count") ?: 0 }))
                else {
                    val b = r.body
                    val t = insert("support_tickets", obj("ticket_number" to "T-${ids.get() + 1}", "subject" to (b.str("title") ?: b.str("category")),
                        "category" to b.str("category"), "state" to "open", "status" to "new", "rated" to false, "last_activity_at" to now()), user)
                    val msg = insert("support_messages", obj("ticket_id" to t.long("id"), "from" to "me", "body" to b.str("message")), user)
                    Reply(201, obj("id" to t.long("id"), "ticket_number" to t.str("ticket_number"), "message_id" to msg.long("id"), "anonymous" to false))
                }
            "messages" -> {
                val t = ticket().apply { addProperty("state", "open"); addProperty("last_activity_at", now()) }
                val msg = insert("support_messages", obj("ticket_id" to t.long("id"), "from" to "me", "body" to r.body.str("message")), user)
                Reply(201, obj("ticket" to detail(t), "message_id" to msg.long("id")))
            }
            "rating" -> {
                val t = ticket()
                if (t.str("state") != "resolved") throw Fail(404, "not_found", "Ticket is not waiting for a rating")
                t.addProperty("rated", true); t.addProperty("satisfaction", r.body.str("satisfaction"))
                Reply(200, obj("ticket" to detail(t)))
            }
            else -> {
                val t = ticket()
                val text = String(r.raw, Charsets.ISO_8859_1)
                val messageId = Regex("name=\"message_id\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(\\d+)").find(text)?.groupValues?.get(1)?.toLong()
                val file = Regex("filename=\"([^\"]+)\"").find(text)?.groupValues?.get(1)
                val att = insert("support_attachments", obj("ticket_id" to t.long("id"), "message_id" to messageId, "filename" to file, "mime_type" to "image/jpeg"), user)
                att.addProperty("url", "https://assets.example/support/${att.long("id")}.jpg")
                Reply(201, obj("attachment" to att))
            }
        }
    }

    /** Estimates from the photo's size against the catalog, with a weekly plan limit of 3 on free accounts. */
    private fun photoEstimate(r: Req): Reply {
        val user = r.user()
        val used = mine("photo_estimates", user).count { it.str("created_at")!! > LocalDateTime.now().minusDays(7).toString().replace('T', ' ') }
        if (users[user]!!.str("service_level") != "premium" && used >= 3)
            return Reply(403, obj("error" to "plan_limit_reached", "limit" to 3, "plan" to "free", "resetTime" to System.currentTimeMillis() / 1000 + 7 * 86400))
        // The photo part's own size (its Content-Length inside the multipart body), not the whole body.
        val image = Regex("name=\"photo\"[^\r]*\r\n(?:[^\r]+\r\n)*?Content-Length: (\\d+)").find(String(r.raw, Charsets.ISO_8859_1))?.groupValues?.get(1)?.toInt() ?: r.raw.size
        if (image < 200) return Reply(400, obj("error" to "invalid_image"))
        insert("photo_estimates", obj("bytes" to image), user)
        val food = table("foods").values.filter { it.long("user_id") == null }.let { it[image % it.size] }
        val grams = 100 + image % 200
        val kcal = (food.get("kcal").asDouble * grams / 100).toInt()
        val item = obj("name" to food.str("name"), "estimatedGrams" to grams, "kcal" to kcal,
            "proteinG" to food.get("proteins").asDouble * grams / 100, "carbsG" to food.get("carbs").asDouble * grams / 100,
            "fatG" to food.get("fats").asDouble * grams / 100, "confidence" to "high", "assumptions" to JsonArray(),
            "candidateFood" to obj("food_id" to food.long("id").toString(), "name" to food.str("name"), "matchConfidence" to "high"))
        return Reply(200, obj("status" to "ok", "confidence" to "high", "summary" to food.str("name"),
            "totals" to obj("kcal" to kcal, "protein_g" to item.get("proteinG"), "carbs_g" to item.get("carbsG"), "fat_g" to item.get("fatG")), "kcalRange" to obj("min" to kcal * 9 / 10, "max" to kcal * 11 / 10), "items" to arr(listOf(item))))
    }

    private fun sparq(r: Req): Reply {
        val user = r.user()
        if (r.headers["x-api-key"].isNullOrBlank()) throw Fail(401, "unauthorized", "Missing API key")
        val workout = { w: JsonObject -> w.deepCopy().apply { addProperty("id", w.long("id").toString()) } }
        return when {
            r.seg(1) == "today" -> Reply(200, workout(mine("sparq", user).lastOrNull { it.str("created_at")!!.startsWith(LocalDate.now().toString()) } ?: throw Fail(404, "not_found", "No workout today")))
            r.seg(1) == "workouts" && r.seg(2) == null -> {
                val minutes = r.query["duration"]?.toIntOrNull() ?: 20
                if (mine("sparq", user).count { it.str("created_at")!!.startsWith(LocalDate.now().toString()) } >= 3)
                    return Reply(200, obj("id" to "", "status" to "limit", "target_duration_minutes" to minutes, "available" to false, "exercises" to JsonArray()))
                val moves = listOf("Squat", "Push-up", "Lunge", "Plank", "Burpee", "Crunch")
                val count = maxOf(2, minutes / 5)
                val exercises = (0 until count).map { i -> obj("name" to moves[i % moves.size], "video_url" to "https://assets.example/sparq/${moves[i % moves.size].lowercase()}.mp4",
                    "reps" to 10, "recommended_time" to minutes * 60 / count - 15, "rest_time" to 15) }
                Reply(200, workout(insert("sparq", obj("status" to "in_progress", "level" to r.query["level"], "target_duration_minutes" to minutes,
                    "available" to true, "active_calories" to minutes * 8, "completed_exercises_count" to 0, "exercises" to arr(exercises)), user)))
            }
            r.seg(3) == "exercises" -> Reply(200, workout(row("sparq", r.seg(2), user)))
            else -> {
                val w = row("sparq", r.seg(2), user)
                w.addProperty("status", "completed"); w.add("active_duration_seconds", r.body.get("active_duration_seconds"))
                Reply(200, obj("success" to true))
            }
        }
    }

    /** A challenge with its participants ranked by their steps between its dates, and the caller's own entry. */
    private fun challenge(c: JsonObject, user: Long): JsonObject {
        val from = c.str("start_date")!!; val to = c.str("end_date")!!
        val ranked = table("challenge_participants").values.filter { it.long("challenge_id") == c.long("id") }.map { p ->
            val steps = mine("user_days", p.long("participant_id")!!).filter { it.str("day_date")!!.take(10) in from..to }.sumOf { it.long("steps") ?: 0 }
            p.deepCopy().apply { addProperty("score", steps); addProperty("participant_name", users[p.long("participant_id")]?.str("full_name")) }
        }.sortedByDescending { it.long("score") }
        ranked.forEachIndexed { i, p -> p.addProperty("rank", i + 1); p.addProperty("display_rank", i + 1) }
        return c.deepCopy().apply {
            addProperty("participant_count", ranked.size); add("participants", arr(ranked))
            add("my_participant", ranked.firstOrNull { it.long("participant_id") == user } ?: JsonNull.INSTANCE)
        }
    }

    /** The app conf the back office serves (the admin console edits it). */
    val conf = obj("required_terms_version" to 2, "terms_of_app_url" to "https://www.geneto.example/terms",
        "privacy_policy_url" to "https://www.geneto.example/privacy", "faq_url" to "https://www.geneto.example/faq",
        "recommended_carbs_energy_percentage_min" to 45, "recommended_carbs_energy_percentage_max" to 65,
        "recommended_proteins_energy_percentage_min" to 10, "recommended_proteins_energy_percentage_max" to 35,
        "recommended_fats_energy_percentage_min" to 20, "recommended_fats_energy_percentage_max" to 35,
        // Each macro's ranges nest: recommended inside extreme (meal plans are generated inside it) inside limit (the settings' sliders, in 5 % steps).
        "extreme_carbs_energy_percentage_min" to 20, "extreme_carbs_energy_percentage_max" to 75,
        "extreme_proteins_energy_percentage_min" to 10, "extreme_proteins_energy_percentage_max" to 40,
        "extreme_fats_energy_percentage_min" to 15, "extreme_fats_energy_percentage_max" to 45,
        "limit_carbs_energy_percentage_min" to 10, "limit_carbs_energy_percentage_max" to 80,
        "limit_proteins_energy_percentage_min" to 5, "limit_proteins_energy_percentage_max" to 50,
        "limit_fats_energy_percentage_min" to 10, "limit_fats_energy_percentage_max" to 60,
        "terms_of_promotions_url" to "https://www.geneto.example/terms/promotions", "blog_url" to "https://www.geneto.example/blog",
        "facebook_support_group_url" to "https://www.geneto.example/community/support-group",
        "feedback_url_template" to "https://www.geneto.example/feedback?email=%s",
        // Premium Plus is the plan for its included months with a gene test, for less than the two bought apart (12 × 9.99 + 149.00).
        "premium_plan_price" to "9.99 €", "premium_genetic_testing_price" to "149.00 €", "premium_plus_plan_price" to "199.00 €",
        "premium_plus_included_months" to 12, "premium_plan_url" to "https://www.geneto.example/premium",
        "premium_plus_plan_url" to "https://www.geneto.example/premium-plus", "order_genetic_test_url" to "https://www.geneto.example/gene-test/order",
        "audiotraining_url1" to "https://assets.example/audio/brisk-walk.mp3", "audiotraining_name1" to "Brisk walk",
        "audiotraining_url2" to "https://assets.example/audio/easy-run.mp3", "audiotraining_name2" to "Easy run",
        "audiotraining_url3" to "https://assets.example/audio/evening-stretch.mp3", "audiotraining_name3" to "Evening stretch",
        "audiotraining_name4" to "Interval run",
        "external_url_23andme_signed_in" to "https://www.geneto.example/partner/you", "external_url_23andme_signed_in_old" to "https://www.geneto.example/partner/user",
        "external_url_23andme_download" to "https://www.geneto.example/partner/you/download",
        "external_url_23andme_download_old" to "https://www.geneto.example/partner/user/download", "external_url_23andme_download_fragment" to "download",
        // Salt per 100 g of the recipe above which an ingredient warns; a dry concentrate has at least the kcal and at most the water per 100 g.
        "ingredient_salt_warning_threshold" to 1.5, "ingredient_dry_concentrate_kcal_min" to 150.0, "ingredient_dry_concentrate_water_max" to 10.0)

    // ---- seed catalog ----

    private fun seedCatalog() {
        val foods = listOf("Apple" to listOf(52.0, 14.0, 0.3, 0.2), "Apple juice" to listOf(46.0, 11.0, 0.1, 0.1),
            "Apple pie" to listOf(237.0, 34.0, 2.0, 11.0), "Baked apple" to listOf(80.0, 20.0, 0.4, 0.3),
            "Banana" to listOf(89.0, 23.0, 1.1, 0.3), "Oat porridge" to listOf(71.0, 12.0, 2.5, 1.5),
            "Chicken breast" to listOf(165.0, 0.0, 31.0, 3.6), "Brown rice" to listOf(111.0, 23.0, 2.6, 0.9),
            "Salmon" to listOf(208.0, 0.0, 20.0, 13.0), "Greek yogurt" to listOf(59.0, 3.6, 10.0, 0.4))
        foods.forEachIndexed { i, (name, n) ->
            insert("foods", obj("type" to "ingredient", "status" to "active", "name" to name, "short_name" to name, "kcal" to n[0], "carbs" to n[1],
                "proteins" to n[2], "fats" to n[3], "ean_code" to "47400000000%02d".format(i), "tag_ids" to JsonArray()), null)
        }
        // Codes as the app names them (Unit.CODE_GRAM, CODE_MILLI_LITRE).
        listOf("g" to listOf("g", "gram", "weight", 1.0, 0.0), "ml" to listOf("ml", "milliliter", "volume", 0.0, 1.0), "piece" to listOf("pcs", "piece", "food_weight", 100.0, 0.0),
            "package_g" to listOf("pkg", "package", "food_weight", 0.0, 0.0), "package_ml" to listOf("pkg", "package", "food_volume", 0.0, 0.0))
            .forEach { (code, u) -> val (s, n, type, weight, volume) = u
                insert("units", obj("code" to code, "short_name" to s, "name" to n, "type" to type, "weight" to weight, "volume" to volume), null) }
        // Each catalog food is weighed in grams.
        val gram = table("units").values.first { it.str("code") == "g" }.long("id")
        table("foods").values.filter { it.long("user_id") == null }.forEach { food ->
            food.add("units", arr(listOf(obj("id" to ids.incrementAndGet(), "food_id" to food.long("id"), "unit_id" to gram, "weight" to 1.0, "is_default" to true)))) }
        listOf("milk" to "contains", "gluten" to "contains", "breakfast" to "recipe_type", "lactose" to "contains", "fast_carbs" to "contains").forEach { (code, type) ->
            val name = code.replace('_', ' ')
            insert("tags", obj("code" to code, "name" to name, "short_name" to name, "type" to type), null) }
        // Codes as the app looks them up (Tag.CODE_LACTOSE, CODE_FAST_CARBS), on the catalog's foods that hold them.
        listOf("Greek yogurt" to "lactose", "Apple juice" to "fast_carbs", "Apple pie" to "fast_carbs").forEach { (food, code) ->
            table("foods").values.first { it.str("name") == food }.getAsJsonArray("tag_ids").add(table("tags").values.first { it.str("code") == code }.long("id")) }
        listOf("running" to true, "cycling" to true, "walking" to false).forEach { (code, distance) -> insert("sports", obj("code" to code, "name" to code, "ask_distance" to distance), null) }
        insert("challenges", obj("title" to "10k steps", "description" to "Walk the most steps", "start_date" to LocalDate.now().toString(),
            "end_date" to LocalDate.now().plusDays(30).toString(), "translations" to JsonArray()), null)
        val category = insert("video_categories", obj("name" to "Strength"), null).long("id")
        insert("video_languages", obj("name" to "English", "abbr" to "en"), null)
        listOf("Full body strength" to 1800, "Morning mobility" to 600, "Core burner" to 900).forEach { (title, secs) ->
            insert("videos", obj("title" to title, "description" to title, "duration" to "${secs / 60} min", "duration_seconds" to secs, "views" to 0,
                "category_id" to category, "category" to "Strength", "language" to obj("abbr" to "en", "name" to "English"), "required_tier" to "free"), null)
        }
        // Each article's gallery: its images, and their thumbnails, are served as the download hosts serve files.
        listOf("Protein basics" to 34, "Sleep and recovery" to 3).forEachIndexed { i, (title, images) ->
            val id = "article-$i"
            val gallery = (1..images).map { n -> obj("sort_order" to n, "media" to obj("cdn_url" to placeholder("articles/$id/$n.png", 320, 240, n),
                "thumbnail_url" to placeholder("articles/$id/$n-thumb.png", 96, 72, n), "file_type" to "image", "mime_type" to "image/png", "width" to 320, "height" to 240, "duration" to null)) }
            table("articles")[ids.incrementAndGet()] = obj("id" to id, "title" to title, "slug" to id, "excerpt" to title, "content" to "<p>$title</p>",
                "view_count" to 0, "published_at" to now(), "trainer" to obj("name" to "Coach", "slug" to "coach", "avatar" to null), "gallery" to arr(gallery))
            table("quiz_questions")[ids.incrementAndGet()] = obj("article_id" to id, "id" to "$id-q1", "question" to "Is $title useful?",
                "options" to arr(listOf(obj("id" to "yes", "text" to "Yes"), obj("id" to "no", "text" to "No"))), "correct" to arr(listOf(gson.toJsonTree("yes"))))
        }
    }

    /** Puts a [w]×[h] PNG of one shade (from [n]) at https://assets.example/[path] in [files]; returns that URL. */
    private fun placeholder(path: String, w: Int, h: Int, n: Int): String {
        val image = java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, w, h, IntArray(w * h) { n * 0x0705_0b }, 0, w) }
        files["assets.example/$path"] = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        return "https://assets.example/$path"
    }
}
