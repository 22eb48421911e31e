// Stand-in for the firebase-crashlytics-ktx extension, which no registry here serves: the one member the app calls,
// handing on to the real FirebaseCrashlytics from firebase-crashlytics.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
