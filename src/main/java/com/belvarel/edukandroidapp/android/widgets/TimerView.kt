package com.belvarel.edukandroidapp.android.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.belvarel.edukandroidapp.R
import com.triggertrap.seekarc.SeekArc

/**
 * A component used to show count-down timers.
 * The view draws a circular arc and removes it as time ticks down.
 */
class TimerView : FrameLayout {

    /**
     * Set the timer milliseconds to count down from.
     * If the value changes, this will-reschedule the timer to display the time remaining appropriately.
     */
    var timerValueInMilliseconds: Long = 0
    /** schedule the timer again if we change [timerValueInMilliseconds] **/
        set(value) {
            if (value != field) {
                field = value
                scheduleTimer()
            }
        }

    /** The timer logic */
    private var countDownTimer : CountDownTimer? = null

    /** The arc we'll animate down */
    private lateinit var seekArc : SeekArc
    /** The textview we'll use to change the text that says how many seconds are left*/
    private lateinit var textView : TextView

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    init {

        LayoutInflater.from(context).inflate(R.layout.course__timer, this)

        seekArc = findViewById(R.id.seek_arc)
        textView = findViewById(R.id.text_view)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun scheduleTimer() {
        countDownTimer?.cancel()

        visibility = View.VISIBLE

        // set the textview's initial text
        textView.text = ((timerValueInMilliseconds / 1000L)).toString()

        seekArc.max = (timerValueInMilliseconds / 30L).toInt()
        seekArc.progress = 0
        countDownTimer = object : CountDownTimer(timerValueInMilliseconds, 33L){
            override fun onFinish() {
                visibility = View.GONE
                countDownTimer = null
            }

            override fun onTick(millisecondsUntilFinished: Long) {
                seekArc.progress = ((timerValueInMilliseconds - millisecondsUntilFinished) / 30L).toInt()
                textView.text = ((millisecondsUntilFinished / 1000L)).toString()
            }
        }
        countDownTimer?.start()
    }
}
