package com.bralafen.android.core

import kotlinx.serialization.Serializable

/** One delivered file of an exam task, as the computer's examDeliverable answers it: its text, null for a binary file. */
@Serializable
class ExamDeliverableContent(val text: String? = null)
