/*
 * Recolors the status bar on request from the web layer: execute picks the command from the nested
 * argument array and, on Lollipop or newer, setStatusBarBackground reads the color from that
 * array's second slot.
 */
package com.symevik.core

import android.graphics.Color
import android.os.Build
import android.support.annotation.RequiresApi
import android.view.WindowManager
import io.dcloud.common.DHInterface.IWebview
import io.dcloud.common.DHInterface.StandardFeature
import org.json.JSONArray

class CorePlugin : StandardFeature() {
    fun execute(pWebview: IWebview, array: JSONArray) {
        val code = array.optString(0)
        // Without an array at index 1, nothing runs and no reply is sent.
        val args = array.optJSONArray(1) ?: return
        val cmd = args.optString(0)

        if (cmd == "setStatusBarBackground" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStatusBarBackground(pWebview, code, args)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setStatusBarBackground(webview: IWebview, code: String, args: JSONArray) {
        val activity = webview.activity
        val window = activity.window
        // Translucent status must be cleared and system bar drawing enabled, or the statusBarColor
        // set below has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val c = args.optString(1)
        // parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // on anything unparseable, including an empty string.
        val color = try { Color.parseColor(c) } catch (e: RuntimeException) { return }
        window.statusBarColor = color
    }
}
