/*
 * Shows a product-details action row for sharing, wishlisting and comparing, and keeps it in step
 * with a view model. On view creation the fragment first wires click listeners that pass wishlist
 * and compare taps to the view model. It then subscribes to four view-model flows that set enabled
 * state, icons, a progress indicator and localized labels. Sharing is enabled only while the share
 * flow holds a non-null model, and a tap passes that model's deeplink to the activity's share
 * helper.
 */
package ua.com.garralor.valsarex.ui.product.details.actions

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.share
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.ShareReceiver
import ua.com.garralor.valsarex.databinding.McProductDetailsActionsBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.isWishlistEnabled
import ua.com.garralor.valsarex.ui.product.details.getProductDetailsViewModel
import ua.com.garralor.valsarex.ui.product.wishlist.setCompared
import ua.com.garralor.valsarex.ui.product.wishlist.setWishlisted

class ProductActionsFragment : BaseFragment<McProductDetailsActionsBinding>(McProductDetailsActionsBinding::inflate),
    LocalizeOwner {

    /**
     * Lazy, so the view model is looked up on first use, which is inside setUpView after the view
     * exists.
     */
    private val viewModel: ProductActionsViewModel by lazy {
        getProductDetailsViewModel()
    }

    override val localize: Localize by inject(LOCALIZE)
    private val shopRepo by inject<ShopRepo>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObserve()
    }

    private fun setUpView() {
        localize {
            binding.shareActionTv.bindText(R.string.valsarex_share_product)
        }
        binding.wishlistActionArea.setOnClickListener { viewModel.toggleWishlisting() }
        // Read once when the view is created; a later change in the repo does not re-enable or
        // disable the area.
        binding.wishlistActionArea.isEnabled = shopRepo.isWishlistEnabled()
        binding.compareActionArea.setOnClickListener { viewModel.toggleInCompare() }
    }

    private fun setUpObserve() {
        observe(viewModel.shareFlow) { model ->
            val enabled = model != null
            binding.shareActionIv.isEnabled = enabled
            binding.shareActionTv.isEnabled = enabled
            binding.shareActionArea.isEnabled = enabled
            // The listener is replaced on every emission so it holds the latest model; with a null
            // model the tap does nothing, and the area is disabled anyway.
            binding.shareActionArea.setOnClick {
                model?.let(::share)
            }
        }
        observe(viewModel.wishlistLoadingFlow) { wishlistLoading ->
            // Swap icon and progress without collapsing the layout
            binding.wishlistActionIv.isInvisible = wishlistLoading
            binding.wishlistActionPb.isInvisible = !wishlistLoading
        }
        observe(viewModel.wishlistedFlow) { wishlisted ->
            binding.wishlistActionIv.setWishlisted(wishlisted)
            // A null value counts as not wishlisted for the label, while setWishlisted still
            // receives the raw nullable value.
            localize {
                binding.wishlistActionTv.bindText(
                    if (wishlisted == true)
                        R.string.valsarex_product_in_wishlist
                    else
                        R.string.valsarex_product_not_in_wishlist
                )
            }
        }
        observe(viewModel.inCompareFlow) { inCompare ->
            binding.compareActionIv.setCompared(inCompare)
            localize {
                binding.compareActionTv.bindText(
                    if (inCompare == true)
                        R.string.valsarex_product_in_compare_list
                    else
                        R.string.valsarex_product_not_in_compare_list
                )
            }
        }
    }

    private fun share(model: ProductShareModel) {
        // If the fragment is detached, getActivity() is null and sharing is skipped without error.
        getActivity()?.share(model.deeplink.raw, ShareReceiver::class) {
            putExtra("item_id", model.article)
            putExtra("content_type", "product")
        }
    }
}
