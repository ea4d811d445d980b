package org.evbenor.app.ui.settings

import kotlinx.serialization.Serializable

/** A portal as a QR code carries it (JSON): shown by Settings, scanned by Settings and the portal form. */
@Serializable
data class QrPortalData(val name: String, val url: String, val mac: String)
