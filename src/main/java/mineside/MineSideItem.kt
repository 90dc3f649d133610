package mineside

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.aldano.nextop.R

/**
 * 我的侧边栏的条目
 */
enum class MineSideItem(@StringRes val title: Int, @DrawableRes val iconRes: Int) {
    // 观看历史
    WATCH_HISTORY(R.string.watch_history, R.drawable.g3_icon_side_watch_history),

    // 联系客服
    MINE_CUSTOMER_SERVICE(R.string.mine_customer_service, R.drawable.g3_icon_side_customer_service),

    // 设置
    SETTING(R.string.setting, R.drawable.g3_icon_side_setting),
}
