// Stand-in for the DCloud runtime.
package io.dcloud.common.DHInterface

import android.app.Activity

open class StandardFeature

interface IWebview {
    val activity: Activity
}
