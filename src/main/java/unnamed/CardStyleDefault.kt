package unnamed

import com.bralafen.android.design.CardStyle

/** The default of ControlsKt's LocalCardStyle (kind 10): cards are filled. */
class CardStyleDefault(@JvmField val kind: Byte) : ThunkAction {
    override fun invoke(): Any? = CardStyle.Filled
}
