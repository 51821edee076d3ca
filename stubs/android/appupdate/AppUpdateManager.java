package appupdate;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import install.UpdateStateListener;
import installstate.UpdateState;

/**
 * Stand-in for Play's in-app update manager. No update is offered unless a test's own call sets
 * offered. Starting a flow logs it; a started flexible flow (type 0) has downloaded its update, so
 * a listener registered afterwards hears status 11; completing the update logs it.
 */
public final class AppUpdateManager {
    public static UpdateInfo offered;
    private boolean flexibleStarted;

    public Task<UpdateInfo> getAppUpdateInfo() {
        return Task.forResult(offered != null ? offered : new UpdateInfo(1));
    }

    public void startUpdateFlow(UpdateInfo info, int type, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        Log.i("AppUpdateManager", "update flow " + type + " started, request " + requestCode);
        flexibleStarted = type == 0;
    }

    public void registerListener(UpdateStateListener listener) {
        if (flexibleStarted) {
            // The state jumps straight to downloaded, unlike Play, which reports each state while
            // the download runs.
            listener.onStateUpdate(new UpdateState(11));
        }
    }

    public void completeUpdate() {
        // This only logs, while Play installs the update and restarts the app.
        Log.i("AppUpdateManager", "update installed");
    }
}
