package settings

import androidx.annotation.StringRes
import com.aldano.module_main.R

/**
 * 设置页的条目（列表按此顺序展示）
 */
enum class SettingItem(@StringRes val title: Int) {
    // 账号与安全
    ACCOUNT_AND_SECURITY(R.string.account_and_security),

    // 意见反馈与帮助
    FEEDBACK_AND_HELP(R.string.feedback_and_help),

    // 清理缓存
    CLEAN_UP_CACHE(R.string.clean_up_cache),

    // 个性化推荐
    PERSONALIZED_RECOMMEND(R.string.personalized_recommend),

    // 用户协议
    USER_AGREEMENT(R.string.user_agreement),

    // 隐私政策
    PRIVACY_POLICY(R.string.privacy_policy),

    // 个人信息收集清单
    USER_COMMON_TABLE(R.string.user_common_table),

    // 关于我们
    ABOUT_US(R.string.about_us),
}
