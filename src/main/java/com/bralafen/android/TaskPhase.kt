package com.bralafen.android

/** Where a delegated task's live update stands, as the live-update previews show it. */
enum class TaskPhase { Working, NeedsInput, Done }
