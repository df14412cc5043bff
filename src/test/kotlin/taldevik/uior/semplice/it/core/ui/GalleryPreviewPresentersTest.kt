package taldevik.uior.semplice.it.core.ui

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import taldevik.uior.semplice.it.core.common.model.BlurHash
import taldevik.uior.semplice.it.core.ui.databinding.ToolBotanyGalleryPreviewBinding
import taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBinding
import taldevik.uior.semplice.it.core.ui.tools.BotanyGalleryPreviewPresenter
import taldevik.uior.semplice.it.core.ui.tools.ImageGalleryPreviewPresenter
import taldevik.uior.semplice.it.core.common.R as CommonR

/** The photo and botany previews of the detail's POI tab and the map's POI sheet, as their rows bind them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryPreviewPresentersTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), CommonR.style.Theme_Uior_NoActionBar))

    private fun items(count: Int) = (1..count).map { BlurHash("http://127.0.0.1:9/img/$it.jpg", "LEHV6nWB2yk8pyo0adR*.7kCMdnj") }

    @Test
    fun previewsShowOneSlotAnImageAndSizeTheFirstByTheImagesShown() {
        // a row that showed four plants, bound again with three: the fourth slot goes
        val botany = ToolBotanyGalleryPreviewBinding.inflate(inflater)
        // The same binding is bound twice, as a recycled row is. The second presenter must hide
        // the slot the first one showed.
        BotanyGalleryPreviewPresenter(botany, items(4))
        BotanyGalleryPreviewPresenter(botany, items(3))
        assertEquals(listOf(true, true, true, false), listOf(botany.galleryImage1, botany.galleryImage2, botany.galleryImage3, botany.galleryImage4).map { it.isVisible })

        // two photos share the width evenly; from three on, the first is the larger
        val photos = ToolImageGalleryPreviewBinding.inflate(inflater)
        fun firstWeight() = (photos.galleryImage1.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight
        // With two photos the first weight is 1, the same as the second.
        ImageGalleryPreviewPresenter(photos, items(2))
        assertEquals(1f, firstWeight())
        // Five photos still give 1.5, so the weight does not grow with the count.
        ImageGalleryPreviewPresenter(photos, items(5))
        assertEquals(1.5f, firstWeight())
    }
}
