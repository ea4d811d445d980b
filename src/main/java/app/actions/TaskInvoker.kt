package app.actions

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.function.Function3
import app.function.Function4
import app.lambda.BaseLambda
import database.SQLiteProgramAdapter
import font.FontFamily
import font.FontResolver
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.ImmutableTypefaceResult
import navigation.Navigator
import paragraph.ParagraphIntrinsics
import paragraph.TypefaceTracker
import query.QueryBinder
import runtime.Composer
import runtime.ComposerImpl
import java.net.URLEncoder

/**
 * Four-argument callback whose behaviour is selected by [kind]:
 * 0 invokes composable content unless the composer can skip it,
 * 1 resolves a Typeface,
 * 2 binds the query and creates an SQLiteCursor,
 * any other kind navigates to the episode player.
 */
class TaskInvoker(val kind: Int, val target: Any) : BaseLambda(4), Function4<Any, Any, Any, Any, Any> {
    /**
     * Dispatches on kind. Every argument is cast unchecked, so a caller that passes the wrong
     * types for its kind gets a ClassCastException.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (kind) {
            1 -> {
                val config = p1 as FontFamily
                val style = p2 as FontWeight
                val resId = (p3 as FontStyle).value
                val itemIndex = (p4 as FontSynthesis).value
                val comp = target as ParagraphIntrinsics
                val loaded = (comp.fontResolver as FontResolver).resolve(config, style, resId, itemIndex)
                return if (loaded is ImmutableTypefaceResult) {
                    loaded.value as Typeface
                } else {
                    // A non-immutable result is chained in front of the previously tracked
                    // typefaces and stored back, so earlier results stay reachable. The typeface
                    // returned is the one current at this moment.
                    val tracker = TypefaceTracker(loaded, comp.resolvedTypefaces)
                    comp.resolvedTypefaces = tracker
                    tracker.typeface as Typeface
                }
            }
            0 -> {
                val composition = p1 as ContentScope
                val dispatcher = p3 as Composer
                val flags = (p4 as Number).toInt()
                var changed = flags
                // If neither of the low bits in 0xe is set, the caller gave no change information
                // for the content scope. The composer is asked instead: 4 means it changed, 2
                // means it did not.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((dispatcher as ComposerImpl).changed(composition)) 4 else 2
                }
                // Skipping requires exactly bits 2 and 128 of mask 0x28b. For example, flags 0x80
                // with an unchanged scope gives 0x82, which is 130, so the group is skipped if the
                // composer allows it.
                if ((changed and 0x28b) == 130 && (dispatcher as ComposerImpl).isSkipping()) {
                    dispatcher.skipToGroupEnd()
                } else {
                    (target as Function3<Any, Any, Any, Any>).invoke(composition, dispatcher, changed and 0xe)
                }
                return Unit
            }
            2 -> {
                val db = p1 as SQLiteDatabase
                val driver = p2 as SQLiteCursorDriver
                val editTable = p3 as String
                val query = p4 as SQLiteQuery
                val onCursorInit = target as QueryBinder
                // The query arguments are bound before the cursor is built on the same query.
                onCursorInit.bind(SQLiteProgramAdapter(query))
                return SQLiteCursor(driver, editTable, query)
            }
            else -> {
                val seasonCmd = p1 as String
                val index = (p2 as Number).toInt()
                val episodes = p3 as List<*>
                val seriesName = p4 as String
                val navigate = target as Navigator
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
