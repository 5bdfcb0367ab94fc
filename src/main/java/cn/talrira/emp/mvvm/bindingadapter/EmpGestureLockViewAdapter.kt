/*
 * Data-binding adapters that push retry count, touchability, mode and expected answer into
 * EmpGestureLockView, and turn its verify and reset callbacks into BindingCommand calls. Answers
 * travel as 1-based digit strings in the layout and as 0-based index lists inside the view, so the
 * adapters convert in both directions.
 */
package cn.talrira.emp.mvvm.bindingadapter

import androidx.databinding.BindingAdapter
import cn.talrira.emp.mvvm.command.BindingCommand
import cn.talrira.emp.mvvm.view.EmpGestureLockView
import com.zyyoona7.lock.GestureLockLayout

object EmpGestureLockViewAdapter {

    @BindingAdapter(value = ["retryTimes"], requireAll = false)
    @JvmStatic
    fun setTryTimes(gestureLockView: EmpGestureLockView, retryTimes: Int) {
        gestureLockView.tryTimes = retryTimes
    }

    @BindingAdapter(value = ["touchable"], requireAll = false)
    @JvmStatic
    fun setTouchable(gestureLockView: EmpGestureLockView, touchable: Boolean) {
        gestureLockView.touchable = touchable
    }

    @BindingAdapter(
        value = ["mode", "answer", "onGestureFinished", "onGestureTryTimesBoundary"],
        requireAll = true
    )
    @JvmStatic
    fun setOnGestureFinished(
        gestureLockView: EmpGestureLockView,
        mode: Int,
        answer: String,
        onGestureFinished: BindingCommand<Boolean>,
        onGestureTryTimesBoundary: BindingCommand<Any>
    ) {
        gestureLockView.mode = mode
        // Splits the string into single characters and shifts each to 0-based: "1235" gives
        // [0,1,2,4], stored as "[0,1,2,4]". A non-digit character throws NumberFormatException. An
        // empty answer leaves the view's existing answer unchanged.
        val answerList = answer.split("").filter { it.isNotEmpty() }.map { it.toInt() - 1 }
        if (answerList.isNotEmpty()) {
            gestureLockView.answer = "[${answerList.joinToString(",")}]"
        }

        gestureLockView.onLockVerifyListener = object : GestureLockLayout.OnLockVerifyListener {
            override fun onGestureSelected(id: Int) {}

            override fun onGestureFinished(isMatched: Boolean) {
                onGestureFinished.execute(isMatched)
                // Resets after every verify result so the drawn pattern clears for the next
                // attempt.
                gestureLockView.resetGesture()
            }

            override fun onGestureTryTimesBoundary() {
                // Passes Unit because the command is typed Any and the boundary event carries no
                // data.
                onGestureTryTimesBoundary.execute(Unit)
                gestureLockView.resetGesture()
            }
        }
    }


    @BindingAdapter(value = ["onGestureComplete"], requireAll = false)
    @JvmStatic
    fun setOnGestureComplete(
        gestureLockView: EmpGestureLockView,
        onGestureComplete: BindingCommand<String>
    ) {
        gestureLockView.onLockResetListener = object : GestureLockLayout.OnLockResetListener {
            override fun onConnectCountUnmatched(connectCount: Int, minCount: Int) {}

            override fun onFirstPasswordFinished(answer: List<Int>) {
                val answerStr = StringBuilder()
                // Converts back to 1-based digits: [0,1,2,4] becomes "1235", the same form the
                // answer attribute above expects.
                answer.forEach { answerStr.append(it + 1) }
                onGestureComplete.execute(answerStr.toString())
                gestureLockView.mode = 0
            }

            override fun onSetPasswordFinished(isMatched: Boolean, answer: List<Int>) {}
        }
    }
}
