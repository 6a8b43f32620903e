/*
 * Captures InstalledExtensionsDao as a runtime type token; the suppressions let it extend
 * TypeReference despite visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.talvadex.android.di

import app.talvadex.android.providers.database.dao.InstalledExtensionsDao

import org.kodein.type.TypeReference

class InstalledExtensionsDaoTypeReference :
	TypeReference<InstalledExtensionsDao>()
