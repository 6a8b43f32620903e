/*
 * Extends TypeReference with ExtensionLibraryDao fixed, so Kodein can read the exact type from the
 * superclass signature.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.talvadex.android.di

import app.talvadex.android.providers.database.dao.ExtensionLibraryDao

import org.kodein.type.TypeReference

class ExtensionLibraryDaoTypeReference : TypeReference<ExtensionLibraryDao>()
