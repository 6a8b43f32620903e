/*
 * Holds the eighteen arguments of one NovelAppBar call so that the Compose runtime can run that
 * call again on recomposition. It passes the arguments back unchanged, together with the composer.
 */
package app.talvadex.android.ui.novel

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import kotlin.ExceptionsKt

// Recomposes NovelAppBar with the captured arguments.
public class `NovelAppBarKt$$ExternalSyntheticLambda0`(
  public val `f$0`: () -> Unit,
  public val `f$1`: Int,
  public val `f$2`: () -> Unit,
  public val `f$3`: () -> Unit,
  public val `f$4`: () -> Unit,
  public val `f$5`: () -> Unit,
  public val `f$6`: Boolean,
  public val `f$7`: () -> Unit,
  public val `f$8`: () -> Unit,
  public val `f$9`: Boolean,
  public val `f$10`: () -> Unit,
  public val `f$11`: () -> Unit,
  public val `f$12`: () -> Unit,
  public val `f$13`: () -> Unit,
  public val `f$14`: () -> Unit,
  public val `f$15`: () -> Unit,
  public val `f$16`: () -> Unit,
  public val `f$17`: () -> Unit,
  @Suppress("UNUSED_PARAMETER") changedFlags: Int,
) : Function2<ComposerImpl, Int, Unit> {
  public override operator fun invoke(impl: ComposerImpl, changed: Int) {
    // The incoming changed value is ignored. The flags passed on come only from
    // updateChangedFlags(1), so every recomposition starts from the same value.
    val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1)
    // The fields are passed in order from f$0 to f$17, so their order must match NovelAppBar's
    // parameter order. The composer and the flags go last.
    ExceptionsKt.NovelAppBar(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`,
        `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, impl, updateChangedFlags)
  }
}
