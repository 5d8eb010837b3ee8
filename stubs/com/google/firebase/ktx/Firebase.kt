// Stand-in for Firebase's Kotlin helpers (com.google.firebase:firebase-common-ktx), not served here: Firebase.app / initialize.
package com.google.firebase.ktx

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

object Firebase

fun Firebase.app(name: String): FirebaseApp = FirebaseApp.getInstance(name)

fun Firebase.initialize(context: Context, options: FirebaseOptions, name: String): FirebaseApp =
    FirebaseApp.initializeApp(context, options, name)
