package com.bralafen.android.core

import unnamed.AnnotatedValue

/*
 * The exam texts under the Kotlin names the screens import; their bodies stand in the Java ExamKt.
 */

fun examCategoryLabel(category: String): String = ExamKt.examCategoryLabel(category)

fun examStateLabel(state: String): String = ExamKt.examStateLabel(state)

fun examRetentionLabel(retention: String?): String = ExamKt.examRetentionLabel(retention)

fun examOutcomeLabel(outcome: String?, startedAt: Long?): String = ExamKt.examOutcomeLabel(outcome, startedAt)

fun examDuration(startedAt: Long?, finishedAt: Long?, nowEpochMillis: Long): String? =
    ExamKt.examDuration(startedAt, finishedAt, nowEpochMillis)

fun examScoreText(value: Double): String = ExamKt.examScoreText(value)

fun examTokenText(usage: ExamTokenUsage?, limitTemplate: String): String? = ExamKt.examTokenText(usage, limitTemplate)

/** The suites grouped by category, each group a pair of the category and its suites. */
@Suppress("UNCHECKED_CAST")
fun examSuiteGroups(suites: List<ExamSuite>): List<Pair<String, List<ExamSuite>>> =
    ExamKt.examSuiteGroups(suites).map { group -> (group as AnnotatedValue).let { it.first as String to it.second as List<ExamSuite> } }
