package unnamed

/** An install option's rows are ScreenContentLambda3's (value, value, kind) content (kinds 28, 29). */
typealias MarketRowContent = ScreenContentLambda3
