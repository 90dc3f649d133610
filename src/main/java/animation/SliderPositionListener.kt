package animation

/**
 * [description]:滑块位置监听对象
 */
interface SliderPositionListener {
    /**
     * 滑块位置变化时触发
     * @param sliderViewY 滑块的位置
     * @param tipViewBottomY 提示文案的底部
     */
    fun onPositionChanged(sliderViewY: Float, tipViewBottomY: Float)
}
