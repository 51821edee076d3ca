/*
 * Animator update listener that slides two progress text views together. Both move by the animated
 * value times the left view's width, with the right view one width further left. Example: with
 * width 200 and value 0.5, left sits at 100 and right at -100. The animated value must be a Float,
 * or the cast fails.
 */
package listeners;

import android.animation.ValueAnimator;
import android.widget.TextView;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.HomeActivity;
import coffalo.in.mp_mandi_bhav_apmc_hindi.R;

public final class HomeProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final HomeActivity activity;

    public HomeProgressAnimatorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (Float) valueAnimator.getAnimatedValue();
        TextView leftProgress = this.activity.findViewById(R.id.left_side_progress);
        TextView rightProgress = this.activity.findViewById(R.id.right_side_progress);
        float offset = value * leftProgress.getWidth();
        leftProgress.setTranslationX(offset);
        rightProgress.setTranslationX(offset - leftProgress.getWidth());
    }
}
