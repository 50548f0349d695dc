/*
 * Each call encodes the whole array, and an empty array gives an empty string.
 */
package unnamed

import android.util.Base64

/**
 * Text form of the step exchange's ciphertext (AppUtilsKt.encryptAES): standard Base64 on one line.
 */
object ByteEncoder {
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
