/*
 * Subclasses Kodein's TypeReference so the generic type ChapterHistoryDao survives erasure and can
 * be used for dependency lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.talvadex.android.di

import app.talvadex.android.providers.database.dao.ChapterHistoryDao

import org.kodein.type.TypeReference

class ChapterHistoryDaoTypeReference :
	TypeReference<ChapterHistoryDao>()
