package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for AndroidX's RecyclerView: a ScrollView over a vertical LinearLayout that holds one
 * bound view per adapter item.
 */
public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.a.recyclerView = this;
        rebindFrom(0);
    }

    public void scrollToPosition(int position) {
        post(() -> {
            View row = rows.getChildAt(position);
            if (row != null) {
                scrollTo(0, row.getTop());
            }
        });
    }

    @SuppressWarnings("unchecked")
    void rebindFrom(int position) {
        while (rows.getChildCount() > position) {
            rows.removeViewAt(position);
        }
        // A view is built and bound for every item up front and none is kept for reuse, unlike
        // RecyclerView, which binds only the rows near the screen.
        for (int i = position; i < adapter.getItemCount(); i++) {
            // The view type is always 0 here, while RecyclerView passes the adapter's
            // getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            adapter.onBindViewHolder(holder, i);
            rows.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public static class AdapterDataObservable {
        RecyclerView recyclerView;

        /** Re-binds the items from position on, once the adapter is set on a view. */
        public void c(int position) {
            if (recyclerView != null) {
                recyclerView.rebindFrom(position);
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
