package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Auth: f is the signed-in user's account name, or null. Signing in with an
 * account sets it; signing in with none fails.
 */
public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    public String f;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public Task<Object> signInWithAccount(String account) {
        if (account == null) {
            return Task.forException(new IllegalStateException("No account was picked"));
        }
        // Any account name signs in here with no credential check or network call, unlike Firebase
        // Auth.
        f = account;
        return Task.forResult(account);
    }
}
