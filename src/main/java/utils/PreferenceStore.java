/*
 * Wraps three private SharedPreferences files: settings and market lists in one, per-name comment
 * histories in another and counters in a third. A market list is stored as Gson JSON beside a
 * second key, the list's key plus "_day", that holds the local date of the save. isSavedToday
 * compares that key with today's date string, so a list saved before local midnight counts as
 * stale after it.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import com.google.gson.Gson;

import models.MarketData;

/**
 * The app's stored state: settings and the market lists (prefs), comment histories (chatPrefs)
 * and counters (counterPrefs).
 */
public final class PreferenceStore {
    public final SharedPreferences prefs;
    public final SharedPreferences chatPrefs;
    public final SharedPreferences counterPrefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        chatPrefs = context.getSharedPreferences("chat", Context.MODE_PRIVATE);
        counterPrefs = context.getSharedPreferences("counter", Context.MODE_PRIVATE);
    }

    /**
     * A key that was never written reads as false.
     */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * Counters go to counterPrefs, not prefs, so they sit apart from the settings and lists.
     */
    public void putLong(String key, long value) {
        counterPrefs.edit().putLong(key, value).apply();
    }

    /** Stores the lists with the day they were stored on. */
    public void saveMarketData(MarketData data, String key) {
        // Both strings go through one editor and one apply, so the JSON and its day key are
        // written together.
        prefs.edit().putString(key, new Gson().toJson(data)).putString(key + "_day", today()).apply();
    }

    public MarketData loadMarketData(String key) {
        // The default "null" is JSON null, so with nothing stored Gson returns null and the caller
        // gets no MarketData.
        return new Gson().fromJson(prefs.getString(key, "null"), MarketData.class);
    }

    public boolean isSavedToday(String key) {
        // With no day key stored the lookup gives null and equals returns false, so a list never
        // saved is never "today".
        return today().equals(prefs.getString(key + "_day", null));
    }

    private static String today() {
        // Formats the current time in the default time zone, giving the same string for every save
        // made on one local day.
        return DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
    }
}
