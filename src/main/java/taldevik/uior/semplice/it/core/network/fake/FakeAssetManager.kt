/*
 * Abstraction for opening a named file as a stream, throwing FileNotFoundException when the file
 * is absent.
 */
package taldevik.uior.semplice.it.core.network.fake

import java.io.FileNotFoundException
import java.io.InputStream

interface FakeAssetManager {

    @Throws(FileNotFoundException::class)
    fun open(fileName: String): InputStream
}
