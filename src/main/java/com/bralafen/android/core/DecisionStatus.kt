package com.bralafen.android.core

/** A decision entry's status, as the computer writes it in the entry's "status" ([Entry.decisionStatus]). */
enum class DecisionStatus(val wire: String) {
    Pending("pending"),
    Answered("answered"),
}
