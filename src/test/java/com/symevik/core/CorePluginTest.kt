/*
 * Robolectric test that passes itself as the IWebview, so its own Activity is the one whose status
 * bar colour is checked after feeding CorePlugin JSON argument arrays.
 */
package com.symevik.core

import android.app.Activity
import io.dcloud.common.DHInterface.IWebview
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CorePluginTest : IWebview {
    override val activity = Robolectric.setupActivity(Activity::class.java)

    @Test
    fun setsStatusBarBackground() {
        CorePlugin().execute(this, JSONArray("""["1", ["setStatusBarBackground", "#ff3366"]]"""))
        // The assertion requires that an unrecognised action leaves the colour from the first call
        // unchanged.
        CorePlugin().execute(this, JSONArray("""["2", ["other", "#000000"]]"""))
        // An empty colour string must also leave the colour unchanged.
        CorePlugin().execute(this, JSONArray("""["3", ["setStatusBarBackground", ""]]"""))
        // 0xffff3366 is a Long literal, and toInt keeps its low 32 bits, giving the fully opaque
        // ARGB value for #ff3366.
        assertEquals(0xffff3366.toInt(), activity.window.statusBarColor)
    }
}
