package unnamed

/** The bot settings' instructions card content is BotDraftEditorLambda: (draft, setter, variant). */
typealias DraftSectionContent = BotDraftEditorLambda
