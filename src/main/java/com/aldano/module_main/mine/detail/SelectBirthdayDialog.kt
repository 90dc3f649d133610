package com.aldano.module_main.mine.detail

import a2.f_2
import android.content.Context
import android.view.Window
import com.aldano.lib_base.utils.NumberFormatUtils
import com.aldano.module_base.dialog.CommonDialog
import com.aldano.module_main.databinding.DialogSelectBirthdayBinding
import ext.onClick
import app.user.UserSession as UserUtils
import z1.b_2
import java.util.Calendar
import java.util.Date

/**
 * 选择生日的弹窗
 */
class SelectBirthdayDialog (
    context: Context,
    private val isShowBirthday: Boolean,
    private val onClickEnter: (birthday: String, isShowBirthday: Boolean) -> Unit
) : CommonDialog(context) {
    private val binding = DialogSelectBirthdayBinding.inflate(layoutInflater)

    override fun getLayoutOrView(): Any {
        return binding.root
    }

    override fun initData() {
        params.width = -1
        params.height = -2
    }

    override fun initWindow(window: Window) {
        binding.wheelOption.yearWheelView.setCurtainCorner(4)
        binding.wheelOption.monthWheelView.setCurtainCorner(0)
        binding.wheelOption.dayWheelView.setCurtainCorner(5)
        binding.switchDoNotShow.isChecked = !isShowBirthday
        binding.wheelOption.setDateFormatter(f_2())
        val mUserInfo = NumberFormatUtils.stringToDate(UserUtils.getUserInfo()?.birthday)
        binding.wheelOption.v(b_2.k(getMinBirthdayDate()), b_2.k(Date()), b_2.k(mUserInfo))
    }

    private fun getMinBirthdayDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR,-1000)
        return calendar.time
    }

    override fun initViews() {
        binding.tvEnter.onClick {
            val birthday = "${binding.wheelOption.selectedYear}年" +
                    "${binding.wheelOption.selectedMonth}月" +
                    "${binding.wheelOption.selectedDay}日"
            onClickEnter.invoke(birthday, !binding.switchDoNotShow.isChecked)
            dismissIfShowing()
        }
    }
}
