/*
 * Each switch compares Vendor.currentService() with one vendor when it is called, so the flags
 * follow whatever service Vendor reports.
 */
package kr.co.braterex.twice.vendor

/**
 * Player features switched per vendor.
 */
object TwiceOptions {
    object Chat {
        fun isUseChatLinkButton(): Boolean = Vendor.currentService() == Vendor.Service.GARVITIX

        fun isUseChatEmoticon(): Boolean = Vendor.currentService() == Vendor.Service.GARVITIX
    }

    object Firebase {
        fun isUsePrivateChat(): Boolean = Vendor.currentService() == Vendor.Service.KIWOOM

        /**
         * Unlike the other three switches, this one is on for every vendor except GARVITIX.
         */
        fun allowAnonymousUserChat(): Boolean = Vendor.currentService() != Vendor.Service.GARVITIX
    }
}
