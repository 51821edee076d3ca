/*
 * Turns stored comment strings into rows of a RecyclerView. The constructor sorts the list it is
 * given. onBindViewHolder then splits each entry and passes its time through timeAgo for a phrase
 * and localDigits for the digits, and both methods read their words from table.
 */
package chat;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Shows comment entries ("time~sender~text") oldest first: sender, text and how long ago, in the
 * words of table. The digits of that time are written in the table's own script (the one its
 * numeric_language uses) unless language is "en".
 */
public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's own list, kept and sorted in place rather than copied.
     */
    public final ArrayList<String> entries;
    public final HashMap<String, String> table;
    public final String language;

    public ChatAdapter(Context context, ArrayList<String> entries, HashMap<String, String> table, String language) {
        this.entries = entries;
        this.table = table;
        this.language = language;
        // Sorts the whole strings, so the order follows the leading time text, and two entries
        // with the same time are then ordered by sender.
        Collections.sort(entries);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 16, 32, 16);
        return new RecyclerView.ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The limit of 3 keeps any further '~' inside the text. Each entry must hold at least two
        // '~', with a number before the first one.
        String[] entry = entries.get(position).split("~", 3);
        ((TextView) holder.itemView).setText(entry[1] + "\n" + entry[2] + "\n" + localDigits(timeAgo(Long.parseLong(entry[0]))));
    }

    public String timeAgo(long time) {
        // Counts whole minutes since time, rounded toward zero. A time in the future gives zero or
        // less and so reads as just_now.
        long minutes = (System.currentTimeMillis() - time) / 60000;
        long days = minutes / 1440;
        if (minutes < 1) {
            return table.get("just_now");
        } else if (minutes < 2) {
            return table.get("a_min_ago");
        } else if (minutes < 60) {
            // Example: 45 minutes gives "45" followed by the min_ago text of table.
            return minutes + table.get("min_ago");
        } else if (minutes < 120) {
            return table.get("a_hour_ago");
        } else if (days < 1) {
            return DateFormat.format("HH:mm", time).toString();
        } else if (days < 2) {
            return table.get("yesterday");
        } else if (days < 7) {
            return days + table.get("days_ago");
        } else if (days < 14) {
            // From 7 to 13 days the count is always 1. Beyond that, days / 7 rounds down, so 20
            // days gives 2 weeks.
            return 1 + table.get("week_ago");
        }
        return days / 7 + table.get("weeks_ago");
    }

    public String localDigits(String text) {
        if ("en".equals(language)) {
            return text;
        }
        // Digit d becomes the character at zero + d, so '0' maps to one below the first character
        // of numeric_language and '1' maps to that character itself.
        char zero = (char) (table.get("numeric_language").charAt(0) - 1);
        StringBuilder out = new StringBuilder(text);
        for (int i = 0; i < out.length(); i++) {
            char c = out.charAt(i);
            // Only ASCII digits change; colons, spaces and words stay as they are.
            if (c >= '0' && c <= '9') {
                out.setCharAt(i, (char) (zero + c - '0'));
            }
        }
        return out.toString();
    }
}
