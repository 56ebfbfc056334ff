@file:JvmName("RosterSectionsKt")

package com.bralafen.android

import com.bralafen.android.core.Bot
import com.bralafen.android.core.Pcm
import java.text.Collator

val AppState.supportsLeadChoice: Boolean get() {
    // A missing hello or version counts as unsupported.
    val version = hello?.let { text(it, "version") } ?: return false
    return !Pcm.isBelow(version, "2.33.0")
}

val AppState.supportsSections: Boolean get() {
    val version = hello?.let { text(it, "version") } ?: return false
    return !Pcm.isBelow(version, "2.32.0")
}

// Lines in display order: the lead bot as hero, pinned bots, the named sections and the
// unnamed group (as "") in the order given by orderedSections, then the official bots.
// collapseAll folds every named section and hides the rows of the unnamed and official groups.
fun rosterLines(bots: List<Bot>,foldedSections:Set<String>,sectionOrder:List<String>,collapseAll:Boolean,):List<RosterLine>{
    return buildList{
    val lead=bots.firstOrNull{it.lead}
    if(lead!=null){
        add(`RosterLine$Hero`(lead))
    }
    val rest=bots.filter{!it.lead}
    // Official bots are split off before pinning, so a pinned official bot is listed under the
    // official group, not among the pinned rows.
    val (official,others)=rest.partition{it.official!=null}
    val (pinned,unpinned)=others.partition{it.pinned}
    val bySection=unpinned.groupBy{it.section}

    for(bot in pinned){
        add(`RosterLine$Row`(bot))
    }
    val names=sectionNames(unpinned)
    val labelUnpinned=bySection[null]
    // The unnamed group takes part in ordering as "", and only when some unpinned bot has no
    // section.
    val labelWrapper=if(!labelUnpinned.isNullOrEmpty()) listOf("") else emptyList()
    for(section in orderedSections(names+labelWrapper,sectionOrder)){
        if(section.isEmpty()){
            // Without any named section, unsectioned bots are listed with no label above them.
            if(names.isNotEmpty()){
                add(`RosterLine$Label`.INSTANCE)
            }
            if(!collapseAll){
                for(bot in bySection[null].orEmpty()){
                    add(`RosterLine$Row`(bot))
                }
            }
        }else{
            val sectionBots=bySection.getValue(section)
            val sectionLine=`RosterLine$Header`(section,sectionBots.size,sectionBots.sumOf { it.unread },sectionBots.any{it.waiting>0},collapseAll||section in foldedSections)
            add(sectionLine)
            if(!sectionLine.folded){
                for(bot in sectionBots){
                    add(`RosterLine$Row`(bot))
                }
            }
        }
    }
    if(official.isNotEmpty()){
        add(`RosterLine$Official`.INSTANCE)
        if(!collapseAll){
            for(bot in official){
                add(`RosterLine$Row`(bot))
            }
        }
    }
    }
}

// Distinct section names of the bots, sorted with the default locale's collator.
fun sectionNames(bots:List<Bot>,):List<String> {
    return bots.mapNotNull{it.section}.distinct().sortedWith(Collator.getInstance())
}

// The bots in the order rosterLines shows them, ignoring folding.
fun shownBots(bots:List<Bot>,sectionOrder:List<String>):ArrayList<Bot>{
    // No folded sections and no collapseAll, so every bot reaches a Hero or Row line.
    val rosterSectionLines=rosterLines(bots,emptySet(),sectionOrder,false)
val result =ArrayList<Bot>()
    for (rosterSectionLine in rosterSectionLines){
        when(rosterSectionLine){
            is `RosterLine$Hero`->result+=rosterSectionLine.bot
            is `RosterLine$Row`->result+=rosterSectionLine.bot
            else->{}
        }
    }
    return result
}

// Applies pending section moves: each moved bot gets its target section.
fun withMoves(moves:ArrayList<SectionMove>,bots:List<Bot>):List<Bot>{
    if(moves.isEmpty()){
        return bots
    }
    // If one bot has several moves, the later move wins.
    val targets=moves.associate { it.bot to it.to }
    // containsKey is needed because a move's target can be null, which returns the bot to the
    // unnamed group.
    return bots.map { bot -> if(targets.containsKey(bot.id)) bot.copy(section=targets[bot.id]) else bot }
}
