/*
 * Gives Kodein a concrete DownloadsDao type token by extending TypeReference with that fixed
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.talvadex.android.di

import app.talvadex.android.providers.database.dao.DownloadsDao

import org.kodein.type.TypeReference

class DownloadsDaoTypeReference : TypeReference<DownloadsDao>()
