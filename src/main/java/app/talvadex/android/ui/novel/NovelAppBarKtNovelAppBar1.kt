/*
 * Packs many small composable bodies into one class. The `$r8$classId` chosen at construction
 * selects the body that runs each time the runtime invokes the object, and every body gets the
 * same single callback. Most bodies are a top app bar, an extended floating action button or a
 * text button, each built from static lambdas of several screens and wired to that callback. The
 * top app bar variants 2, 4, 6, 10, 15 and 26 build a new instance of this class, using the id one
 * lower, as their navigation icon. Those lower ids all reach the else branch, so each of these
 * bars shows a NavigateBackButton.
 */
package app.talvadex.android.ui.novel

import androidx.compose.material3.AppBarKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.room.CoroutinesRoomKt

import app.talvadex.android.R
import app.talvadex.android.ui.about.`AboutFragmentKt$$ExternalSyntheticLambda5`
import app.talvadex.android.ui.about.`ComposableSingletons$AboutFragmentKt`
import app.talvadex.android.ui.add.`ComposableSingletons$AddShareFragmentKt`
import app.talvadex.android.ui.analytics.`ComposableSingletons$AnalyticsFragmentKt`
import app.talvadex.android.ui.browse.`ComposableSingletons$BrowseFragmentKt`
import app.talvadex.android.ui.categories.`ComposableSingletons$CategoriesFragmentKt`
import app.talvadex.android.ui.extensionsConfigure.`ComposableSingletons$ConfigureExtensionFragmentKt`
import app.talvadex.android.ui.history.`ComposableSingletons$HistoryFragmentKt`
import app.talvadex.android.ui.main.`ComposableSingletons$AppUpdateDialogKt`
import app.talvadex.android.ui.main.`ComposableSingletons$VerificationWarningKt`
import app.talvadex.android.ui.reader.page.`ComposableSingletons$HTMLPageKt`
import app.talvadex.android.ui.repository.`ComposableSingletons$RepositoryFragmentKt`
import app.talvadex.android.view.compose.ButtonKt

import kotlin.ExceptionsKt
import kotlin.math.MathKt

// Shared composable lambda; `$r8$classId` selects which body runs.
public class `NovelAppBarKt$NovelAppBar$1`(
  public val `$r8$classId`: Int,
  public val `$onBack`: () -> Unit,
) : Function2<ComposerImpl, Int, Unit> {
  public override operator fun invoke(impl: ComposerImpl, changed: Int) {
    // This follows Compose's changed-bit convention. If the low two bits equal 2 and the composer
    // allows skipping, the previous output is kept. For example, changed=6 gives 6 and 3 = 2, so
    // the body is skipped, while changed=0 gives 0 and the body runs.
    if ((changed and 3) == 2 && impl.skipping) {
      impl.skipToGroupEnd()
      return
    }
    // Each branch must emit the same composables every time for a given id, because the id is
    // fixed for the life of the object.
    when (`$r8$classId`) {
      // The nested instance with id 1 is wrapped in rememberComposableLambda under a fixed key.
      // This keeps the same lambda across recompositions instead of creating a new one each time.
      2 -> AppBarKt.TopAppBar_GHTll3U(`ComposableSingletons$AboutFragmentKt`.lambda_2, null,
          Expect_jvmKt.rememberComposableLambda(286001797, true,
              `NovelAppBarKt$NovelAppBar$1`(1, `$onBack`), impl), null, 0.0f, null, null, null, impl, 390, 250)
      // This differs from variant 2 in two ways: it passes lambda_2 as a fourth argument, and it
      // uses its own pair of flag values.
      4 -> AppBarKt.TopAppBar_GHTll3U(`ComposableSingletons$AddShareFragmentKt`.lambda_1, null,
          Expect_jvmKt.rememberComposableLambda(224281708, true,
              `NovelAppBarKt$NovelAppBar$1`(3, `$onBack`), impl),
          `ComposableSingletons$AddShareFragmentKt`.lambda_2, 0.0f, null, null, null, impl, 3462, 242)
      6 -> AppBarKt.TopAppBar_GHTll3U(`ComposableSingletons$AnalyticsFragmentKt`.lambda_2, null,
          Expect_jvmKt.rememberComposableLambda(-274949036, true,
              `NovelAppBarKt$NovelAppBar$1`(5, `$onBack`), impl), null, 0.0f, null, null, null, impl, 390, 250)
      // The callback becomes the button's click action directly. The two lambdas supply the
      // button's contents.
      7 -> FloatingActionButtonKt.ExtendedFloatingActionButton_ElI5_7k(
          `ComposableSingletons$BrowseFragmentKt`.lambda_7, `ComposableSingletons$BrowseFragmentKt`.lambda_8,
          `$onBack`, null, false, null, 0L, 0L, null, impl, 54)
      8 -> {
        // The replace group must be closed by impl.end(false) before TextButton is emitted, so
        // that the remembered slot stays inside this group.
        impl.startReplaceGroup(-1687493359)
        val function = `$onBack`
        val callbackChanged = impl.changed(function)
        var remembered = impl.rememberedValue()
        // The wrapper is rebuilt only when the callback differs from the one seen last time, or
        // when nothing has been stored yet. Otherwise the stored wrapper is reused, so TextButton
        // gets a stable click handler.
        if (callbackChanged || remembered === Composer.Empty) {
          // The wrapper captures the callback under selector 10. Variants 23 and 24 use selectors
          // 14 and 16 for their own wrappers.
          remembered = `AboutFragmentKt$$ExternalSyntheticLambda5`(10, function)
          impl.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        // This closes the group opened above. Leaving it open would unbalance the composer's
        // groups.
        impl.end(false)
        CardKt.TextButton(onClick, null, false, null, null, null,
            `ComposableSingletons$CategoriesFragmentKt`.lambda_6, impl, 805306368, 510)
      }
      10 -> AppBarKt.TopAppBar_GHTll3U(`ComposableSingletons$CategoriesFragmentKt`.lambda_9, null,
          Expect_jvmKt.rememberComposableLambda(621654146, true,
              `NovelAppBarKt$NovelAppBar$1`(9, `$onBack`), impl), null, 0.0f, null, null, null, impl, 390, 250)
      11 -> FloatingActionButtonKt.ExtendedFloatingActionButton_ElI5_7k(
          `ComposableSingletons$CategoriesFragmentKt`.lambda_10, `ComposableSingletons$CategoriesFragmentKt`.lambda_11,
          `$onBack`, null, false, null, 0L, 0L, null, impl, 54)
      // This is an icon button with the back-arrow icon. Its content description is read from
      // resources during composition, so it follows the current locale.
      12 -> ButtonKt.SimpleIconButton_V_9fs2A(CoroutinesRoomKt.getArrowBack(),
          MathKt.stringResource(R.string.abc_action_bar_up_description, impl), `$onBack`, null, false, 0L, impl, 0, 56)
      // The pinned scroll behavior is obtained through the composer on each run and passed to the
      // bar. Because of that, this variant's last flag value differs from variant 2's.
      15 -> AppBarKt.TopAppBar_GHTll3U(`ComposableSingletons$ConfigureExtensionFragmentKt`.lambda_1, null,
          Expect_jvmKt.rememberComposableLambda(-851356895, true,
              `NovelAppBarKt$NovelAppBar$1`(14, `$onBack`), impl), null, 0.0f, null, null,
          TopAppBarDefaults.pinnedScrollBehavior(impl), impl, 390, 122)
      // Variants 17 to 21 pass the callback to TextButton without remembering it and differ only
      // in the label lambda.
      17 -> CardKt.TextButton(`$onBack`, null, false, null, null, null,
          `ComposableSingletons$HistoryFragmentKt`.lambda_2, impl, 805306368, 510)
      18 -> CardKt.TextButton(`$onBack`, null, false, null, null, null,
          `ComposableSingletons$AppUpdateDialogKt`.lambda_2, impl, 805306368, 510)
      19 -> CardKt.TextButton(`$onBack`, null, false, null, null, null,
          `ComposableSingletons$VerificationWarningKt`.lambda_1, impl, 805306368, 510)
      20 -> CardKt.TextButton(`$onBack`, null, false, null, null, null,
          `ComposableSingletons$NovelFragmentKt`.lambda_16, impl, 805306368, 510)
      21 -> CardKt.TextButton(`$onBack`, null, false, null, null, null,
          `ComposableSingletons$NovelFragmentKt`.lambda_2, impl, 805306368, 510)
      22 -> FloatingActionButtonKt.ExtendedFloatingActionButton_ElI5_7k(
          `ComposableSingletons$NovelFragmentKt`.lambda_5, `ComposableSingletons$NovelFragmentKt`.lambda_6,
          `$onBack`, null, false, null, 0L, 0L, null, impl, 54)
      23 -> {
        // This has the same remember pattern as variant 8, but under its own group key, so the two
        // call sites keep separate slots.
        impl.startReplaceGroup(-1158857259)
        val function = `$onBack`
        val callbackChanged = impl.changed(function)
        var remembered = impl.rememberedValue()
        if (callbackChanged || remembered === Composer.Empty) {
          remembered = `AboutFragmentKt$$ExternalSyntheticLambda5`(14, function)
          impl.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        impl.end(false)
        CardKt.TextButton(onClick, null, false, null, null, null,
            `ComposableSingletons$HTMLPageKt`.lambda_2, impl, 805306368, 510)
      }
      24 -> {
        // This is the remember pattern again, with a third distinct group key and wrapper selector
        // 16.
        impl.startReplaceGroup(1118873436)
        val function = `$onBack`
        val callbackChanged = impl.changed(function)
        var remembered = impl.rememberedValue()
        if (callbackChanged || remembered === Composer.Empty) {
          remembered = `AboutFragmentKt$$ExternalSyntheticLambda5`(16, function)
          impl.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        impl.end(false)
        CardKt.TextButton(onClick, null, false, null, null, null,
            `ComposableSingletons$RepositoryFragmentKt`.lambda_6, impl, 805306368, 510)
      }
      // This has the same shape as variant 4: the title, a nested back button with id 25, and an
      // extra fourth argument.
      26 -> AppBarKt.TopAppBar_GHTll3U(`ComposableSingletons$RepositoryFragmentKt`.lambda_10, null,
          Expect_jvmKt.rememberComposableLambda(-466851602, true,
              `NovelAppBarKt$NovelAppBar$1`(25, `$onBack`), impl),
          `ComposableSingletons$RepositoryFragmentKt`.lambda_11, 0.0f, null, null, null, impl, 3462, 242)
      // The callback becomes the click action of an extended button whose content comes from the
      // repository screen's lambdas.
      27 -> FloatingActionButtonKt.ExtendedFloatingActionButton_ElI5_7k(
          `ComposableSingletons$RepositoryFragmentKt`.lambda_12, `ComposableSingletons$RepositoryFragmentKt`.lambda_13,
          `$onBack`, null, false, null, 0L, 0L, null, impl, 54)
      28 -> CardKt.TextButton(`$onBack`, null, false, null, null, null,
          `ComposableSingletons$RepositoryFragmentKt`.lambda_2, impl, 805306368, 510)
      // 0, 1, 3, 5, 9, 13, 14, 16, 25 and any other variant
      else -> ExceptionsKt.NavigateBackButton(`$onBack`, impl, 0)
    }
  }
}
