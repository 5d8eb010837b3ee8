/*
 * Describes one player launch as an immutable value built through staged builders. Builder first
 * picks VOD or live and records the title. A required stage then forces the VOD URL or the master
 * nick; that step also sets playerMode. An optional stage finally exposes build(). Every stage
 * holds and writes the same Builder instance. Fields that no stage sets keep their defaults of "",
 * false and VOD. No builder method here sets liveRoom, vodId or vodRoom.
 */
package kr.co.braterex.twice.start.open

/**
 * The constructor is private, so instances come only from OptionalBuilder.build(). The init block
 * copies the builder's current values, so later builder changes do not alter an object that has
 * already been built.
 */
class VideoData private constructor(builder: Builder) {

    val title        : String
    val userNick     : String
    val masterNick   : String
    val liveRoom     : String
    val vodUrl       : String
    val vodId        : String
    val vodRoom      : String
    val playerMode   : PlayerMode
    val isChatMode   : Boolean

    init {
        this.title = builder.title
        this.userNick = builder.userNick
        this.masterNick = builder.masterNick
        this.liveRoom = builder.liveRoom
        this.vodUrl = builder.vodUrl
        this.vodId = builder.vodId
        this.vodRoom = builder.vodRoom
        this.playerMode = builder.playerMode
        this.isChatMode = builder.isChatMode
    }

    class Builder {

        /**
         * These defaults reach VideoData unchanged for any field that the chosen path never
         * assigns.
         */
        internal var title = ""
        internal var userNick = ""
        internal var masterNick = ""
        internal var liveRoom = ""
        internal var vodUrl = ""
        internal var vodId = ""
        internal var vodRoom = ""
        internal var playerMode = PlayerMode.VOD
        internal var isChatMode = false

        /**
         * The VOD path skips userNick, so it stays "" in the built object.
         */
        fun setVodPlayer(title: String): VodRequiredBuilder {
            this.title = title
            return VodRequiredBuilder(this)
        }

        fun setLivePlayer(title: String, userNick: String): LiveRequiredBuilder {
            this.title = title
            this.userNick = userNick
            return LiveRequiredBuilder(this)
        }

        /**
         * Both optional stages inherit build() from here, so a VideoData can only be built after a
         * required stage has run.
         */
        abstract class OptionalBuilder(private val builder: Builder) {

            fun setPlayerHomeMode(): OptionalBuilder {
                return this
            }

            fun build(): VideoData {
                return VideoData(builder)
            }
        }

        class VodRequiredBuilder(private val builder: Builder) {
            fun setVodUrl(url: String): VodOptionalBuilder {
                // Setting VOD explicitly keeps the mode correct even if the shared builder was
                // earlier routed through the live path.
                builder.playerMode = PlayerMode.VOD
                builder.vodUrl = url
                return VodOptionalBuilder(builder)
            }
        }

        class LiveRequiredBuilder(private val builder: Builder) {
            fun setMasterNick(masterNick: String): LiveOptionalBuilder {
                // This is the only place the mode becomes LIVE, because the builder's default is
                // VOD.
                builder.playerMode = PlayerMode.LIVE
                builder.masterNick = masterNick
                return LiveOptionalBuilder(builder)
            }
        }

        class VodOptionalBuilder(private val builder: Builder) : OptionalBuilder(builder) {
            fun setVodChatMode(chatMode: Boolean): VodOptionalBuilder {
                // Writes isChatMode on the shared builder, so the value applies only to objects
                // built after this call.
                this.builder.isChatMode = chatMode
                return this
            }
        }

        class LiveOptionalBuilder(private val builder: Builder) : OptionalBuilder(builder) {

            fun setIsBanChat(isBanChat: Boolean): LiveOptionalBuilder {
                return this
            }
        }
    }
}
