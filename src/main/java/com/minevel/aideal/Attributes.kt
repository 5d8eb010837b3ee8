package com.minevel.aideal

import com.minevel.common.MinevelLogger

class Attributes private constructor(
    val pageType: PageType?,
    val pageTypes: ArrayList<PageType>?,
    val loggedIn: Boolean?,
    val itemPrice: Float?,
    val cartPrice: Float?
) {
    class Builder {
        private var pageType: PageType? = null
        private var pageTypes: ArrayList<PageType>? = null
        private var loggedIn: Boolean? = null
        private var itemPrice: Float? = null
        private var cartPrice: Float? = null

        /**
         * The current page type
         *
         * @param pageType The current page type.
         * @return the same Builder for chaining.
         */
        fun pageType(pageType: PageType?): Builder {
            this.pageType = pageType
            checkIfPageTypeAndPageTypesSetSimultaneously()
            return this
        }

        /**
         * The  Array of current page type
         *
         * @param pageTypes The  Array of current page type.
         * @return the same Builder for chaining.
         */
        fun pageTypes(pageTypes: ArrayList<PageType>?): Builder {
            this.pageTypes = pageTypes
            checkIfPageTypeAndPageTypesSetSimultaneously()
            return this
        }

        /**
         * The status if user is logged in.
         *
         * @param isLogin The status if user is logged in.
         * @return the same Builder for chaining.
         */
        fun loggedIn(isLogin: Boolean?): Builder {
            loggedIn = isLogin
            return this
        }

        /**
         * The current amount of item price
         *
         * @param itemPrice The current amount of item price
         * @return the same Builder for chaining.
         */
        fun itemPrice(itemPrice: Float?): Builder {
            this.itemPrice = itemPrice
            return this
        }

        /**
         * The current amount of cart price
         *
         * @param cartPrice The current amount of cart price
         * @return the same Builder for chaining.
         */
        fun cartPrice(cartPrice: Float?): Builder {
            this.cartPrice = cartPrice
            return this
        }

        /**
         * New AiDeal.Attributes entity
         *
         * @return new AiDeal.Attributes entity
         */
        fun build(): Attributes {
            return Attributes(pageType, pageTypes, loggedIn, itemPrice, cartPrice)
        }

        private fun checkIfPageTypeAndPageTypesSetSimultaneously() {
            if (pageType != null && pageTypes != null && pageTypes!!.isNotEmpty()) {
                MinevelLogger.Loggers.w("pageTypes and pageType cannot be set to AiDeal.Attributes at the same time")
            }
        }

    }
}
