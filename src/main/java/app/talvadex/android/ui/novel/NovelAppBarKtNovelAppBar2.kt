/*
 * Lays out the action buttons of the novel top app bar: share, download and more. The six download
 * callbacks go to the download button. The migrate, jump and categories callbacks, plus the two
 * flags, go to the more button. Every value is captured at construction and passed through
 * unchanged, and the row scope is not used.
 */
package app.talvadex.android.ui.novel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ComposerImpl
import kotlin.text.StringsKt__IndentKt

// Action buttons of the novel top app bar.
public class `NovelAppBarKt$NovelAppBar$2`(
  public val `$onOpenShareMenu`: () -> Unit,
  public val `$onDownloadNext`: () -> Unit,
  public val `$onDownloadNext5`: () -> Unit,
  public val `$onDownloadNext10`: () -> Unit,
  public val `$onDownloadCustom`: () -> Unit,
  public val `$onDownloadUnread`: () -> Unit,
  public val `$onDownloadAll`: () -> Unit,
  public val `$onMigrate`: () -> Unit,
  public val `$onJump`: () -> Unit,
  public val `$onSetCategories`: () -> Unit,
  public val `$canMigrate`: Boolean,
  public val `$hasCategories`: Boolean,
) : Function3<RowScope, ComposerImpl, Int, Unit> {
  public override operator fun invoke(
    @Suppress("UNUSED_PARAMETER")
    scope: RowScope,
    impl: ComposerImpl,
    changed: Int,
  ) {
    // Skips when the masked flags equal 16 and the composer allows it. For example, changed=16
    // skips, while changed=17 or changed=0 draws all three buttons.
    if ((changed and 0x11) == 16 && impl.skipping) {
      impl.skipToGroupEnd()
    } else {
      // Inside a row, the call order sets the on-screen order, so share comes first.
      StringsKt__IndentKt.NovelShareButton(`$onOpenShareMenu`, impl, 0)

      StringsKt__IndentKt.NovelDownloadButton(`$onDownloadNext`, `$onDownloadNext5`, `$onDownloadNext10`,
          `$onDownloadCustom`, `$onDownloadUnread`, `$onDownloadAll`, impl, 0)

      // The two flags are passed along with the callbacks. Whether they hide or disable the
      // migrate or categories entries is decided inside NovelMoreButton.
      StringsKt__IndentKt.NovelMoreButton(`$onMigrate`, `$onJump`, `$onSetCategories`, `$canMigrate`,
          `$hasCategories`, impl, 0)
    }
  }
}
