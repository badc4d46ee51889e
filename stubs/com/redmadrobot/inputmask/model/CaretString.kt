// Stand-in for com.redmadrobot.inputmask.model.CaretString of RedMadRobot input-mask 2.x/3.x
// (com.redmadrobot:inputmask, jcenter/JitPack, not served): a text with the caret position in it.
package com.redmadrobot.inputmask.model

data class CaretString(val string: String, val caretPosition: Int)
