// Stands in for the AiDeal SDK's page types (com.minevel.aideal, not served).
package com.minevel.aideal

enum class PageType {
    HOME, CATEGORY, PRODUCT, CART, CHECKOUT, OTHER
}
