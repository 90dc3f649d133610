/*
 * Three more names for PictureSelector; each is the same type, not a wrapper.
 */
package picture

/** 同一个选择器的其它叫法 */
typealias MediaPicker = PictureSelector
typealias MediaSelector = PictureSelector
typealias PictureSelectHelper = PictureSelector
