/*
 * Converts network blur-hash records into common BlurHash models, turning a null image URL or hash
 * into an empty string.
 */
package taldevik.uior.semplice.it.core.mapper

import taldevik.uior.semplice.it.core.common.model.BlurHash
import taldevik.uior.semplice.it.core.network.model.trail.NetworkBlurHash

fun NetworkBlurHash.toBlurHash(): BlurHash {
    return BlurHash(
        imageUrl = this.imageUrl.orEmpty(),
        blurHash = this.blurHash.orEmpty()
    )
}

fun List<NetworkBlurHash>.toListOfBlurHash(): List<BlurHash> =
    this.map(NetworkBlurHash::toBlurHash)
