package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google sign-in: its sign-in intent is the framework's account picker, and the
 * account named in the picker's result (AccountManager.KEY_ACCOUNT_NAME, supplied by whoever
 * answers the picker) is the one signed in.
 */
public final class GoogleSignInClient {
    public Task<Void> signOut() {
        // Nothing is signed out here and the task is already finished, while Google's signOut
        // clears the signed-in account.
        return Task.forResult(null);
    }

    public Intent getSignInIntent() {
        return AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, null, null, null, null);
    }

    /** The picked account's name, or null when none was picked. */
    public static String getSignedInAccountFromIntent(Intent data) {
        return data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
    }
}
