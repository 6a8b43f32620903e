/*
 * Named TypeReference subclass that keeps NovelCategoriesDao as the generic argument Kodein needs
 * to match bindings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.talvadex.android.di

import app.talvadex.android.providers.database.dao.NovelCategoriesDao

import org.kodein.type.TypeReference

class NovelCategoriesDaoTypeReference :
	TypeReference<NovelCategoriesDao>()
