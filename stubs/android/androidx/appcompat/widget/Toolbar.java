package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

/**
 * Stand-in for AndroidX's Toolbar: the framework Toolbar, whose menu item clicks go to an h_2.
 */
public class Toolbar extends android.widget.Toolbar {
    public interface h_2 {
        void onMenuItemClick(MenuItem menuItem);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMenuItemClickListener(h_2 listener) {
        super.setOnMenuItemClickListener(item -> {
            listener.onMenuItemClick(item);
            // Every click counts as handled here, while AndroidX's listener returns its own
            // boolean.
            return true;
        });
    }
}
