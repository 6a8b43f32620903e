/*
 * Stand-in for the extension repository host and the novel sites that its extensions read, which
 * cannot be had here: a small HTTP server on this machine that answers from the data files under
 * [root] (stubs/data), computing each answer from those files and the request.
 *   /repo/index.json               the repository index, made from the extension files in repo/src,
 *                                  with the SHA-256 of each file
 *   /repo/src/<file>               an extension file
 *   /sites/<site>/novels?...       a page of novels: listing=latest|popular or q=<query>, page
 *                                  (from 1, 5 a page), completed=true, order=1 (by title)
 *   /sites/<site>/novel/<id>       a novel with its chapters
 *   /sites/<site>/novel/<id>/chapter/<n>   the text of chapter n (from 1)
 */
package talvadex.stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest

class StubServer(private val root: File = File("stubs/data")) : AutoCloseable {
	private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

	/** The address of the repository, as a user adds it. */
	val repositoryURL get() = "http://localhost:${server.address.port}/repo/"

	init {
		server.createContext("/") { exchange -> exchange.use { respond(it) } }
		server.start()
	}

	override fun close() = server.stop(0)

	private fun respond(exchange: HttpExchange) {
		val path = exchange.requestURI.path.trim('/').split('/')
		val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
			.associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
		val body = when {
			path == listOf("repo", "index.json") -> index()
			path.size == 3 && path[0] == "repo" && path[1] == "src" -> File(root, "repo/src/${path[2]}").takeIf { it.isFile }?.readText()
			path.size >= 3 && path[0] == "sites" -> site(path[1], path.drop(2), query)
			else -> null
		}
		val bytes = (body ?: "Not found").toByteArray()
		exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
		exchange.responseBody.write(bytes)
	}

	private fun index(): String {
		val extensions = JSONArray()
		File(root, "repo/src").listFiles()!!.sorted().forEach { file ->
			val extension = JSONObject(file.readText())
			extensions.put(JSONObject().put("id", extension.getInt("id")).put("name", extension.getString("name"))
				.put("lang", extension.getString("lang")).put("version", extension.getString("version")).put("file", file.name)
				.put("sha256", MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }))
		}
		return JSONObject().put("extensions", extensions).toString()
	}

	private fun site(name: String, path: List<String>, query: Map<String, String>): String? {
		val file = File(root, "sites/$name.json").takeIf { it.isFile } ?: return null
		val novels = JSONObject(file.readText()).getJSONArray("novels").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
		if (path == listOf("novels")) {
			var found = novels.filter { query["completed"] != "true" || it.getBoolean("completed") }
			query["q"]?.let { q -> found = found.filter { it.getString("title").contains(q, ignoreCase = true) } }
			found = when {
				query["order"] == "1" -> found.sortedBy { it.getString("title") }
				query["listing"] == "popular" -> found.sortedByDescending { it.getInt("views") }
				query["listing"] == "latest" -> found.sortedByDescending { it.getInt("id") }
				else -> found
			}
			val page = query["page"]?.toIntOrNull() ?: 1
			return JSONObject().put("novels", JSONArray(found.drop((page - 1) * PAGE).take(PAGE).map { summary(it) })).toString()
		}
		val novel = novels.firstOrNull { it.getInt("id").toString() == path.getOrNull(1) } ?: return null
		val chapters = novel.getJSONArray("chapters")
		if (path.size == 2) {
			return summary(novel).put("chapters", JSONArray((0 until chapters.length()).map {
				val chapter = chapters.getJSONObject(it)
				JSONObject().put("title", chapter.getString("title")).put("date", chapter.getString("date"))
					.put("link", "novel/${novel.getInt("id")}/chapter/${it + 1}").put("order", it + 1)
			})).toString()
		}
		val number = path.takeIf { it.size == 4 && it[2] == "chapter" }?.get(3)?.toIntOrNull() ?: return null
		return if (number in 1..chapters.length()) chapters.getJSONObject(number - 1).getString("text") else null
	}

	private fun summary(novel: JSONObject) = JSONObject().put("title", novel.getString("title"))
		.put("link", "novel/${novel.getInt("id")}").put("description", novel.getString("description"))
		.put("authors", novel.getJSONArray("authors")).put("genres", novel.getJSONArray("genres"))

	private companion object {
		const val PAGE = 5
	}
}
