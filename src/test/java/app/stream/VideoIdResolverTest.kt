/*
 * Points VideoIdResolver at the stub portal and checks that a search query yields the first video
 * id of the results page, or null when there is none.
 */
package app.stream

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import stubs.PortalServer

/** Trailer ids read from the trailer search page stand-in. */
class VideoIdResolverTest {
    private val stub = PortalServer.start(0).also { VideoIdResolver.baseUrl = it.baseUrl() }
    private val resolver = VideoIdResolver(OkHttpClient())

    @After
    fun stop() = stub.stop()

    @Test
    fun theFirstVideoIdOfTheResultsPageIsReturned() = runBlocking {
        assertEquals("tw3lvSp0on5", resolver.resolveVideoId("Twelve Spoons 2009 bande annonce"))
    }

    @Test
    fun aMissIsCachedAndNotAskedAgain() = runBlocking {
        assertNull(resolver.resolveVideoId("Noodle Panic 2008 bande annonce"))
        // Requests seen so far; an unchanged count after the second call means the miss was
        // answered from the resolver's cache.
        val asked = stub.seen().size
        assertNull(resolver.resolveVideoId("Noodle Panic 2008 bande annonce"))
        assertEquals(asked, stub.seen().size)
    }
}
