/*
 * Sizes and fills a MsgView badge that sits in a RelativeLayout; both methods return at once on a
 * null view. setBadgeSize forces a square pixel size. setBadgeCount uses the count to choose a
 * small dot, a fixed circle, or a padded pill, and multiplies dp values by screen density.
 */
package widget;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aldano.lib_tablayout.widget.MsgView;

public class BadgeViewUtils {

    public static void setBadgeSize(MsgView msgTip, int size) {
        if (msgTip == null) {
            return;
        }

        // The cast needs the badge's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgTip.getLayoutParams();
        params.width = size;
        params.height = size;
        msgTip.setLayoutParams(params);
    }

    public static void setBadgeCount(MsgView msgTip, int number) {
        if (msgTip == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgTip.getLayoutParams();

        DisplayMetrics dm2 = msgTip.getResources().getDisplayMetrics();

        // Made visible in every branch, so a hidden badge reappears even for a zero count.
        msgTip.setVisibility(View.VISIBLE);
        // A zero or negative count shows a bare 5dp dot with no text or stroke, e.g. 15px square
        // at density 3.0.
        if (number <= 0) {
            msgTip.setStrokeWidth(0);
            msgTip.setText("");
            params.width = (int) (dm2.density * 5);
            params.height = (int) (dm2.density * 5);
            msgTip.setLayoutParams(params);

        } else {
            params.height = (int) (dm2.density * 18); // 圆点直径
            // One digit fits an 18dp circle, 54px at density 3.0, with padding cleared.
            if (number > 0 && number < 10) {
                params.width = (int) (dm2.density * 18); // 圆点直径
                msgTip.setPadding(0, 0, 0, 0);
                msgTip.setText(number + "");
            } else if (number > 9 && number < 100) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgTip.setPadding((int) (6 * dm2.density), 0, (int) (6 * dm2.density), 0);
                msgTip.setText(number + "");
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgTip.setPadding((int) (6 * dm2.density), 0, (int) (6 * dm2.density), 0);
                msgTip.setText("99+");
            }
            msgTip.setLayoutParams(params);
        }
    }



}
