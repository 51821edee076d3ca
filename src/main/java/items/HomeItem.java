/*
 * A named list entry, filled by Gson and passed between screens.
 */
package items;

import java.io.Serializable;

/** One entry of the home list: a market or a crop. */
public final class HomeItem implements Serializable {
    /**
     * Gson fills this from the JSON key "Name", which matches the field name.
     */
    public String Name;
}
