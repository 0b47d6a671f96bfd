/*
 * Hides the like animation view of the given display binding once its animation ends, so the view
 * shows only while it plays; start, cancel and repeat do nothing.
 */
package com.garrovia.wallpapers.layout

import android.animation.Animator
import android.view.View
import app.databinding.ActivityDisplayBinding

class ProgressHideListener(private val binding: ActivityDisplayBinding) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        binding.like.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
