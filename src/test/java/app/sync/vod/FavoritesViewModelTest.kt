/*
 * Favourites a live channel and a stub movie through the repository, then reads them back from
 * FavoritesViewModel's state, switches its tab, and drives FavoritePlayer on a test navigation
 * controller. The ViewModelStore and the stub are torn down after each test.
 */
package app.sync.vod

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.common.awaitMain
import app.common.playerNav
import app.model.Portal
import app.model.VodItem
import app.stream.ChannelRepository
import app.stream.FavoriteRepository
import java.net.URLDecoder
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.evbenor.app.data.local.entity.FavoriteEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.PortalServer

@RunWith(RobolectricTestRunner::class)
class FavoritesViewModelTest {
  private val server = PortalServer.start(0)
  private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
  private val favorites = container.historyRepository.value as FavoriteRepository
  private val store = ViewModelStore()
  private val portal = Portal(1, "Stub", server.portalUrl(), "00:1A:79:00:00:01", 0)

  @After
  fun stop() {
    store.clear()
    server.stop()
  }

  /**
   * Casts the view model's untyped state flow value to FavoritesState.
   */
  private fun FavoritesViewModel.current() = stateFlow.value as FavoritesState

  @Test
  fun aFavouriteChannelAndMovieShowOnTheirTabsAndOpenThePlayerRoute() {
    val channel = runBlocking {
      // The channel list needs a connected portal; the first channel of the returned page is used.
      assertTrue(container.getSettings().connect(portal))
      (container.indexRepository.value as ChannelRepository).getChannels(portal.url, portal.id, portal.macAddress, 1, "*").getOrThrow().first.first()
    }
    val row = server.data().getJSONArray("movies").getJSONObject(0)
    // Only id, name and cmd matter here; the rest stay null or false.
    val movie = VodItem(row.getString("id"), row.getString("name"), row.getString("cmd"), null, null, null, null, null, null, null, null, false)
    runBlocking {
      favorites.toggleChannelFavorite(channel, portal.id)
      favorites.toggleVodFavorite(movie, portal.id)
    }
    val vm = ViewModelProvider(store, FavoritesViewModelFactory(favorites, container.getSettings()))[FavoritesViewModel::class.java]
    // Waits on the main thread until both the channel and the vod lists are filled.
    val state = awaitMain({ vm.current() }) { it.channels.isNotEmpty() && it.vod.isNotEmpty() }
    val favChannel = state.channels.single() as FavoriteEntity
    val favMovie = state.vod.single() as FavoriteEntity
    assertEquals(channel.id to "channel", favChannel.channelId to favChannel.type)
    // The movie's id is stored in channelId too, with type vod.
    assertEquals(movie.id to "vod", favMovie.channelId to favMovie.type)
    assertEquals(0, state.selectedTab)
    // Index 1 selects the second tab; the state starts at 0.
    FavoriteTabUpdater(vm, 1).invoke()
    assertEquals(1, vm.current().selectedTab)

    // The two callbacks the Favorites route hands to the screen.
    val nav = playerNav()
    // Each favourite is opened with its player type. Arguments are URL-encoded in the route, so
    // they are decoded before comparing.
    for ((type, fav, cmd) in listOf(Triple("itv", favChannel, channel.cmd), Triple("vod", favMovie, movie.cmd))) {
      FavoritePlayer(nav, type).invoke(fav, listOf(fav))
      val args = nav.currentBackStackEntry!!.arguments!!
      assertEquals(type, args.getString("type"))
      // The player route decodes cmd and name like this.
      assertEquals(cmd, URLDecoder.decode(args.getString("cmd"), "UTF-8"))
      assertEquals(fav.name, URLDecoder.decode(args.getString("name"), "UTF-8"))
    }
  }
}
