@file:JvmName("ScrimColor")

package unnamed

import com.bralafen.android.SCRIM

/** BotComputerTab's SCRIM as the packed colour the Java reads (SectionLambda2 kind 4's badge). */
fun scrim(): Long = SCRIM.value.toLong()
