package app.effects

import android.view.View
import android.view.animation.AnimationUtils

/** Plays a named effect on a view: one of the platform's view animations (android.R.anim), by its name. */
object Effects {

    @JvmStatic
    fun play(view: View?, effect: String?) {
        if (view == null || effect.isNullOrBlank()) {
            return
        }
        val id = view.resources.getIdentifier(effect.trim(), "anim", "android")
        if (id != 0) {
            view.startAnimation(AnimationUtils.loadAnimation(view.context, id))
        }
    }
}
