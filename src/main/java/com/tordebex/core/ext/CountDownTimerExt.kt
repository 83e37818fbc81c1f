package com.tordebex.core.ext

import android.os.CountDownTimer

/**
 * A countdown that can be paused and resumed where it stopped, or restarted from its full length.
 */
abstract class CountDownTimerExt(
    private val millisInFuture: Long,
    private val countDownInterval: Long
) {
    private var timer: CountDownTimer? = null
    private var millisLeft = millisInFuture

    abstract fun onTimerTick(millisUntilFinished: Long)

    abstract fun onTimerFinish()

    /** Starts, or resumes after pause, from the time left. */
    fun start() {
        timer?.cancel()
        timer = object : CountDownTimer(millisLeft, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                millisLeft = millisUntilFinished
                onTimerTick(millisUntilFinished)
            }

            override fun onFinish() {
                millisLeft = millisInFuture
                onTimerFinish()
            }
        }.start()
    }

    /** Stops the countdown and keeps the time left. */
    fun pause() {
        timer?.cancel()
        timer = null
    }

    /** Starts again from the full length. */
    fun restart() {
        pause()
        millisLeft = millisInFuture
        start()
    }
}
