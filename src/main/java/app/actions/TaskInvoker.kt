package app.actions

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import java.net.URLEncoder
import kotlin.jvm.internal.Lambda

/**
 * Four-argument callback whose behaviour is selected by [kind]:
 * 0 invokes composable content unless the composer can skip it,
 * any other kind navigates to the episode player.
 * (Kinds 1 and 2 were compose-text's typeface resolution and androidx.sqlite's cursor factory,
 * library bodies with no public API; the libraries run their own.)
 */
class TaskInvoker(val kind: Int, val target: Any) : Lambda<Any>(4), Function4<Any, Any, Any, Any, Any> {
    /**
     * Dispatches on kind. Every argument is cast unchecked, so a caller that passes the wrong
     * types for its kind gets a ClassCastException.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (kind) {
            0 -> {
                val composition = p1
                val dispatcher = p3 as Composer
                val flags = (p4 as Number).toInt()
                var changed = flags
                // If neither of the low bits in 0xe is set, the caller gave no change information
                // for the content scope. The composer is asked instead: 4 means it changed, 2
                // means it did not.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (dispatcher.changed(composition)) 4 else 2
                }
                // Skipping requires exactly bits 2 and 128 of mask 0x28b. For example, flags 0x80
                // with an unchanged scope gives 0x82, which is 130, so the group is skipped if the
                // composer allows it.
                if ((changed and 0x28b) == 130 && dispatcher.skipping) {
                    dispatcher.skipToGroupEnd()
                } else {
                    (target as Function3<Any, Any, Any, Any>).invoke(composition, dispatcher, changed and 0xe)
                }
                return Unit
            }
            else -> {
                val seasonCmd = p1 as String
                val index = (p2 as Number).toInt()
                val episodes = p3 as List<*>
                val seriesName = p4 as String
                val navigate = target as NavController
                // For example, seasonCmd "s", index 2 and episodes [5, 6] give "s|2|5,6". Episodes
                // are joined by their toString().
                val cmd = "$seasonCmd|$index|${episodes.joinToString(",")}"
                // Encoding keeps the '|' and ',' separators and any '&' or '=' in the name from
                // breaking the query string. URLEncoder turns spaces into '+'.
                val route = "player/episode?cmd=${URLEncoder.encode(cmd, "UTF-8")}&name=${URLEncoder.encode(seriesName, "UTF-8")}"
                navigate.navigate(route)
                return Unit
            }
        }
    }
}
