/*
 * Callback for the market-data request. A reply is valid only with a successful status, code 200
 * and a body whose Market and Commodity lists are both non-null and non-empty. Valid data is saved
 * under marketKey. When notifyOnResult is true it is also shown through a new HomeAdapter that
 * takes over the existing homeItems. An invalid reply or a failure calls onLoadFailed only when
 * notifyOnResult is true.
 */
package listeners;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.HomeActivity;
import home.HomeAdapter;
import http.ApiCall;
import http.ApiResponse;
import http.ResponseCallback;
import items.HomeItem;
import models.MarketData;

import java.util.ArrayList;

public final class HomeMarketDataHandler implements ResponseCallback<MarketData> {
    public final HomeActivity activity;
    public final boolean notifyOnResult;

    public HomeMarketDataHandler(HomeActivity activity, boolean notifyOnResult) {
        this.activity = activity;
        this.notifyOnResult = notifyOnResult;
    }

    @Override
    public final void onResponse(ApiCall<MarketData> call, ApiResponse<MarketData> response) {
        // Example: code 200 with an empty Commodity list counts as invalid and is not saved.
        if (!response.isSuccessful() || response.raw.code != 200 || response.body == null || response.body.Market == null || response.body.Market.size() <= 0 || response.body.Commodity == null || response.body.Commodity.size() <= 0) {
            // When notifyOnResult is false, an invalid reply is dropped silently; otherwise
            // control falls through to onLoadFailed.
            if (!this.notifyOnResult) {
                return;
            }
        } else {
            // Saving happens before the notify check, so valid data is stored even when nothing is
            // shown.
            this.activity.preferenceStore.saveMarketData(response.body, this.activity.marketKey);
            if (this.notifyOnResult) {
                HomeAdapter adapter = new HomeAdapter(this.activity, response.body);
                this.activity.homeAdapter = adapter;
                ArrayList<HomeItem> items = this.activity.homeItems;
                if (items != null) {
                    // Any exception while carrying over the items is swallowed, so the adapter is
                    // still attached below.
                    try {
                        if (items.size() > 0) {
                            adapter.homeItems = items;
                            adapter.a.c(0);
                        }
                    } catch (Exception e) {
                    }
                }
                // The recycler view gets the new adapter even when there were no items to carry
                // over.
                this.activity.recyclerView.setAdapter(this.activity.homeAdapter);
                return;
            }
            return;
        }
        this.activity.onLoadFailed();
    }

    @Override
    public final void onFailure(ApiCall<MarketData> call, Throwable t) {
        if (notifyOnResult) {
            this.activity.onLoadFailed();
        }
    }
}
