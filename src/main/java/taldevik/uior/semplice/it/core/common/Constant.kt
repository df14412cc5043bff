/*
 * Shared constants: a default latitude and longitude pair, category type names, and the keys that
 * carry gallery and trail data between screens.
 */
package taldevik.uior.semplice.it.core.common

const val DEFAULT_LAT = 42.333333
const val DEFAULT_LONG = 10.316667
const val MONUMENTS_CATEGORY_TYPE_NAME = "monumenti"
const val BOTANY_CATEGORY_TYPE_NAME = "botany"
const val PHOTO_GALLERY_MODEL_KEY = "photoGalleryModel"
const val PHOTO_GALLERY_SELECTED_IMAGE_INDEX_KEY = "selectedImageIndex"
const val BOTANY_GALLERY_MODEL_KEY = "botanyGalleryModel"
const val MAP_TRAIL_DATA_KEY = "mapTrailData"
