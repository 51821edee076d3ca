/*
 * As a ContentProvider, this is created by the system before Application.onCreate runs. At that
 * point onCreate hands the meta-data from its own manifest entry to
 * AppInitializer.discoverComponents. The query, insert, update, delete and getType methods answer
 * nothing and return null or 0.
 */
package startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * Runs at the app's start and hands its manifest meta-data to AppInitializer, which creates the
 * components listed there. It serves no content.
 */
public final class InitializationProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        try {
            // Looks up this provider's own manifest entry. GET_META_DATA is needed here, or
            // metaData would be null.
            AppInitializer.getInstance(context).discoverComponents(context.getPackageManager().getProviderInfo(
                    new ComponentName(context, InitializationProvider.class), PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            // The unchecked wrapper lets the failure escape onCreate, which cannot throw a checked
            // exception, and so stops the start.
            throw new InitializationException(e);
        }
        // Returning true reports that the provider loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
