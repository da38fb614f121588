// Stand-in for com.google.firebase.ktx.Firebase from firebase-common-ktx, which is not served: the
// same entry-point object that the ktx extensions hang off. The real SDK now keeps it as
// com.google.firebase.Firebase, which the extensions beside this file delegate to.
package com.google.firebase.ktx

object Firebase
