package app.platform

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/**
 * Opens a URL with whatever the device has for it (ACTION_VIEW): the trailer of DeferredAction
 * kind 13. [kind] 1 starts it as a new task, for a Context that is not an Activity.
 */
class ContextLauncher(private val context: Context, private val kind: Int) : (String) -> Unit {
    override fun invoke(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (kind == 1) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A TV without a browser or video app: nothing to open it with.
            Log.w("ContextLauncher", "no app opens $url")
        }
    }
}
