/*
 * Lets an object implement MotionLayout.TransitionListener by overriding only the callbacks it
 * uses, such as completion alone, while the start, change, completion and trigger callbacks it
 * leaves out ignore their events.
 */
package kr.co.braterex.twice.ui.wow.news

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * A MotionLayout.TransitionListener whose callbacks do nothing unless overridden.
 */
interface NewsFlashTransitionListener : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {}

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}
}
