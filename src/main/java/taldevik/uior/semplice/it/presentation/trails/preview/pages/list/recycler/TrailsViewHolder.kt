/*
 * Holds the two kinds of row views the trails adapter creates, sealed so the adapter's when over
 * holders covers both. The header holder sets the title text and a top margin that is smaller for
 * the first header. The trail holder wires its click listener to the row and to the favorite
 * button. It switches icon, accessibility text and background by favorite state, fills the title
 * and HTML description, and loads the thumbnail with Coil. Each bind sets these view states in
 * both branches, since RecyclerView reuses holders for other rows.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.recycler

import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import coil.dispose
import coil.load
import coil.transform.RoundedCornersTransformation

import taldevik.uior.semplice.it.core.common.R
import taldevik.uior.semplice.it.core.ui.blurhash.BlurHashDecoder
import taldevik.uior.semplice.it.core.ui.dpToPx
import taldevik.uior.semplice.it.core.ui.margin
import taldevik.uior.semplice.it.presentation.trails.ToolTrailBaseInfoPresenter
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemTrailBinding
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemTrailHeaderBinding
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.preview.TrailRecycler

sealed class TrailsViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    class HeaderViewHolder(private val binding: ItemTrailHeaderBinding) :
        TrailsViewHolder(binding) {
        fun bind(item: TrailRecycler.TrailRecyclerHeader, isTopHeader: Boolean) {
            binding.trailHeader.setText(item.titleResId)

            // The margin is set in both branches because a reused holder may still carry the other
            // header's margin.
            if (isTopHeader) {
                binding.trailHeaderContainer.margin(top = 5F)
            } else {
                binding.trailHeaderContainer.margin(top = 45F)
            }
        }
    }

    class ItemTrailViewHolder(
        private val binding: ItemTrailBinding,
        private val trailItemClickListener: TrailItemClickListener,
    ) : TrailsViewHolder(binding) {
        fun bind(item: TrailRecycler.TrailRecyclerData) {
            // Listeners are replaced on every bind and capture this item, so a reused holder
            // reports the row it now shows.
            binding.trailContainer.setOnClickListener {
                trailItemClickListener.onTrailClicked(item.slug)
            }

            binding.favoriteMarkerButton.setOnClickListener {
                trailItemClickListener.onFavoriteFlagClicked(item)
            }

            // Favorite rows get the active icon, a remove-from-favorites description and the
            // stroked background; the else branch resets all three.
            if (item.isFavorite) {
                binding.favoriteMarkerButton.setImageResource(R.drawable.ic_favorite_active)
                binding.favoriteMarkerButton.contentDescription =
                    binding.root.context.getString(taldevik.uior.semplice.it.presentation.trails.R.string.content_description_remove_from_favorite)
                binding.trailContainer.setBackgroundResource(R.drawable.radius_white_18dp_purple_stroke_1dp)
            } else {
                binding.favoriteMarkerButton.setImageResource(R.drawable.ic_favorite_deactivated)
                binding.favoriteMarkerButton.contentDescription =
                    binding.root.context.getString(taldevik.uior.semplice.it.presentation.trails.R.string.content_description_mark_as_favorite)
                binding.trailContainer.setBackgroundResource(R.drawable.radius_white_18dp)
            }

            binding.trailTitle.text = item.title
            // The description is parsed as HTML, and a blank description hides the view instead of
            // leaving an empty gap.
            binding.trailDescription.text  = Html.fromHtml(item.description, Html.FROM_HTML_MODE_COMPACT)
            binding.trailDescription.visibility = if (item.description.isNotBlank()) View.VISIBLE else View.GONE
            binding.trailDescription.contentDescription = ContextCompat.getString(binding.root.context, R.string.content_description_open_details)
            // The presenter is built for its effect on the base-info view; the instance itself is
            // not kept.
            ToolTrailBaseInfoPresenter(binding.trailBaseInfo, item.baseInfoData)
            // With no blur hash only the static placeholder is shown and the thumbnail URL is not
            // loaded; a load still running for the trail this holder showed before is cancelled.
            if (item.thumbBlurHash.isBlank()) {
                binding.trailImage.dispose()
                binding.trailImage.setImageResource(R.drawable.img_placeholder)
            } else {
                // Blurred preview shown while loading and on failure
                val blurHashDrawable = BlurHashDecoder.blurHashBitmap(itemView.resources, item.thumbBlurHash)
                // Converts 8dp to pixels for the rounded-corners transformation.
                val cornerRadius = binding.trailImage.dpToPx(8F)
                // Coil's load on an ImageView replaces any earlier request for that view, so a
                // recycled holder does not receive a stale thumbnail.
                binding.trailImage.load(item.thumbUrl) {
                    // Fades over 600 ms from the blurred placeholder to the loaded image.
                    crossfade(600)
                    placeholder(blurHashDrawable)
                    error(blurHashDrawable)
                    transformations(RoundedCornersTransformation(cornerRadius.toFloat()))
                }
            }
        }
    }
}
