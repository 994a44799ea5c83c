// Stand-in for firebase-auth's AuthResult (firebase-auth is not served): the outcome of a sign-in
// with the local FirebaseAuth stand-in (the app reads the user from FirebaseAuth, not from here).
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}
