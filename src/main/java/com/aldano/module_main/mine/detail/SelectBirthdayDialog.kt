/*
 * Birthday picker made of a year/month/day wheel and a switch for hiding the birthday. The wheel
 * is limited to dates from 1000 years ago up to today and is preset to the stored birthday. On
 * confirm, the picked date is rebuilt as a string in the same pattern the stored value is parsed
 * with. That string is passed to the caller with the visibility flag before the dialog closes.
 */
package com.aldano.module_main.mine.detail

import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import android.content.Context
import android.view.Window
import com.aldano.lib_base.utils.NumberFormatUtils
import com.aldano.module_base.dialog.CommonDialog
import com.aldano.module_main.databinding.DialogSelectBirthdayBinding
import ext.click as onClick
import app.user.UserSession as UserUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.blankj.utilcode.util.TimeUtils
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
        // The switch means "do not show", so it holds the inverse of isShowBirthday and is
        // inverted again on confirm.
        binding.switchDoNotShow.isChecked = !isShowBirthday
        binding.wheelOption.setDateFormatter(UnitDateFormatter())
        // With no user, no birthday, or a null parse result, the wheel starts at today instead.
        val mUserInfo = UserUtils.getUserInfo()?.birthday?.let { TimeUtils.string2Date(it, "yyyy年M月d日") }
        binding.wheelOption.setRange(DateEntity.target(getMinBirthdayDate()), DateEntity.target(Date()), DateEntity.target(mUserInfo ?: Date()))
    }

    private fun getMinBirthdayDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR,-1000)
        return calendar.time
    }

    override fun initViews() {
        binding.tvEnter.onClick {
            // Fields are not zero-padded; for example 1990, 3 and 7 give 1990年3月7日, which the M
            // and d pattern above reads back.
            val birthday = "${binding.wheelOption.selectedYear}年" +
                    "${binding.wheelOption.selectedMonth}月" +
                    "${binding.wheelOption.selectedDay}日"
            onClickEnter.invoke(birthday, !binding.switchDoNotShow.isChecked)
            dismissIfShowing()
        }
    }
}
