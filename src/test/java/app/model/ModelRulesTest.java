/*
 * Checks, by the field values it leaves, what the trailing mask argument does in the Portal and
 * VodItem constructors and in Channel.copy. On Portal, mask 1 gives id 0. On VodItem, 0x420 clears
 * year and actors but keeps genre and director. On Channel.copy, 0x280 keeps the original's
 * nowPlaying and favourite flag while taking the new upNext.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ModelRulesTest {
    @Test
    public void portalMaskOneMakesANewPortal() {
        // PortalRepository inserts id 0 and updates any other id
        assertEquals(0L, new Portal(42, "Home", "http://h/c/", "00:1A:79:00:00:01", 1).id);
        // With mask 0 the given id is kept and the unset fields take defaults: not connected, with
        // no server name.
        Portal kept = new Portal(42, "Home", "http://h/c/", "00:1A:79:00:00:01", 0);
        assertEquals(42L, kept.id);
        assertFalse(kept.isConnected);
        assertNull(kept.serverName);
    }

    @Test
    public void vodItemMaskClearsOnlyItsFields() {
        VodItem item = new VodItem("1", "Film", "cmd", null, "2019", "Drama", "7.5", "120", "Dir", "Cast", false, 0x420);
        assertNull(item.description);
        assertNull(item.year);
        assertNull(item.actors);
        assertEquals("Drama", item.genre);
        assertEquals("Dir", item.director);
        // ContentMapper passes 16, below the lowest bit, so everything is kept
        assertEquals("2019", new VodItem("1", "Film", "cmd", null, "2019", null, null, null, null, null, false, 16).year);
    }

    @Test
    public void channelCopyKeepsMaskedFields() {
        EpgEntry now = new EpgEntry("e1", "1", "News", null, 0, 1, 1, 0f);
        EpgEntry next = new EpgEntry("e2", "1", "Film", null, 1, 2, 1, 0f);
        Channel channel = new Channel("1", "One", 1, "cmd", null, null, "3", now, null, true);
        // The null now-playing and false favourite passed here are replaced by the original
        // channel's values.
        Channel copy = Channel.copy(channel, null, next, false, 0x280);
        assertSame(now, copy.nowPlaying);
        assertSame(next, copy.upNext);
        assertEquals(true, copy.isFavorite);
    }
}
