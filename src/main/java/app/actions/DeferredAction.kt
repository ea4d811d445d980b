package app.actions

import android.content.Context
import android.view.View
import app.browse.BrowseViewModel
import app.browse.OpenTrailerContinuation
import app.browse.VodDownloadJob
import app.di.AppContainer
import app.function.Function1
import app.function.Function2
import app.function.Producer
import app.lambda.BaseLambda
import app.model.VodItem
import app.platform.ContextLauncher
import app.playback.PlayerCallback
import app.playback.PlayerState
import app.playback.PlayerViewModel
import app.settings.MarkPortalSynced
import app.settings.ObserveQuery
import app.settings.PortalViewModel
import app.stream.DownloadTask
import common.Support
import coordinates.NodeCoordinator
import coroutines.CoroutineLauncher
import env.Environment
import geometry.Offset
import http.Address
import http.CertificateSource
import http.Pinner
import layout.LayoutCoordinates
import lifecycle.ScopeProvider
import math.OffsetFactory
import node.LayoutDelegate
import node.LookaheadPassDelegate
import node.MeasuredLookahead
import node.PlacementCallbacks
import relocation.BringIntoViewNode
import runtime.MutableState
import runtime.State
import state.SnapshotState
import ui.AttachStateListener
import ui.ContainerListener
import ui.HostView
import unit.IntSize
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList
import org.evbenor.app.data.local.entity.FavoriteEntity
import org.evbenor.app.ui.settings.QrPortalData

/**
 * Zero-argument callback whose behaviour is selected by [kind].
 */
class DeferredAction(val holder: Any, val primary: Any, val secondary: Any, val kind: Int) :
    BaseLambda(0), Producer<Any?> {
    /**
     * The state becomes holder, the view model primary and the callback secondary, with kind 9.
     */
    constructor(viewModel: PlayerViewModel, callback: PlayerCallback, state: MutableState<*>) :
        this(state, viewModel, callback, 9)

    override fun produce(): Any? {
        when (kind) {
            0 -> {
                val scope = holder as State<*>
                val state = scope.getValue() as CurrentState
                val composer = primary as StateHolder
                val snapshotState = SnapshotState(composer.owner.valueState.getValue() as Environment, state)
                return CombinedState(composer, state, secondary as StateListener, snapshotState)
            }
            1 -> {
                val scope = holder as BringIntoViewNode
                val itemRect = BringIntoViewNode.localRect(scope, primary as LayoutCoordinates, secondary as Producer<*>)
                val viewportRoot = if (itemRect != null) {
                    val outerNodeCoordinator = scope.coordinator as NodeCoordinator
                    // A zero packed size means the outer coordinator has not been placed yet, so
                    // no offset can be computed.
                    if (!IntSize.sizeEquals(outerNodeCoordinator.size, 0L)) {
                        val rootRect = outerNodeCoordinator.offsetOf(outerNodeCoordinator.size, itemRect)
                        // Shifts the item rect by the negated offset, into the coordinator's
                        // coordinates.
                        itemRect.translate(OffsetFactory.offset(-Offset.xOf(rootRect), -Offset.yOf(rootRect)))
                    } else {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                } else null
                // Null when localRect finds no rect for the item.
                return viewportRoot
            }
            // Kinds 4 and 5 return certificate lists. Every other kind runs a side effect and
            // returns Unit.
            4, 5 -> return collectCertificates()
            else -> {
                runAction()
                return Unit
            }
        }
    }

    fun runAction() {
        when (kind) {
            2 -> {
                // Places the lookahead children and marks those that were not placed again in this pass.
                val owner = holder as LookaheadPassDelegate
                // Integer.MAX_VALUE marks a child as not yet placed in this pass. The previous
                // order is kept so the check after placement can tell new misses from old ones.
                owner.layoutDelegate.placementCount = 0
                val nodeSet = owner.layoutDelegate.layoutNode.t()
                if (nodeSet.size > 0) {
                    val nodes = nodeSet.content
                    for (i in 0 until nodeSet.size) {
                        val intrinsics = (nodes[i] as androidx.compose.ui.node.a_2).G.lookaheadPassDelegate!!
                        intrinsics.previousPlaceOrder = intrinsics.placeOrder
                        intrinsics.placeOrder = Integer.MAX_VALUE
                        // A measure usage of 2 becomes 3 for this pass.
                        if (intrinsics.measureUsage == 2) {
                            intrinsics.measureUsage = 3
                        }
                    }
                }
                owner.forEachChild(PlacementCallbacks.beforePlacement)
                val lookahead = owner.innerCoordinator().lookaheadDelegate
                if (lookahead != null) {
                    val placing = lookahead.placingForAlignment
                    // The alignment-placing flag is copied to every child lookahead delegate only
                    // while placeChildren runs. It is cleared again afterwards.
                    for (node in (secondary as LayoutDelegate).layoutNode.m()) {
                        val branch = (node as androidx.compose.ui.node.a_2).F.outerCoordinator.lookaheadDelegate()
                        if (branch != null) branch.placingForAlignment = placing
                    }
                }
                (primary as MeasuredLookahead).measureResult().placeChildren()
                if (owner.innerCoordinator().lookaheadDelegate != null) {
                    for (node in (secondary as LayoutDelegate).layoutNode.m()) {
                        val branch = (node as androidx.compose.ui.node.a_2).F.outerCoordinator.lookaheadDelegate()
                        if (branch != null) branch.placingForAlignment = false
                    }
                }
                val placedSet = owner.layoutDelegate.layoutNode.t()
                if (placedSet.size > 0) {
                    val nodes = placedSet.content
                    for (i in 0 until placedSet.size) {
                        val intrinsics = (nodes[i] as androidx.compose.ui.node.a_2).G.lookaheadPassDelegate!!
                        // A child counts as dropped only if it still holds the sentinel and held a
                        // different order before. Children already unplaced are not marked a
                        // second time.
                        if (intrinsics.previousPlaceOrder != intrinsics.placeOrder && intrinsics.placeOrder == Integer.MAX_VALUE) {
                            intrinsics.markNotPlaced()
                        }
                    }
                }
                // The after-placement callbacks run only once the not-placed marks are set.
                owner.forEachChild(PlacementCallbacks.afterPlacement)
            }
            3 -> {
                val view: View = holder as HostView
                view.removeOnAttachStateChangeListener(primary as AttachStateListener)
                val listener = secondary as ContainerListener
                Support.listenerHolderOf(view).listeners.remove(listener)
            }
            6 -> {
                (secondary as MutableState<Any?>).setValue(false)
                (holder as Function1<Any, Any>).invoke(primary as String)
            }
            7 -> {
                val favorite = holder as FavoriteEntity
                // Only the exact type "channel" goes to primary. Every other type, including
                // unknown ones, goes to secondary.
                val isChannel = favorite.type == "channel"
                val id = favorite.id
                val originalName = favorite.originalName
                if (isChannel) (primary as Function2<Any, Any, Any>).call2(originalName, id)
                else (secondary as Function2<Any, Any, Any>).call2(originalName, id)
            }
            8 -> {
                (primary as MutableState<Any?>).setValue(true)
                val tasks = holder as List<DownloadTask>
                val container = secondary as AppContainer
                for (task in tasks) {
                    container.getImageLoader().load(task.id)
                }
            }
            9 -> {
                val scope = holder as State<*>
                val state = scope.getValue() as PlayerState
                // Buffering is cleared only while controls are shown. Otherwise the fallback
                // producer runs instead.
                if (state.showControls) (primary as PlayerViewModel).setBuffering(false)
                else (secondary as Producer<*>).produce()
            }
            10 -> {
                val viewModel = holder as PortalViewModel
                val portal = primary as QrPortalData
                val name = portal.name
                val url = portal.url
                val mac = portal.mac
                val scope = ScopeProvider.scopeOf(viewModel)
                CoroutineLauncher.launch(scope, null, null, MarkPortalSynced(name, url, mac, viewModel, null), 3)
                (secondary as MutableState<Any?>).setValue(null)
            }
            11 -> {
                (secondary as MutableState<Any?>).setValue(false)
                val viewModel = holder as PortalViewModel
                val name = primary as String
                val scope = ScopeProvider.scopeOf(viewModel)
                val query = ObserveQuery(viewModel, name, null)
                CoroutineLauncher.launch(scope, null, null, query, 3)
            }
            12 -> {
                val viewModel = holder as BrowseViewModel
                val vod = primary as VodItem
                val info = viewModel.state.vodInfo
                // The download is launched only when vod info is present. The selection is cleared
                // and secondary runs either way.
                if (info != null) {
                    val scope = ScopeProvider.scopeOf(viewModel)
                    CoroutineLauncher.launch(scope, null, null, VodDownloadJob(null, info, vod, viewModel), 3)
                }
                viewModel.setSelection(null)
                (secondary as Producer<*>).produce()
            }
            else -> {
                val vm = holder as BrowseViewModel
                val vod = primary as VodItem
                val context = secondary as Context
                val launcher = ContextLauncher(context, 1)
                CoroutineLauncher.launch(ScopeProvider.scopeOf(vm), null, null, OpenTrailerContinuation(vm, vod, launcher, null), 3)
            }
        }
    }

    fun collectCertificates(): List<*> {
        when (kind) {
            4 -> {
                val loader = (holder as Pinner).chainCleaner
                // Without a chain cleaner, the given certificates are used unchanged.
                val orig = if (loader != null) {
                    val key = secondary as String
                    val candidates = primary as List<Certificate>
                    loader.clean(key, candidates)
                } else {
                    primary as List<Certificate>
                }
                // Capacity is the size for collections, otherwise 10. Any non-X509 entry throws
                // ClassCastException.
                return ArrayList<X509Certificate>(if (orig is Collection<*>) orig.size else 10).also { result ->
                    for (cert in orig) result.add(cert as X509Certificate)
                }
            }
            else -> {
                val loader = (holder as Pinner).chainCleaner
                val scanned = (primary as CertificateSource).peerCertificates()
                // Kind 5 requires a chain cleaner and throws NullPointerException without one. The
                // chain is cleaned against the address host.
                return loader!!.clean((secondary as Address).url.host, scanned)
            }
        }
    }
}
