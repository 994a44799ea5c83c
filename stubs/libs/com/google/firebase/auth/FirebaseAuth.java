// Stand-in for firebase-auth (com.google.firebase.auth), which no registry serves. A plain local
// sign-in service with only what the app calls: no Google server is reached. Signing in with the
// custom token that the app's backend issued makes that token's holder the current user, whose id
// token is that same custom token, so the backend that issued it can recognise it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.trim().isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Custom token is empty"));
        }
        FirebaseUser user = new FirebaseUser(token);
        currentUser = user;
        return Tasks.forResult(new AuthResult());
    }

    public void signOut() {
        currentUser = null;
    }
}
