/*
 * Query listener for the home search view; both callbacks ignore the text and return false.
 */
package listeners;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryTextListener implements SearchView.m_2 {
    public final HomeToolbarMenuListener owner;

    public SearchQueryTextListener(HomeToolbarMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String s) {
        return false;
    }
}
