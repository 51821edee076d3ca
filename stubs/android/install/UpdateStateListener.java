package install;

import installstate.UpdateState;

/** Stand-in for Play's install state listener. */
public interface UpdateStateListener {
    void onStateUpdate(UpdateState state);
}
