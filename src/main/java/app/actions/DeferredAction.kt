/*
 * DeferredAction packs three untyped slots (holder, primary, secondary) and an integer kind into
 * one zero-argument callback. invoke always delegates to runAction and returns Unit, and runAction
 * casts the slots by kind and performs one side effect, such as removing view listeners, flipping
 * a MutableState, routing a favorite, or launching work in a view model's scope. The secondary
 * constructor is a shortcut that fills the slots for kind 9. Callers must put objects of the right
 * types in the slots for the chosen kind, or a cast fails with ClassCastException.
 */
package app.actions

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import androidx.lifecycle.viewModelScope
import app.browse.BrowseViewModel
import app.browse.OpenTrailerContinuation
import app.browse.VodDownloadJob
import app.di.AppContainer
import app.model.VodItem
import app.platform.ContextLauncher
import app.playback.PlayerState
import app.playback.PlayerViewModel
import app.settings.MarkPortalSynced
import app.settings.ObserveQuery
import app.settings.PortalViewModel
import app.stream.DownloadTask
import kotlinx.coroutines.launch
import org.evbenor.app.data.local.entity.FavoriteEntity
import org.evbenor.app.ui.settings.QrPortalData

/**
 * Zero-argument callback whose behaviour is selected by [kind].
 */
class DeferredAction(val holder: Any, val primary: Any, val secondary: Any, val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    /**
     * The state becomes holder, the view model primary and the callback (the player's back
     * action) secondary, with kind 9.
     */
    constructor(viewModel: PlayerViewModel, callback: () -> Unit, state: MutableState<*>) :
        this(state, viewModel, callback, 9)

    // Kinds 0 to 2, 4 and 5 were compose-ui and OkHttp library bodies (snapshot state, bring into
    // view, lookahead placement, certificate chain cleaning) that reach internal API; the libraries
    // run their own.
    override fun invoke(): Any? {
        when (kind) {
            // Every kind runs a side effect and returns Unit.
            else -> {
                runAction()
                return Unit
            }
        }
    }

    /**
     * Each branch reads the slots with unchecked casts. A slot of the wrong type throws at its
     * cast, so any state already set earlier in that branch stays changed.
     */
    fun runAction() {
        when (kind) {
            3 -> {
                val view: View = holder as View
                // Listener removal matches by equality, so primary and secondary must be the same
                // objects that were registered on this view.
                view.removeOnAttachStateChangeListener(primary as View.OnAttachStateChangeListener)
                val listener = secondary as PoolingContainerListener
                view.removePoolingContainerListener(listener)
            }
            // Clears the flag in secondary before handing primary's string to the one-argument
            // function in holder.
            6 -> {
                (secondary as MutableState<Any?>).value = false
                (holder as Function1<Any, Any>).invoke(primary as String)
            }
            7 -> {
                val favorite = holder as FavoriteEntity
                // Only the exact string "channel" routes to primary. Any other type, including a
                // differently cased one, goes to secondary with the same id and cmd.
                val isChannel = favorite.type == "channel"
                val id = favorite.channelId
                val cmd = favorite.cmd
                if (isChannel) (primary as Function2<Any, Any, Any>).invoke(id, cmd)
                else (secondary as Function2<Any, Any, Any>).invoke(id, cmd)
            }
            // The flag is set before the loop, so it becomes true even for an empty list. resume
            // is then called once per task id, in list order.
            8 -> {
                (primary as MutableState<Any?>).value = true
                val tasks = holder as List<DownloadTask>
                val container = secondary as AppContainer
                for (task in tasks) {
                    container.getImageLoader().resume(task.id)
                }
            }
            9 -> {
                val scope = holder as State<*>
                // The state is read when the callback runs, not when it is created.
                val state = scope.value as PlayerState
                // While controls are shown, the callback in secondary is skipped and only
                // buffering is cleared.
                if (state.showControls) (primary as PlayerViewModel).setBuffering(false)
                else (secondary as () -> Any?).invoke()
            }
            10 -> {
                val viewModel = holder as PortalViewModel
                val portal = primary as QrPortalData
                val name = portal.name
                val url = portal.url
                val mac = portal.mac
                // The fields are read before launching, so the coroutine uses these values. The
                // state below is nulled at once, without waiting for the coroutine.
                viewModel.viewModelScope.launch { MarkPortalSynced(name, url, mac, viewModel).invoke() }
                (secondary as MutableState<Any?>).value = null
            }
            11 -> {
                (secondary as MutableState<Any?>).value = false
                val viewModel = holder as PortalViewModel
                val name = primary as String
                val query = ObserveQuery(viewModel, name)
                // The flag was cleared synchronously. The query then runs in the view model's
                // scope.
                viewModel.viewModelScope.launch { query.invoke() }
            }
            12 -> {
                val viewModel = holder as BrowseViewModel
                val vod = primary as VodItem
                // The portal is read once here, and this same reference is handed to the download
                // job.
                val info = viewModel.authManager.portal
                // The download is launched only when a portal is connected. The selection is
                // cleared and secondary runs either way.
                if (info != null) {
                    viewModel.viewModelScope.launch(block = VodDownloadJob(viewModel, info, vod))
                }
                viewModel.selectItem(null)
                (secondary as () -> Any?).invoke()
            }
            else -> {
                // Every kind without its own branch ends here, including any value outside 3 and 6
                // to 12.
                val vm = holder as BrowseViewModel
                val vod = primary as VodItem
                val context = secondary as Context
                val launcher = ContextLauncher(context, 1)
                vm.viewModelScope.launch(block = OpenTrailerContinuation(vm, vod, launcher))
            }
        }
    }
}
