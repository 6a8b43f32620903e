package app.talvadex.android

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import talvadex.runtime.Extension
import talvadex.stubserver.StubServer

@RunWith(AndroidJUnit4::class)
class StubServerTest {
	@Test
	fun extensionPagesListingsSearchesAndReadsNovels() = StubServer().use { server ->
		val url = server.repositoryURL + "src/lantern.json"
		val settings = mutableMapOf<Int, Any>()
		val extension = Extension(Extension.fetch(url), url) { settings[it] }
		val titles = { novels: List<talvadex.runtime.NovelInfo> -> novels.map { it.title } }
		assertEquals(5, extension.listing(0, 1).size)
		assertEquals(listOf("Salt and Copper", "The Glass Orchard"), titles(extension.listing(0, 2)))
		assertEquals(emptyList<String>(), titles(extension.listing(0, 3)))
		assertEquals("A Lantern for the Dragon", extension.listing(1, 1).first().title)
		assertEquals(listOf("A Lantern for the Dragon", "Dragon Tea"), titles(extension.search("dragon", 1)))
		settings[1] = true
		assertEquals(listOf("A Lantern for the Dragon"), titles(extension.search("dragon", 1)))
		val novel = extension.parseNovel(extension.search("dragon", 1).single().link)
		assertEquals(listOf("Mara Vell", "Oto Ren"), novel.authors)
		assertEquals(2, novel.chapters.size)
		assertEquals("The lantern would not light.\nThe dragon breathed on it, gently.", extension.getPassage(novel.chapters[1].link))
	}
}
