/*
 * Shows one loyalty coupon on a full screen: the coupon card, then a QR code and the printed
 * number, both built from the coupon number, then a description. The coupon travels in the
 * fragment arguments, which the companion factory sets. It is read back lazily to build a Koin
 * view model that receives it as a parameter. The view model's model is collected as state, and
 * the layout is drawn only once that model is not null. The card's measured height goes up to the
 * CouponCard wrapper through a callback.
 */
package ua.com.garralor.loyalty.ui.coupon.item

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import ua.tortevio.core.ui.compose.BoxScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.barcode.QrCode
import ua.com.garralor.common.extension.collectAsState
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.repo.Coupon
import ua.com.garralor.loyalty.ui.coupon.list.BackgroundColor
import ua.com.garralor.loyalty.ui.coupon.shared.Coupon
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CouponFragment: ComposeFragment() {

    /**
     * Koin resolves this lazily on first use, so the coupon getter, and with it requireArguments,
     * runs only at that point, after the arguments are attached.
     */
    private val viewModel: CouponViewModel by viewModel { parametersOf(coupon) }

    override val localize: Localize by inject(LOCALIZE)

    /**
     * Reads the bundle again on every access. requireArguments throws if no arguments were set,
     * and a missing "coupon" entry throws at the non-null assertion.
     */
    private val coupon: Coupon
        get() {
            val bundle = requireArguments()
            // The typed getParcelable overload exists only from API 33 on
            val parcelable = if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable("coupon", Coupon::class.java)
            else bundle.getParcelable<Coupon>("coupon")
            return parcelable!!
        }

    @Composable
    private fun Coupon(onHeightChanged: (height: Int) -> Unit, model: CouponModel) {
        Column(
           horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Coupon(
                modifier =  Modifier
                    .onSizeChanged { onHeightChanged(it.height) },
                title = model.title,
                5,
                value = model.value,
                expire = model.expireAt,
                image = model.image,
                highlight = true
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The same number string feeds the QR code and is printed below it, so scanning and
            // reading give one value.
            QrCode(
                size = 260.dp,
                scale = 1.2f,
                data = model.number,
            )
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = model.number,
                lineHeight = 17.sp,
                fontSize = 14.sp,
                fontWeight = FontWeight.W900
            )
            Text(modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 20.dp),
                text = model.desc,
                lineHeight = 17.sp,
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500
            )
        }
    }

    @Composable
    private fun View(model: CouponModel) {
        BoxScaffold(
            topBar = {
                TopAppBar(
                    title = "",
                    onNavigationClick = { goBack() },
                )
            },
            containerColor = BackgroundColor
        ) {
            // CouponCard hands its content a height callback, which is passed on unchanged as
            // onHeightChanged.
            CouponCard(
                modifier = Modifier.padding(10.dp),
                content = { heightAnimated ->
                    Coupon(heightAnimated, model)
                }
            )
        }
    }

    @Composable
    override fun View() {
        // Starts at null, so nothing is drawn until the view model supplies a model.
        val model = viewModel.modelDeferred.collectAsState(null)
        model.value?.let { View(it) }
    }

    companion object {

        /**
         * Stores the coupon under the same "coupon" key that the coupon getter reads. A fragment
         * built any other way has no arguments, and requireArguments then throws.
         */
        fun new(coupon: Coupon): CouponFragment = CouponFragment().apply {
            arguments = bundleOf(
                "coupon" to coupon
            )
        }
    }
}
