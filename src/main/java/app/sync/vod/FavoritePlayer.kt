package app.sync.vod

import androidx.navigation.NavController
import java.net.URLEncoder
import org.evbenor.app.data.local.entity.FavoriteEntity

/**
 * Click callback of the Favorites tabs: opens the favourite in the player route
 * `player/{type}?cmd={cmd}&name={name}`, channels with type "itv" and movies with "vod". The list
 * of the tab is not needed.
 */
class FavoritePlayer(private val navController: NavController, private val type: String) :
  (FavoriteEntity, List<FavoriteEntity>) -> Unit {
  override fun invoke(favorite: FavoriteEntity, favorites: List<FavoriteEntity>) {
    // cmd and name are form-encoded, so "a b&c" becomes "a+b%26c" and cannot split the query.
    val cmd = URLEncoder.encode(favorite.cmd, "UTF-8")
    navController.navigate("player/$type?cmd=$cmd&name=" + URLEncoder.encode(favorite.name, "UTF-8"))
  }
}
