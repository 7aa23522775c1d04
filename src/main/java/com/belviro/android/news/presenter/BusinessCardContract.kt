package com.belviro.android.news.presenter

import com.belviro.android.news.entity.BusinessCardEntity

/**
 * Contract of the "my card" screens: BusinessCardPresenter asks BusinessCardModle for the user's
 * own card and hands the outcome to the view.
 */
interface BusinessCardContract {

    interface BusinessCardView {
        /** the user's card arrived */
        fun disposeData(businessCardEntity: BusinessCardEntity)

        /** the request failed: the server's message or the network error text */
        fun showError(error: Any?)

        fun showProgress()

        fun hideProgress()
    }

    /** what the model reports back to */
    interface iBusinessCardPresenter {
        fun getCardSuccess(businessCardEntity: BusinessCardEntity)

        fun getCardFail(`object`: Any?)
    }
}
