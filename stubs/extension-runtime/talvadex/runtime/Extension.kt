/*
 * Stand-in for the extension runtime library, which no registry serves: it loads an extension file
 * (JSON: id, name, lang, version, the site it reads relative to the file, its listings and
 * settings) and reads that site's JSON pages through the app's requests. Only the calls that the
 * app makes.
 */
package talvadex.runtime

import org.json.JSONArray
import org.json.JSONObject
import java.net.URL
import java.net.URLEncoder

/** A novel of a site; [chapters] is empty in listings and search results. */
data class NovelInfo(
	val title: String,
	val link: String,
	val imageURL: String = "",
	val description: String = "",
	val authors: List<String> = emptyList(),
	val genres: List<String> = emptyList(),
	val chapters: List<ChapterInfo> = emptyList(),
)

/** A chapter of a novel, [order] being its place in the source. */
data class ChapterInfo(val title: String, val link: String, val release: String, val order: Double)

/** A setting that an extension declares: a switch ([default] Boolean) or a choice among [choices]. */
data class ExtensionSetting(val id: Int, val title: String, val default: Any, val choices: List<String>)

/**
 * An extension loaded from [source], the file found at [fileURL]; [settingValue] gives the stored
 * value of a setting, or null for its default, and [request] the body of a GET of a site's address.
 */
class Extension(
	val source: String,
	fileURL: String,
	private val settingValue: (Int) -> Any?,
	private val request: (String) -> String,
) {
	private val json = JSONObject(source)
	val id = json.getInt("id")
	val name: String = json.getString("name")
	val lang: String = json.getString("lang")
	val version: String = json.getString("version")
	val baseURL: String = URL(URL(fileURL), json.getString("site")).toString()
	val listings: List<String> = json.getJSONArray("listings").strings()
	private val settingsJson = json.optJSONArray("settings") ?: JSONArray()
	val settings: List<ExtensionSetting> = (0 until settingsJson.length()).map {
		val s = settingsJson.getJSONObject(it)
		ExtensionSetting(s.getInt("id"), s.getString("title"), s.get("default"), s.optJSONArray("choices")?.strings().orEmpty())
	}

	/** Page [page] (from 1) of listing [index]. */
	fun listing(index: Int, page: Int): List<NovelInfo> = novels("listing=" + encode(listings[index].lowercase()), page)

	/** Page [page] (from 1) of the novels that [query] finds. */
	fun search(query: String, page: Int): List<NovelInfo> = novels("q=" + encode(query), page)

	/** The novel at [link], with its chapters. */
	fun parseNovel(link: String): NovelInfo {
		val novel = JSONObject(request(expandURL(link)))
		val chapters = novel.getJSONArray("chapters")
		return info(novel).copy(chapters = (0 until chapters.length()).map {
			val c = chapters.getJSONObject(it)
			ChapterInfo(c.getString("title"), c.getString("link"), c.getString("date"), c.getDouble("order"))
		})
	}

	/** The text of the chapter at [link]. */
	fun getPassage(link: String): String = request(expandURL(link))

	/** The full address of a link of this site. */
	fun expandURL(link: String): String = URL(URL(baseURL), link).toString()

	private fun novels(query: String, page: Int): List<NovelInfo> {
		val parameters = settingsJson.let { array ->
			(0 until array.length()).joinToString("") {
				val s = array.getJSONObject(it)
				"&" + s.getString("param") + "=" + encode((settingValue(s.getInt("id")) ?: s.get("default")).toString())
			}
		}
		val novels = JSONObject(request(expandURL("novels?$query&page=$page$parameters"))).getJSONArray("novels")
		return (0 until novels.length()).map { info(novels.getJSONObject(it)) }
	}

	private fun info(o: JSONObject) = NovelInfo(
		o.getString("title"), o.getString("link"), o.optString("imageURL"), o.optString("description"),
		o.optJSONArray("authors")?.strings().orEmpty(), o.optJSONArray("genres")?.strings().orEmpty(),
	)

	private fun JSONArray.strings() = (0 until length()).map { getString(it) }

	private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

	companion object {
		/** The body of a GET of [url]; an HTTP error status throws. */
		fun fetch(url: String): String = URL(url).openStream().use { it.readBytes().toString(Charsets.UTF_8) }
	}
}
