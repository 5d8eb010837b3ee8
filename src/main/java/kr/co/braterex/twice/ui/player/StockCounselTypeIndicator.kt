package kr.co.braterex.twice.ui.player

import com.google.firebase.database.GenericTypeIndicator
import kr.co.braterex.twice.ui.player.chat.StockCounselData

/**
 * [StockCounselData] 용 [GenericTypeIndicator]
 */
class StockCounselTypeIndicator : GenericTypeIndicator<StockCounselData>()
