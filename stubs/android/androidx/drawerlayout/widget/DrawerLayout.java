package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's DrawerLayout: a FrameLayout whose first child is the content and whose
 * second child is the drawer, shown over the content while open.
 */
public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens the drawer. */
    public void t() {
        // This only makes the second child visible, while AndroidX's DrawerLayout slides in a
        // drawer placed by gravity.
        getChildAt(1).setVisibility(VISIBLE);
    }

    public void closeDrawers() {
        getChildAt(1).setVisibility(GONE);
    }
}
