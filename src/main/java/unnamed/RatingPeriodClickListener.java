package unnamed;

import android.view.View;

import wallpapers.backgrounds.lite.Activity_main_3;

// Popular pictures of a period: 0 all time, 1 a day, 2 seven days, 3 thirty days, 4 366 days.
public final class RatingPeriodClickListener implements View.OnClickListener {
    private final Activity_main_3 a;
    private final int period;

    public RatingPeriodClickListener(Activity_main_3 a, int period) {
        this.a = a;
        this.period = period;
    }

    @Override
    public void onClick(View v) {
        AppSettings.ratingPeriod = period;
        a.hideRatingPanel();
        UiHelper.switchListMode(a, 1);
    }
}
