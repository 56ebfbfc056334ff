package com.bralafen.android.core

import kotlinx.serialization.KSerializer

/**
 * WorkStatus as the computer writes it (waiting, working, needsYou, done, failed, stopped): the
 * enum's own lazy serializer, named on the Java enum so WorkTask's status decodes through it.
 */
@Suppress("UNCHECKED_CAST")
object WorkStatusSerializer : KSerializer<WorkStatus> by (WorkStatus.`$cachedSerializer$delegate`.value as KSerializer<WorkStatus>)
