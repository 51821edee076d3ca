package appupdate;

/** Stand-in for Play's update options: the flow type, 0 flexible or 1 immediate. */
public final class UpdateOptions {
    public final int type;

    private UpdateOptions(int type) {
        this.type = type;
    }

    public static UpdateOptions forType(int type) {
        return new UpdateOptions(type);
    }
}
