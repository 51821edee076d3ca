package installstate;

/** Stand-in for Play's install state: its status, 11 when the update is downloaded. */
public final class UpdateState {
    private final int status;

    public UpdateState(int status) {
        this.status = status;
    }

    public int status() {
        return status;
    }
}
