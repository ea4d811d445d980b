// R8 merged library bodies (kotlinx.coroutines, kotlinx.serialization, okio, okhttp) into this facade; they
// use those libraries' internal declarations, which the suppression lets them name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("ScreenUtilsKt")

package app.ui.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.model.Portal
import app.model.VodItem
import app.sync.vod.FavoriteTabUpdater
import app.sync.vod.FavoritesState
import app.sync.vod.FavoritesViewModel
import app.ui.theme.AccentColor
import app.ui.theme.BackgroundColor
import app.ui.theme.CardColor
import app.ui.theme.RatingColor
import app.ui.theme.SurfaceColor
import app.ui.theme.TextSecondaryColor
import coil.compose.AsyncImage
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.unboxState
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.internal.SerialDescriptorForNullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.internal.parseHexDigit
import okio.Buffer
import okio.SegmentedByteString
import org.evbenor.app.data.local.entity.FavoriteEntity
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale

/**
 * Sentinel compared by reference, so it can mark "no value" without clashing with null or any real
 * value; NONE and PENDING below work the same way and only their identity matters.
 */
@JvmField
public val NO_VALUE: Symbol = Symbol("NO_VALUE")

@JvmField
public val NONE: Symbol = Symbol("NONE")

@JvmField
public val PENDING: Symbol = Symbol("PENDING")

/**
 * Renders a two-tab favorites list driven entirely by the view model's state: the tab row writes
 * the selection back through the view model, and the list below is picked from that same state, so
 * the selected tab and the list shown are always read from one snapshot.
 */
@Composable
public fun FavoritesScreen(
  viewModel: FavoritesViewModel,
  onChannelClick: (FavoriteEntity, List<FavoriteEntity>) -> Unit,
  onVodClick: (FavoriteEntity, List<FavoriteEntity>) -> Unit,
) {
  // The cast throws ClassCastException if stateFlow is not a StateFlow; collectAsState triggers
  // recomposition on every new emission.
  @Suppress("UNCHECKED_CAST")
  val state: FavoritesState by (viewModel.stateFlow as StateFlow<FavoritesState>).collectAsState()
  Column(modifier = Modifier.fillMaxSize()) {
    // Tab clicks change no local state; each builds a FavoriteTabUpdater for its index and invokes
    // it, and the new selection only shows once it comes back through stateFlow.
    TabRow(
      selectedTabIndex = state.selectedTab,
      containerColor = SurfaceColor,
      contentColor = AccentColor,
    ) {
      Tab(
        selected = state.selectedTab == 0,
        onClick = { FavoriteTabUpdater(viewModel, 0).invoke() },
        text = { Text("Channels") },
      )
      Tab(
        selected = state.selectedTab == 1,
        onClick = { FavoriteTabUpdater(viewModel, 1).invoke() },
        text = { Text("Movies") },
      )
    }
    // Tab 0 lists channels, every other tab lists VOD items.
    @Suppress("UNCHECKED_CAST")
    val favorites = (if (state.selectedTab == 0) state.channels else state.vod) as List<FavoriteEntity>
    // An empty list for the current tab shows a centered placeholder instead of an empty
    // LazyColumn.
    if (favorites.isEmpty()) {
      Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
          Icon(
            imageVector = Icons.Default.FavoriteBorder,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = TextSecondaryColor,
          )
          Spacer(modifier = Modifier.height(16.dp))
          Text(
            text = "No favorites yet",
            color = TextSecondaryColor,
            style = MaterialTheme.typography.bodyLarge,
          )
          Text(
            text = "Long-press an item to add it",
            color = TextSecondaryColor,
            style = MaterialTheme.typography.bodySmall,
          )
        }
      }
    } else {
      LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
      ) {
        // No key is given, so Compose tracks rows by position within the current tab's list.
        items(favorites) { favorite ->
          FavoriteCard(
            entity = favorite,
            onClick = {
              if (favorite.type == "vod") {
                onVodClick(favorite, favorites)
              } else {
                onChannelClick(favorite, favorites)
              }
            },
          )
        }
      }
    }
  }
}

/**
 * Starts from a copy of Json.Default's configuration and applies builderAction on top, so any
 * setting the action leaves alone keeps the default value.
 */
public fun createJson(builderAction: JsonBuilder.() -> Unit): Json =
  Json(from = Json.Default, builderAction = builderAction)

/**
 * The caller's modifier is applied first and fillMaxSize is appended, so the spinner is centered
 * in all the space the parent allows.
 */
@Composable
internal fun LoadingIndicator(modifier: Modifier = Modifier) {
  Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    CircularProgressIndicator(
      modifier = Modifier.size(48.dp),
      color = AccentColor,
      strokeWidth = 3.dp,
    )
  }
}

/**
 * Validates the parameters, then builds the shared flow with a total buffer of replay plus extra
 * capacity; each bad argument raises IllegalArgumentException through require.
 */
public fun <T> createSharedFlow(
  replay: Int,
  extraBufferCapacity: Int,
  onBufferOverflow: BufferOverflow,
): SharedFlowImpl<T> {
  require(replay >= 0) { "replay cannot be negative, but was $replay" }
  require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
  // A drop strategy needs some buffer to drop from: replay 0, extra 0 with DROP_OLDEST fails here,
  // while the same zeros with SUSPEND pass.
  require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
    "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
  }
  val bufferCapacity0 = replay + extraBufferCapacity
  // Clamp on integer overflow.
  val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0
  return SharedFlowImpl(replay, bufferCapacity, onBufferOverflow)
}

/**
 * Shorthand with zero buffers and SUSPEND, the only overflow strategy that passes validation with
 * both sizes at zero.
 */
internal fun <T> createSharedFlowWithDefaults(
  replay: Int = 0,
  extraBufferCapacity: Int = 0,
): SharedFlowImpl<T> = createSharedFlow(replay, extraBufferCapacity, BufferOverflow.SUSPEND)

/**
 * A null initial value is stored as the NULL marker (inside MutableStateFlow).
 */
internal fun <T> wrapNullable(value: T): MutableStateFlow<T> = MutableStateFlow(value)

/**
 * Edit form for a portal's name, URL and MAC address, with an optional import that fills the
 * fields from a picked JSON file; Save hands the current field values and the portal id (null when
 * adding) to onSave, and is enabled only while the input passes isValid.
 */
@Composable
internal fun MacSettingsScreen(
  portal: Portal?,
  onSave: (String, String, String, Long?) -> Unit,
  onBack: () -> Unit,
) {
  // Keyed on portal?.id, so switching to another portal reloads every field, while recompositions
  // for the same id keep the user's edits; a null portal starts with empty name and URL.
  var name by remember(portal?.id) { mutableStateOf(portal?.name ?: "") }
  var url by remember(portal?.id) { mutableStateOf(portal?.url ?: "") }
  // The default is only a prefix with three groups and a trailing colon, so it fails the MAC check
  // below and Save stays disabled until the user completes the address.
  var mac by remember(portal?.id) { mutableStateOf(portal?.macAddress ?: "00:1A:79:") }
  var importError by remember { mutableStateOf<String?>(null) }
  val json = remember { createJson { ignoreUnknownKeys = true } }
  val context = LocalContext.current
  // The picked document is read as text.
  val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
    if (uri != null) {
      try {
        // A null stream throws NullPointerException, which the catch below turns into importError
        // like any other read or parse failure.
        val text = context.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() }
        // jsonObject throws if the root is not a JSON object, so an array or bare value lands in
        // the catch.
        val obj = json.parseToJsonElement(text).jsonObject
        // Only keys that are present overwrite a field; absent keys keep the current value. Fields
        // are set in order, so if "url" holds an array, name is already updated when jsonPrimitive
        // throws for url.
        obj["name"]?.jsonPrimitive?.content?.let { name = it }
        obj["url"]?.jsonPrimitive?.content?.let { url = it }
        obj["mac"]?.jsonPrimitive?.content?.let { mac = it }
        importError = null
      } catch (e: Exception) {
        // A null message, as a NullPointerException may give, leaves importError null and no error
        // text appears.
        importError = e.message
      }
    }
  }
  // Name is not checked. Example: "00:1A:79:12:34:56" matches; dash separators, five groups or a
  // trailing colon do not; URL must have a non-whitespace character.
  val isValid = url.isNotBlank() && Regex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$").matches(mac)
  Scaffold(
    topBar = {
      Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        IconButton(onClick = onBack) {
          Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
        }
        Text(
          text = if (portal == null) "Add portal" else "Edit portal",
          modifier = Modifier.weight(1f),
          style = MaterialTheme.typography.titleLarge,
        )
        TextButton(
          onClick = {
            importError = null
            importLauncher.launch("*/*")
          },
        ) {
          Text("Import")
        }
      }
    },
    containerColor = BackgroundColor,
  ) { padding ->
    Column(
      modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
      OutlinedTextField(
        value = name,
        onValueChange = { name = it },
        label = { Text("Name") },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
      )
      OutlinedTextField(
        value = url,
        onValueChange = { url = it },
        label = { Text("Portal URL") },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
      )
      OutlinedTextField(
        value = mac,
        onValueChange = { mac = it },
        label = { Text("MAC address") },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
      )
      importError?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
      // Values are passed exactly as typed, without trimming; the button stays disabled while
      // isValid is false.
      Button(
        onClick = { onSave(name, url, mac, portal?.id) },
        enabled = isValid,
        modifier = Modifier.fillMaxWidth(),
      ) {
        Text("Save")
      }
    }
  }
}

/**
 * Detail page for one VOD item: a fixed-width poster column on the left and a scrolling column of
 * metadata and actions on the right. Each optional field is drawn only when non-null, and the Play
 * button takes focus as soon as the screen is shown.
 */
@Composable
internal fun VodDetailScreen(
  vod: VodItem,
  onPlay: () -> Unit,
  onDownload: () -> Unit = {},
  onToggleFavorite: () -> Unit,
  onTrailer: (() -> Unit)? = null,
  onDismiss: () -> Unit,
) {
  val focusRequester = remember { FocusRequester() }
  // Runs once when the screen enters composition; the requester is attached to the Play button
  // below, and requesting focus on an unattached FocusRequester throws, so that modifier must stay
  // in place.
  LaunchedEffect(Unit) { focusRequester.requestFocus() }
  Box(
    modifier = Modifier.fillMaxSize().background(BackgroundColor),
    contentAlignment = Alignment.TopCenter,
  ) {
    Row(modifier = Modifier.fillMaxSize().padding(24.dp)) {
      Column(
        modifier = Modifier.width(240.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.Start)) {
          Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
        }
        // A null or empty logo falls back to a placeholder box of the same 340dp height, so the
        // layout does not shift.
        if (!vod.logo.isNullOrEmpty()) {
          AsyncImage(
            model = vod.logo,
            contentDescription = vod.name,
            modifier = Modifier.fillMaxWidth().height(340.dp).clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop,
          )
        } else {
          Box(
            modifier = Modifier
              .fillMaxWidth()
              .height(340.dp)
              .clip(RoundedCornerShape(12.dp))
              .background(CardColor),
            contentAlignment = Alignment.Center,
          ) {
            Icon(
              imageVector = Icons.Default.Movie,
              contentDescription = null,
              modifier = Modifier.size(64.dp),
              tint = TextSecondaryColor,
            )
          }
        }
      }
      Spacer(modifier = Modifier.width(24.dp))
      Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
        Text(text = vod.name, style = MaterialTheme.typography.headlineMedium)
        Spacer(modifier = Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
          // Only null hides these values; an empty string is still drawn as an empty Text.
          vod.year?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
          vod.duration?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
          vod.rating?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
              Icon(
                imageVector = Icons.Default.Star,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = RatingColor,
              )
              Spacer(modifier = Modifier.width(4.dp))
              Text(text = it, style = MaterialTheme.typography.bodyMedium)
            }
          }
        }
        vod.genre?.let {
          Spacer(modifier = Modifier.height(8.dp))
          Text(text = it, color = TextSecondaryColor, style = MaterialTheme.typography.bodySmall)
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
          Button(
            onClick = onPlay,
            modifier = Modifier.height(48.dp).focusRequester(focusRequester),
            colors = ButtonDefaults.buttonColors(containerColor = AccentColor),
          ) {
            Text("Play")
          }
          OutlinedButton(onClick = onDownload, modifier = Modifier.height(48.dp)) {
            Text("Download")
          }
          // The icon reflects vod.isFavorite as passed in; the screen never flips it itself, so
          // the caller must supply an updated VodItem after onToggleFavorite.
          OutlinedButton(onClick = onToggleFavorite, modifier = Modifier.height(48.dp)) {
            Icon(
              imageVector = if (vod.isFavorite) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
              contentDescription = null,
            )
          }
          // The Trailer button exists only when a callback is supplied; the null default hides it.
          if (onTrailer != null) {
            OutlinedButton(onClick = onTrailer, modifier = Modifier.height(48.dp)) {
              Text("Trailer")
            }
          }
        }
        // Description, director and cast each bring their own spacer, so missing fields leave no
        // empty gaps.
        vod.description?.let {
          Spacer(modifier = Modifier.height(16.dp))
          Text(text = it, style = MaterialTheme.typography.bodyLarge)
        }
        vod.director?.let {
          Spacer(modifier = Modifier.height(12.dp))
          Text(
            text = "Director: $it",
            color = TextSecondaryColor,
            style = MaterialTheme.typography.bodyMedium,
          )
        }
        vod.actors?.let {
          Spacer(modifier = Modifier.height(8.dp))
          Text(
            text = "Cast: $it",
            color = TextSecondaryColor,
            style = MaterialTheme.typography.bodyMedium,
          )
        }
      }
    }
  }
}

/**
 * The whole card is the click target; it shows only the entity's name.
 */
@Composable
internal fun FavoriteCard(entity: FavoriteEntity, onClick: () -> Unit) {
  Card(
    modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
    shape = RoundedCornerShape(12.dp),
    colors = CardDefaults.cardColors(containerColor = CardColor),
  ) {
    Text(
      text = entity.name,
      modifier = Modifier.padding(16.dp),
      style = MaterialTheme.typography.bodyLarge,
    )
  }
}

// Runs the completion action and keeps the original cause as a suppressed exception.
internal suspend fun <T> invokeSafely(
  collector: FlowCollector<T>,
  action: suspend FlowCollector<T>.(Throwable?) -> Unit,
  cause: Throwable?,
) {
  try {
    action(collector, cause)
  } catch (e: Throwable) {
    // Skips null causes, and skips suppressing an exception into itself, since
    // Throwable.addSuppressed throws IllegalArgumentException for self-suppression.
    if (cause != null && cause !== e) {
      e.addSuppressed(cause)
    }
    throw e
  }
}

/**
 * Example: with size 8, index 10 masks to 10 and 7 = 2; toInt keeps the low bits, so the mask
 * still picks the right slot for large indexes.
 */
@PublishedApi
internal fun setArrayItem(array: Array<Any?>, index: Long, value: Any?) {
  // The array size is a power of two, so the mask wraps the index.
  array[index.toInt() and (array.size - 1)] = value
}

/**
 * Parses the IPv6 text in host between start and end into 16 bytes, or returns null on any
 * malformed input. b is the next byte to write, compress is the byte offset where "::" was seen,
 * and groupOffset is where the current group's text begins. Example "1::2": group 1 fills bytes
 * 0–1, "::" reserves bytes 2–3 and sets compress to 4, group 2 fills bytes 4–5, then the tail move
 * places it at bytes 14–15.
 */
internal fun parseIpv6(
  start: Int,
  end: Int,
  host: String,
): InetAddress? {
  val address = ByteArray(16)
  var pos = start
  var b = 0
  var compress = -1
  var groupOffset = -1
  while (pos < end) {
    // Eight groups are already stored but input remains, so the address is too long.
    if (b == 16) return null

    if (pos + 2 <= end && host.startsWith("::", pos)) {
      // Only one "::" compression marker is allowed.
      if (compress != -1) return null
      b += 2
      // "::" at the very end leaves nothing to parse; compress marks where the zero fill starts.
      if (pos + 2 == end) {
        compress = b
        break
      }
      compress = b
      groupOffset = pos + 2
    } else {
      // Every group after the first must be preceded by a single ':'; the first group needs none.
      if (b != 0) {
        if (!host.startsWith(":", pos)) {
          if (host.startsWith(".", pos)) {
            // The last group read starts an embedded IPv4 address.
            val addressStart = b - 2
            var octetIndex = addressStart
            var octetStart = groupOffset
            while (octetStart < end) {
              if (octetIndex == 16) return null
              if (octetIndex != addressStart) {
                if (host[octetStart] != '.') return null
                octetStart++
              }
              var value = 0
              var i = octetStart
              while (i < end) {
                val c = host[i]
                if (c < '0' || c > '9') break
                // Leading zeros are not allowed.
                if (value == 0 && octetStart != i) return null
                value = value * 10 + (c - '0')
                if (value > 255) return null
                i++
              }
              // An empty octet, as in "1..2" or a trailing dot, fails here.
              if (i - octetStart == 0) return null
              address[octetIndex] = value.toByte()
              octetIndex++
              octetStart = i
            }
            // Requires exactly four octets, so the embedded IPv4 must end the address.
            if (octetIndex == b + 2) {
              b += 2
              break
            }
          }
          // Any character other than ':' or a valid IPv4 tail after a group makes the input
          // invalid.
          return null
        }
        pos++
      }
      groupOffset = pos
    }

    pos = groupOffset
    var value = 0
    while (pos < end) {
      val hexDigit = host[pos].parseHexDigit()
      if (hexDigit == -1) break
      value = (value shl 4) + hexDigit
      pos++
    }
    val groupLength = pos - groupOffset
    // Each group must have one to four hex digits; "12345" or an empty group is rejected.
    if (groupLength == 0 || groupLength > 4) return null
    // The group is stored big-endian: high byte first.
    address[b] = (value ushr 8 and 0xff).toByte()
    address[b + 1] = (value and 0xff).toByte()
    b += 2
  }

  // Fewer than 16 bytes is valid only when "::" supplied the missing zeros.
  if (b != 16) {
    if (compress == -1) return null
    // Move the groups after "::" to the end and zero-fill the gap.
    val tailLength = b - compress
    System.arraycopy(address, compress, address, 16 - tailLength, tailLength)
    Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
  }
  // The result of InetAddress.getByAddress for 16 bytes may be an Inet4Address when the bytes form
  // an IPv4-mapped address, which normalizeHost handles.
  return InetAddress.getByAddress(address)
}

/**
 * Canonicalizes a host: any input with ':' is parsed as IPv6, with or without brackets, and
 * rewritten in compressed lowercase hex; other input goes through IDN to lowercase ASCII and is
 * rejected if it holds control, non-ASCII or delimiter characters. Returns null whenever the host
 * is invalid.
 */
public fun normalizeHost(host: String): String? {
  if (host.contains(":")) {
    val inetAddress = (
      if (host.startsWith("[") && host.endsWith("]")) {
        parseIpv6(1, host.length - 1, host)
      } else {
        parseIpv6(0, host.length, host)
      }
      ) ?: return null
    val address = inetAddress.address
    if (address.size == 16) {
      // Find the longest run of zero groups (at least two groups) to collapse into "::".
      var longestRunOffset = -1
      var longestRunLength = 0
      var i = 0
      while (i < address.size) {
        var runEnd = i
        // runEnd is always even and checked against 16 first, so runEnd + 1 stays inside the
        // array.
        while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
          runEnd += 2
        }
        val runLength = runEnd - i
        if (runLength > longestRunLength && runLength >= 4) {
          longestRunOffset = i
          longestRunLength = runLength
        }
        // Skipping two more bytes passes the nonzero group that ended the run, or moves past the
        // end.
        i = runEnd + 2
      }

      val result = Buffer()
      i = 0
      while (i < address.size) {
        // Example "::1": the run at offset 0 writes ':', i jumps to 14, and that group's own
        // separator adds the second ':', giving "::1"; a run reaching byte 16 needs the extra ':'
        // to end in "::".
        if (i == longestRunOffset) {
          result.writeByte(':'.code)
          i += longestRunLength
          if (i == 16) result.writeByte(':'.code)
        } else {
          if (i > 0) result.writeByte(':'.code)
          val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
          // Okio writes lowercase hex without leading zeros, so a group of 0x00ab prints as "ab".
          result.writeHexadecimalUnsignedLong(group.toLong())
          i += 2
        }
      }
      return result.readUtf8()
    }
    // Only a 4-byte address may reach this point; any other size raises AssertionError.
    if (address.size != 4) {
      throw AssertionError("Invalid IPv6 address: '$host'")
    }
    return inetAddress.hostAddress
  }

  try {
    // IDN.toASCII throws IllegalArgumentException for invalid labels, caught below; Locale.US
    // keeps lowercasing free of locale-specific rules such as Turkish dotted and dotless i.
    val result = IDN.toASCII(host).lowercase(Locale.US)
    if (result.isEmpty()) return null
    for (c in result) {
      // Rejects chars up to 0x1f, from 0x7f upward, and any of space # % / : ? @ [ \ ].
      if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
        return null
      }
    }
    return result
  } catch (e: IllegalArgumentException) {
    return null
  }
}

internal fun <T> withBuffer(
  flow: SharedFlow<T>,
  context: CoroutineContext,
  capacity: Int,
  onBufferOverflow: BufferOverflow,
): Flow<T> {
  // With capacity 0 or -3 and SUSPEND, the shared flow is returned unchanged; any other
  // combination wraps it in a channel-backed operator.
  if ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
    return flow
  }
  return ChannelFlowOperatorImpl(flow, context, capacity, onBufferOverflow)
}

@PublishedApi
internal fun getLongProperty(
  name: String,
  defaultValue: Long,
  minValue: Long,
  maxValue: Long,
): Long {
  // A missing property, or one the security manager hides, yields the default, which is not
  // range-checked.
  val value = try {
    System.getProperty(name)
  } catch (e: SecurityException) {
    null
  } ?: return defaultValue
  val parsed = value.toLongOrNull()
    ?: error("System property '$name' has unrecognized value '$value'")
  // Example: with range 1..10, "0" throws IllegalStateException; non-numeric text fails at
  // toLongOrNull above.
  if (parsed !in minValue..maxValue) {
    error("System property '$name' should be in range $minValue..$maxValue, but is '$parsed'")
  }
  return parsed
}

/**
 * The range check uses Int bounds, so toInt returns the parsed value unchanged.
 */
@PublishedApi
internal fun getIntProperty(
  name: String,
  defaultValue: Int,
  min: Int = 1,
  max: Int = Int.MAX_VALUE,
): Int = getLongProperty(name, defaultValue.toLong(), min.toLong(), max.toLong()).toInt()

/**
 * Unwraps nullable wrappers recursively down to the captured class; null if the descriptor holds
 * none.
 */
@OptIn(ExperimentalSerializationApi::class)
@PublishedApi
internal fun findKClass(descriptor: SerialDescriptor): KClass<*>? =
  if (descriptor is SerialDescriptorForNullable) findKClass(descriptor.original) else descriptor.capturedKClass

/**
 * Accumulates values into one slot. Example: null then "a" gives "a"; adding "b" gives a new list
 * ["a","b"]; adding "c" appends to that same list in place.
 */
@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun appendValue(current: Any?, value: Any?): Any? = when (current) {
  null -> value
  is ArrayList<*> -> {
    (current as ArrayList<Any?>).add(value)
    current
  }
  else -> {
    val list = ArrayList<Any?>(4)
    list.add(current)
    list.add(value)
    list
  }
}

// Binary search in the segment directory for the segment holding the byte at [pos].
internal fun segmentIndex(byteString: SegmentedByteString, pos: Int): Int {
  // The directory holds cumulative end offsets of each segment, searched for pos + 1; only its
  // first segments.size entries are searched.
  val value = pos + 1
  val directory = byteString.directory
  var left = 0
  var right = byteString.segments.size - 1
  var index: Int
  while (true) {
    if (left <= right) {
      val mid = (left + right) ushr 1
      val midValue = directory[mid]
      if (midValue < value) {
        left = mid + 1
        continue
      }
      if (midValue > value) {
        right = mid - 1
        continue
      }
      index = mid
    } else {
      index = -left - 1
    }
    // Example: directory 3, 7, 10 with pos 3 searches for 4, misses, and ends with left 1; -2
    // inverts to 1, the segment holding bytes 3–6.
    return if (index < 0) index.inv() else index
  }
}

/**
 * Runs block in the current thread without dispatch, using receiver as its scope and coroutine as
 * its completion. A block that suspends, or a coroutine still waiting for children, yields
 * COROUTINE_SUSPENDED; otherwise the final state is unwrapped and returned, or its exception is
 * rethrown.
 */
internal fun <T> startUndispatchedOrReturn(
  coroutine: ScopeCoroutine<T>,
  receiver: ScopeCoroutine<T>,
  block: suspend ScopeCoroutine<T>.() -> T,
): Any? {
  val result: Any? = try {
    block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
  } catch (e: Throwable) {
    // A throw while starting is stored as a completion state so it flows through
    // makeCompletingOnce like a normal result.
    CompletedExceptionally(e, false)
  }
  if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
  val state = coroutine.makeCompletingOnce(result)
  if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
  if (state is CompletedExceptionally) throw state.cause
  return state.unboxState()
}

@OptIn(ExperimentalSerializationApi::class)
@PublishedApi
internal fun throwMissingFields(seen: Int, descriptor: SerialDescriptor): Nothing {
  val missingFields = ArrayList<String>()
  // Only the low three bits count: a clear bit marks element i as missing. Example: seen 0b101
  // leaves 0b010, so only element 1's name is reported, with the singular message.
  var missingFieldsBits = seen.inv() and 7
  for (i in 0 until 32) {
    if (missingFieldsBits and 1 != 0) {
      missingFields.add(descriptor.getElementName(i))
    }
    missingFieldsBits = missingFieldsBits ushr 1
  }
  val serialName = descriptor.serialName
  val message = if (missingFields.size == 1) {
    "Field '${missingFields[0]}' is required for type with serial name '$serialName', but it was missing"
  } else {
    "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
  }
  // The exception lists every missing name and has no cause.
  throw MissingFieldException(missingFields, message, null)
}
