@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.talvadex.android.di

import app.talvadex.android.domain.repository.base.IExtensionsRepository
import org.kodein.type.TypeReference

/**
 * A type reference for Kodein
 */
class ExtensionsRepositoryTypeReference : TypeReference<IExtensionsRepository>()
