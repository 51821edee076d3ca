package appupdate;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Play's update info: availability (1 none, 2 available) and the flow types that may
 * start it.
 */
public final class UpdateInfo {
    public final int availability;
    private final List<Integer> allowedTypes;

    public UpdateInfo(int availability, Integer... allowedTypes) {
        this.availability = availability;
        this.allowedTypes = Arrays.asList(allowedTypes);
    }

    /** What starts the flow of that type, or null when the type is not allowed. */
    public Object updateIntent(UpdateOptions options) {
        return allowedTypes.contains(options.type) ? options : null;
    }
}
