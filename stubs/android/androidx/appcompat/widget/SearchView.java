package androidx.appcompat.widget;

import android.content.Context;

/**
 * Stand-in for AndroidX's SearchView: the framework SearchView, made as a menu item's action view.
 */
public class SearchView extends android.widget.SearchView {
    public interface m_2 extends OnQueryTextListener {
    }

    public SearchView(Context context) {
        super(context);
    }
}
