package app.settings

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.serialization.json.Json
import org.evbenor.app.ui.settings.QrPortalData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The portal's QR payload: the settings Json (JsonSettingsInit) writes QrPortalData, drawn as the
 * settings screen draws it (512 x 512, black on white); read back by a QR reader and the same Json.
 */
@RunWith(RobolectricTestRunner::class)
class QrPayloadTest {
    private val json = Json { JsonSettingsInit.INSTANCE.invoke(this) }

    @Test
    fun portalQrDecodesToItsNameUrlAndMac() {
        val portal = QrPortalData("Stub Portal", "http://127.0.0.1:8080/c/", "00:1A:79:00:00:01")
        val matrix = QRCodeWriter().encode(json.encodeToString(QrPortalData.serializer(), portal), BarcodeFormat.QR_CODE, 512, 512)
        val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565)
        for (x in 0 until 512) for (y in 0 until 512) bitmap.setPixel(x, y, if (matrix.get(x, y)) -16777216 else -1)

        val pixels = IntArray(512 * 512).also { bitmap.getPixels(it, 0, 512, 0, 0, 512, 512) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(512, 512, pixels)))).text
        assertEquals(portal, json.decodeFromString(QrPortalData.serializer(), text))
        // Unknown keys (a newer app's payload) are ignored.
        assertEquals(portal, json.decodeFromString(QrPortalData.serializer(), text.dropLast(1) + ",\"v\":2}"))
    }
}
