package app.stalker

import java.util.concurrent.ConcurrentHashMap

/**
 * SHA-256 hashes of the leaf public keys accepted for portal servers. A handshake clears the hash
 * of the server it reached (StalkerApi.fetchResponse with clearIdentity), so that server's
 * certificate is taken anew.
 */
object CertificateHashCache {
    private val hashes = ConcurrentHashMap.newKeySet<String>()

    fun clear(hash: ByteArray) {
        hashes.remove(hash.joinToString("") { "%02x".format(it) })
    }
}
