// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), not served here: custom-token and anonymous sign-in in this process.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import java.util.Base64
import java.util.UUID

class FirebaseUser internal constructor(val uid: String, val isAnonymous: Boolean)

interface AuthResult {
    val user: FirebaseUser?
}

class FirebaseAuthException(message: String) : Exception(message)

class FirebaseAuth private constructor(private val app: FirebaseApp) {
    var currentUser: FirebaseUser? = null
        private set

    companion object {
        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = app.component(FirebaseAuth::class.java) { FirebaseAuth(app) }
    }

    /** The token is a JWT whose payload carries the account's "uid" claim, as the app server mints it. */
    fun signInWithCustomToken(token: String): Task<AuthResult> {
        // Only the payload's uid claim is read, with no signature check and no server call, unlike
        // Firebase Auth, whose backend verifies the token. The returned task is already complete,
        // and currentUser is set before it returns.
        val uid = try {
            token.split(".").takeIf { it.size == 3 }
                ?.let { JSONObject(String(Base64.getUrlDecoder().decode(it[1]))).optString("uid") }
        } catch (e: Exception) {
            null
        }
        if (uid.isNullOrBlank()) {
            return TaskCompletionSource<AuthResult>().apply {
                setException(FirebaseAuthException("The custom token format is incorrect."))
            }.task
        }
        return signIn(uid, false)
    }

    fun signInAnonymously(): Task<AuthResult> =
        signIn(UUID.randomUUID().toString().replace("-", "").take(28), true)

    fun signOut() {
        if (currentUser == null) return
        currentUser = null
        synchronized(app.signOutHooks) { app.signOutHooks.toList() }.forEach { it() }
    }

    private fun signIn(uid: String, anonymous: Boolean): Task<AuthResult> {
        val user = FirebaseUser(uid, anonymous)
        currentUser = user
        return TaskCompletionSource<AuthResult>().apply {
            setResult(object : AuthResult { override val user = user })
        }.task
    }
}
