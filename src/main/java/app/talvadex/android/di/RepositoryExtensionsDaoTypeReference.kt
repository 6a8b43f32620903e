/*
 * Holds RepositoryExtensionsDao as TypeReference's fixed type argument, which stays readable at
 * runtime despite generic erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.talvadex.android.di

import app.talvadex.android.providers.database.dao.RepositoryExtensionsDao

import org.kodein.type.TypeReference

class RepositoryExtensionsDaoTypeReference :
	TypeReference<RepositoryExtensionsDao>()
