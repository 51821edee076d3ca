/*
 * Backs the home RecyclerView with one of MarketData's two lists. showLevel swaps homeItems and
 * records currentLevel. When a row is tapped, the listener from onBindViewHolder reads
 * currentLevel to decide how the item is passed to DataGridActivity.
 */
package home;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.DataGridActivity;
import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.HomeActivity;
import items.HomeItem;
import models.MarketData;

import java.util.ArrayList;

/**
 * The home list: homeItems, the markets at level 1 or the crops at level 5. A tapped market opens
 * its prices as selectedData, a tapped crop as selectedName. A new adapter is a new list, so the
 * loader goes.
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final HomeActivity activity;
    public final MarketData data;
    public ArrayList<HomeItem> homeItems;
    /**
     * Only 5 means crops; any other value shows and opens the markets.
     */
    public int currentLevel = 1;

    public HomeAdapter(HomeActivity activity, MarketData data) {
        this.activity = activity;
        this.data = data;
        // Starts on the market list, which matches currentLevel 1.
        this.homeItems = data.Market;
        activity.hideLoader();
    }

    public void showLevel(int level) {
        currentLevel = level;
        homeItems = level == 5 ? data.Commodity : data.Market;
        a.c(0);
    }

    @Override
    public int getItemCount() {
        return homeItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setTextSize(18);
        row.setPadding(32, 24, 32, 24);
        return new RecyclerView.ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeItem item = homeItems.get(position);
        ((TextView) holder.itemView).setText(item.Name);
        // currentLevel is read when the row is tapped, not when it is bound.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, DataGridActivity.class);
            if (currentLevel == 5) {
                // A crop passes only its name as a String. A market passes the whole HomeItem,
                // which works because HomeItem is Serializable.
                intent.putExtra("selectedName", item.Name);
            } else {
                intent.putExtra("selectedData", item);
            }
            activity.startActivity(intent);
        });
    }
}
